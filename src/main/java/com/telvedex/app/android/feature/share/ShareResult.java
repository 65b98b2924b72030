/*
 * Three share outcomes; ShareViewModel.getResult exposes live data of this type.
 */
package com.telvedex.app.android.feature.share;

public enum ShareResult {
    SUCCESS,
    ERROR,
    CANCELLED
}
