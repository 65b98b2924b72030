package com.telvedex.app.android.extensions;

import java.util.List;

import k.c0;
import k.j0.c.l_2;
import k.j0.d.m_2;

/**
 * Null-safe extensions
 */
public final class NullSafeKt {

    public static final <T, R> R let(final T item, final l_2<? super T, ? extends R> block) {
        m_2.f(block, "block");
        // For a null item, block is never called and null is returned.
        return (R) (item != null ? block.invoke((T)item) : null);
    }

    public static final <T> void also(final T item, final l_2<? super T, c0> block) {
        m_2.f((Object) block, "block");
        // The block's result is dropped. Nothing runs for a null item.
        let((T)item, block);
    }

    public static final <T> List<T> listOrEmpty(final T item) {
        return item != null ? k.e0.l_2.d(item) : k.e0.l_2.i();
    }
}
