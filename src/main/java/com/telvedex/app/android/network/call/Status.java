/*
 * Lists the lifecycle states of a Resource; SUCCESS, ERROR and CANCEL count as finished.
 */
package com.telvedex.app.android.network.call;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    NO_INTERNET,
    CANCEL
}
