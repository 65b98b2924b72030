package com.google.android.play.core.tasks;

/** Stand-in for Play Core's OnFailureListener (outside service: Google Play in-app updates). */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
