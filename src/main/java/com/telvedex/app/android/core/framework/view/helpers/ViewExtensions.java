/*
 * Static helpers for a View: fading it, testing screen coordinates against its bounds, finding a
 * tagged ancestor, turning its id into a readable name, finding its NavController without
 * throwing, and editing its layout params in place. The two bounds helpers work the same way:
 * getLocationOnScreen gives the top-left corner, and width and height extend it.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telvedex.app.android.core.util.ViewAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ViewExtensions {
    public static final void animateAlpha(View view, float alpha, Function0<Unit> callback, long duration) {
        Intrinsics.checkNotNullParameter(view, "$this$animateAlpha");
        ViewAnimations.Companion.fadeTo(view, alpha, callback, duration);
    }

    // Bits 2 and 4 of the mask mark callback and duration as omitted.
    public static void animateAlpha$default(View view, float alpha, Function0 callback, long duration, int mask, Object handler) {
        Function0 resolvedCallback;
        if ((mask & 2) != 0) {
            resolvedCallback = null;
        } else {
            resolvedCallback = callback;
        }
        long resolvedDuration;
        if ((mask & 4) != 0) {
            resolvedDuration = 500;
        } else {
            resolvedDuration = duration;
        }
        animateAlpha(view, alpha, resolvedCallback, resolvedDuration);
    }

    public static final boolean containsCoordinates(View view, int x, int y) {
        Intrinsics.checkNotNullParameter(view, "$this$containsCoordinates");
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The coordinates are screen coordinates, and Rect.contains includes the left and top
        // edges but not the right and bottom. A 100x50 view at (10,20) contains (10,20) but not
        // (110,30).
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()).contains(x, y);
    }

    public static final View findAncestorWithTag(View view, int tagKey) {
        ViewParent viewParent;
        Intrinsics.checkNotNullParameter(view, "$this$findAncestorWithTag");
        // The walk starts at the direct parent and returns the first ancestor whose tag under
        // tagKey is non-null. If an ancestor's own parent is not a View, that ancestor is returned
        // without its tag being checked, and running out of parents gives null.
        View parent = (View) view.getParent();
        while (true) {
            if ((parent != null ? parent.getTag(tagKey) : null) != null) {
                return parent;
            }
            if (parent != null) {
                viewParent = parent.getParent();
            } else {
                viewParent = null;
            }
            parent = (View) viewParent;
            if (parent != null) {
                ViewParent parent2 = parent.getParent();
                // Stop at the topmost view, whose parent is not a View.
                if (parent2 != null && !(parent2 instanceof View)) {
                    return parent;
                }
            } else {
                return null;
            }
        }
    }

    public static final RectF getBoundsOnScreen(View view, int topOffset) {
        Intrinsics.checkNotNullParameter(view, "$this$getBoundsOnScreen");
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The top edge moves up by topOffset, so a view at y 300 with topOffset 80 gets top 220
        // and bottom 220 plus its height.
        location[1] = location[1] - topOffset;
        return new RectF((float) location[0], (float) location[1], (float) (location[0] + view.getWidth()), (float) (location[1] + view.getHeight()));
    }

    public static final String getIdString(View view) {
        String idString;
        Intrinsics.checkNotNullParameter(view, "$this$getIdString");
        // Ids of 0 or below, View.NO_ID included, give an empty string without any resource
        // lookup.
        if (view.getId() > 0) {
            Resources resources = view.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // The greedy pattern strips everything through the last id/, turning package:id/title
            // into title; an unknown id already arrives as an empty string.
            idString = new Regex(".*id/").replace(ResourceNames.getSafeResourceName(resources, view.getId()), "");
        } else {
            idString = "";
        }
        return idString;
    }

    public static final NavController safeNavController(View view) {
        NavController controller;
        Intrinsics.checkNotNullParameter(view, "$this$safeNavController");
        try {
            // findNavController throws IllegalStateException when no NavController is set on the
            // view or its parents, and that case becomes a null result.
            controller = Navigation.findNavController(view);
        } catch (IllegalStateException e) {
            return null;
        }
        return controller;
    }

    public static final void updateLayoutParams(View view, Function1<? super ViewGroup.LayoutParams, Unit> onLayoutParams) {
        Intrinsics.checkNotNullParameter(view, "$this$updateLayoutParams");
        Intrinsics.checkNotNullParameter(onLayoutParams, "onLayoutParams");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // The callback edits the existing params object in place, and setLayoutParams then
            // reapplies it so the view lays out again.
            onLayoutParams.invoke(layoutParams);
        } else {
            layoutParams = null;
        }
        view.setLayoutParams(layoutParams);
    }
}
