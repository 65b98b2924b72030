/*
 * Singleton with no state or behavior beyond its one instance.
 */
package com.telvedex.app.android.core.util;

public final class Holder {
    public static final Holder instance = new Holder();

    private Holder() {
    }
}
