/*
 * Immutable width and height pair with value equality.
 */
package com.telvedex.app.android.appinfo.model;

public final class ScreenSize {
    private final int height;
    private final int width;

    /**
     * Arguments are width then height; there is no range check, so zero or negative values are
     * stored as given.
     */
    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenSize) {
                ScreenSize other = (ScreenSize) obj;
                return this.width == other.width && this.height == other.height;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: width 1080 and height 1920 give 1080 * 31 + 1920 = 35400, while the swapped
        // size gives 60600, in line with equals.
        return this.width * 31 + this.height;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ScreenSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
