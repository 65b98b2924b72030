/*
 * Finds the deepest view under a screen point by recursing through a view group's children.
 * Siblings are visited in elevation order, and for most groups the one drawn on top is tried
 * first. A small predicate decides whether the elevation-sorted order is reversed, and a function
 * reference passes that predicate to the generic list helper.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.R;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class ViewGroupUtils {
    /**
     * The condition is evaluated once, and the result is either a reversed copy or the same list.
     */
    private static final <T> List<T> reverseIf(List<? extends T> list, Function0<Boolean> function0) {
        if (function0.invoke().booleanValue()) {
            return CollectionsKt.reversed(list);
        }
        return (List<T>) list;
    }

    public static final boolean shouldReverseChildren2(ViewGroup group) {
        return isNonFrameContainer(group);
    }

    public static final View findViewAt(ViewGroup viewGroup, int x, int y) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$findViewAt");
        // An empty group counts as the hit itself, which also lets the recursion return a
        // childless group.
        if (viewGroup.getChildCount() == 0) {
            return viewGroup;
        }
        // Bound function reference to shouldReverseChildren on the given group.
        final class ShouldReverseChildrenReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
            public final boolean shouldReverse() {
                return ViewGroupUtils.shouldReverseChildren2((ViewGroup) receiver);
            }

            ShouldReverseChildrenReference(ViewGroup group) {
                super(0, group, ViewGroupUtils.class, "shouldReverseChildren", "shouldReverseChildren(Landroid/view/ViewGroup;)Z",
                        1);
            }

            @Override
            public Boolean invoke() {
                return shouldReverse();
            }
        }
        Function0<Boolean> shouldReverseChildrenReference = new ShouldReverseChildrenReference(viewGroup);
        // Children sorted by elevation, topmost first unless the group keeps its drawing order.
        for (View view : reverseIf(SequencesKt.toList(SequencesKt.sortedWith(ViewGroupKt.getChildren(viewGroup), new Comparator<View>() {
            @Override
            public final int compare(View first, View second) {
                return ComparisonsKt.compareValues(Float.valueOf(first.getZ()), Float.valueOf(second.getZ()));
            }
        })), shouldReverseChildrenReference)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup2 = (ViewGroup) view;
                // A DatePicker is treated as a single leaf rather than searched inside.
                if (!isDatePicker(viewGroup2)) {
                    if (ViewExtensions.containsCoordinates(view, x, y)) {
                        // A group that contains the point but has no hit inside is skipped, and
                        // the search moves on to the next sibling. Groups are never checked with
                        // isShown.
                        View target = findViewAt(viewGroup2, x, y);
                        if (target != null) {
                            return target;
                        }
                    }
                    continue;
                }
            }
            // A leaf is a hit only when it is shown, contains the point and does not have the
            // panelView id; if no child matches, the method returns null.
            if (view.getId() == R.id.panelView || !view.isShown() || !ViewExtensions.containsCoordinates(view, x, y)) {
                continue;
            } else {
                return view;
            }
        }
        return null;
    }

    private static final boolean isDatePicker(ViewGroup viewGroup) {
        return viewGroup instanceof DatePicker;
    }

    private static final boolean isNonFrameContainer(ViewGroup viewGroup) {
        // CollapsingToolbarLayout and FragmentContainerView extend FrameLayout and are listed so
        // that they get reversal; every other FrameLayout keeps ascending-elevation order.
        return viewGroup instanceof CollapsingToolbarLayout ||
                viewGroup instanceof FragmentContainerView ||
                !(viewGroup instanceof FrameLayout);
    }

}
