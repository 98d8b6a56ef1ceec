package com.ys.soul.callback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for the com.ys.soul HTTP library: the reply's JSON body parsed with Gson into the
 * given type.
 */
public abstract class JsonCallback<T> extends Callback<T> {
    private final TypeToken<T> type;

    public JsonCallback(TypeToken<T> type) {
        this.type = type;
    }

    @Override
    public T convert(String body) {
        return new Gson().fromJson(body, type.getType());
    }
}
