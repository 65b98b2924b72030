package com.telvedex.app.android.extensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k.j0.c.l_2;
import k.j0.d.m_2;

/**
 * Collection extensions
 */
public final class CollectionKt {
    
    public static final <T> List<T> replaceWhere(final Collection<? extends T> collection, final T element, final l_2<? super T, Boolean> block) {
        m_2.f(collection, "$this$replace");
        m_2.f(block, "block");
        final ArrayList<T> list = new ArrayList<>(k.e0.l_2.r(collection, 10));
        for (final T item : collection) {
            // Every matching item is replaced, not just the first. The result is a new list, and
            // the input is left unchanged.
            final T t = block.invoke(item).booleanValue() ? element : item;
            list.add(t);
        }
        return list;
    }
}
