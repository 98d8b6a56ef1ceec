package com.ys.soul.callback;

import com.ys.soul.model.Response;

/**
 * Stand-in for the com.ys.soul HTTP library: turns a reply's body into T; onSuccess gets the
 * converted body, onError a network, HTTP status or conversion failure.
 */
public abstract class Callback<T> {
    public abstract T convert(String body) throws Exception;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
