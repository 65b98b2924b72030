/*
 * Small null-handling helpers. They run a block only on a non-null value, or wrap a nullable value
 * as a list.
 */
package com.telvedex.app.android.extensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe extensions
 */
public final class NullSafeKt {

    public static final <T, R> R let(final T item, final Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // A null item skips the block and returns null. Otherwise the block's result is returned.
        return (R) (item != null ? block.invoke((T)item) : null);
    }

    public static final <T> void also(final T item, final Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter((Object) block, "block");
        // Delegates to let and discards its result.
        let((T)item, block);
    }

    public static final <T> List<T> listOrEmpty(final T item) {
        // Example: null gives an empty list, and "a" gives the one-element list ["a"].
        return item != null ? kotlin.collections.CollectionsKt.listOf(item) : kotlin.collections.CollectionsKt.emptyList();
    }
}
