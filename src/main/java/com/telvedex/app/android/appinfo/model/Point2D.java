/*
 * Immutable pair of non-null numeric coordinates with value equality.
 */
package com.telvedex.app.android.appinfo.model;

import kotlin.jvm.internal.Intrinsics;

public final class Point2D<T extends Number> {
    private final T x;
    private final T y;

    public Point2D(T x, T y) {
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(y, "y");
        this.x = x;
        this.y = y;
    }

    public final T getX() {
        return this.x;
    }

    public final T getY() {
        return this.y;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Point2D) {
                Point2D<?> other = (Point2D<?>) obj;
                // Intrinsics.areEqual defers to the boxed type's equals, so Point2D(1, 2) of
                // Integer and Point2D(1L, 2L) of Long are not equal, even though their hash codes
                // match.
                return Intrinsics.areEqual(this.x, other.x) && Intrinsics.areEqual(this.y, other.y);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        T x = this.x;
        // Example with Integer coordinates: Point2D(3, 4) gives 3 * 31 + 4 = 97.
        int result = (x != null ? x.hashCode() : 0) * 31;
        T y = this.y;
        return result + (y != null ? y.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "Point2D(x=" + this.x + ", y=" + this.y + ")";
    }
}
