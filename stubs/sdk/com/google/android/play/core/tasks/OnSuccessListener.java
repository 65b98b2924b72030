package com.google.android.play.core.tasks;

/** Stand-in for Play Core's OnSuccessListener (outside service: Google Play in-app updates). */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
