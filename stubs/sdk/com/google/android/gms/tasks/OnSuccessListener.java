/*
 * Stand-in for Play services' task listener, beside the push SDK stand-in.
 */
package com.google.android.gms.tasks;

/**
 * Called with the result of a successful task.
 */
public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
