package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's Task (outside service: Google Play in-app updates, an app-store
 * service): a task that the AppUpdateManager stand-in completes at once, so listeners run when
 * they are added.
 */
public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * Calls back now, on this thread; Play Core uses the main thread.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
