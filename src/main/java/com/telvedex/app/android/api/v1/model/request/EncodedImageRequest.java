/*
 * Immutable request body wrapping image data as a single string, with equality and hash code based
 * only on that string.
 */
package com.telvedex.app.android.api.v1.model.request;

import kotlin.jvm.internal.Intrinsics;

public final class EncodedImageRequest {
    private final String imageData;

    public EncodedImageRequest(String imageData) {
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        this.imageData = imageData;
    }

    @Override
    public String toString() {
        // The whole imageData string is included, so the length of this text grows with the image.
        return "EncodedImageRequest(imageData=" + this.imageData + ")";
    }

    @Override
    public int hashCode() {
        String data = this.imageData;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EncodedImageRequest) {
                EncodedImageRequest request = (EncodedImageRequest)other;
                if (Intrinsics.areEqual(this.imageData, request.imageData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
