/*
 * Returns a new list in which each element matching the predicate is replaced by the given
 * element, with the others kept in order. The input collection is left unchanged.
 */
package com.telvedex.app.android.extensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collection extensions
 */
public final class CollectionKt {
    
    public static final <T> List<T> replaceWhere(final Collection<? extends T> collection, final T element, final Function1<? super T, Boolean> block) {
        Intrinsics.checkNotNullParameter(collection, "$this$replace");
        Intrinsics.checkNotNullParameter(block, "block");
        // Since the input is a Collection, the capacity is its size; the 10 is only a default for
        // inputs without a size.
        final ArrayList<T> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (final T item : collection) {
            // Example: [1, 2, 3] with a predicate matching 2 and element 9 gives [1, 9, 3].
            final T t = block.invoke(item).booleanValue() ? element : item;
            list.add(t);
        }
        return list;
    }
}
