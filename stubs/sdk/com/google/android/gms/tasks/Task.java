/*
 * Stand-in for Play services' Task, beside the push SDK stand-in: a task that is already done.
 */
package com.google.android.gms.tasks;

/**
 * A finished task holding its result.
 */
public class Task<T> {

    private final T result;

    private Task(T result) {
        this.result = result;
    }

    /** A task finished with the given result. */
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    /** Calls the listener with the result, which is already there. */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
