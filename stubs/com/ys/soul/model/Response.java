package com.ys.soul.model;

/**
 * Stand-in for the com.ys.soul HTTP library: a request's outcome.
 */
public class Response<T> {
    public T body;
    public Exception exception;

    public T body() {
        return body;
    }
}
