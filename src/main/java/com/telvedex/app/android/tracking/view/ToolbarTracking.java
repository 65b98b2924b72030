/*
 * Attaches tracking names to parts of a toolbar by setting the same view tag that
 * TrackingTags.setTrackingName writes. Menu items are looked up by view id, and the navigation
 * button is taken as the first AppCompatImageButton child. The found view, which may be null, is
 * handed to NullSafeKt.also together with a small Function1 whose invoke tags it. The Res variants
 * resolve a string resource first and then delegate.
 */
package com.telvedex.app.android.tracking.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewGroupKt;

import com.telvedex.app.android.extensions.NullSafeKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarTracking {
    /**
     * menuItemId is the view id of the menu item and nameResId the string resource for its name.
     * getString throws Resources.NotFoundException if that resource does not exist.
     */
    public static final void setMenuItemTrackingNameRes(Toolbar toolbar, int menuItemId, int nameResId) {
        // The "$this$..." label is the parameter name Intrinsics reports if toolbar is null.
        Intrinsics.checkNotNullParameter(toolbar, "$this$setMenuItemTrackingName");
        String string = toolbar.getContext().getString(nameResId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(nameResId)");
        setMenuItemTrackingName(toolbar, menuItemId, string);
    }

    public static final void setMenuItemTrackingName(Toolbar toolbar, int menuItemId, String name) {
        Intrinsics.checkNotNullParameter(toolbar, "$this$setMenuItemTrackingName");
        Intrinsics.checkNotNullParameter(name, "name");
        // findViewById returns null when no view in the toolbar has menuItemId.
        NullSafeKt.also(toolbar.findViewById(menuItemId), new MenuItemNameListener(name));
    }

    /**
     * Function1 that holds the name. The typed invoke tags the view, and the Object overload casts
     * its argument to View and returns Unit.INSTANCE.
     */
    static final class MenuItemNameListener extends Lambda implements Function1 {
        final String $name;

        MenuItemNameListener(String name) {
            super(1);
            this.$name = name;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            TrackingTags.setTrackingName(view, this.$name);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }

    public static final void setNavButtonTrackingNameRes(Toolbar toolbar, int nameResId) {
        Intrinsics.checkNotNullParameter(toolbar, "$this$setNavButtonTrackingName");
        String string = toolbar.getContext().getString(nameResId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(nameResId)");
        setNavButtonTrackingName(toolbar, string);
    }

    public static final void setNavButtonTrackingName(Toolbar toolbar, String name) {
        Object navButton;
        Intrinsics.checkNotNullParameter(toolbar, "$this$setNavButtonTrackingName");
        Intrinsics.checkNotNullParameter(name, "name");
        // Only the first AppCompatImageButton in the toolbar's view sequence is taken. navButton is
        // reset on every pass, so it stays null when no element matches.
        Iterator<View> iterator = ViewGroupKt.getChildren(toolbar).iterator();
        // getChildren yields direct children only, so an image button nested inside another view
        // group is not found.
        do {
            navButton = null;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (next instanceof AppCompatImageButton) {
                navButton = next;
                break;
            }
        } while (navButton == null);
        // A null navButton passes through the cast to View unchanged.
        NullSafeKt.also((View) navButton, new NavButtonNameListener(name));
    }

    /**
     * Behaves like MenuItemNameListener: it stores the name and tags whatever View it is invoked
     * with. The Object overload throws ClassCastException for an argument that is not a View.
     */
    static final class NavButtonNameListener extends Lambda implements Function1 {
        final String $name;

        NavButtonNameListener(String name) {
            super(1);
            this.$name = name;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            TrackingTags.setTrackingName(view, this.$name);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }
}
