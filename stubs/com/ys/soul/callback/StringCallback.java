package com.ys.soul.callback;

/**
 * Stand-in for the com.ys.soul HTTP library: the reply's body as text.
 */
public abstract class StringCallback extends Callback<String> {
    @Override
    public String convert(String body) {
        return body;
    }
}
