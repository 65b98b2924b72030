package com.telvedex.app.android.appinfo.model;

import k.j0.d.m_2;

/**
 * A pair of numbers. Generic types are erased, so the instanceof check accepts a Point2D of any
 * Number type.
 */
public final class Point2D<T extends Number> {
    private final T x;
    private final T y;

    public Point2D(T x, T y) {
        m_2.f(x, "x");
        m_2.f(y, "y");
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
                return m_2.b(this.x, other.x) && m_2.b(this.y, other.y);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        T x = this.x;
        int result = (x != null ? x.hashCode() : 0) * 31;
        T y = this.y;
        return result + (y != null ? y.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "Point2D(x=" + this.x + ", y=" + this.y + ")";
    }
}
