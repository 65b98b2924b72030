package com.telvedex.app.android.api.v1.model;

import com.google.gson.v.c;

import k.j0.d.m_2;

/**
 * getError() may return null. A null error hashes to 0, and two responses that both hold null are
 * equal.
 */
public final class StreamingErrorResponse {
    @c("error")
    private StreamingError error;

    public final StreamingError getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StreamingErrorResponse) {
                StreamingErrorResponse other = (StreamingErrorResponse)o;
                if (m_2.b(this.error, other.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        StreamingError currentError = this.error;
        return currentError != null ? currentError.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "StreamingErrorResponse(error=" + this.error + ")";
    }
}
