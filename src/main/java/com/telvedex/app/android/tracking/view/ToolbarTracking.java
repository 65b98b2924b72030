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
     * i is the view id of the menu item and i2 the string resource for its name. getString throws
     * Resources.NotFoundException if that resource does not exist.
     */
    public static final void setMenuItemTrackingNameRes(Toolbar toolbar, int i, int i2) {
        Intrinsics.checkNotNullParameter(toolbar, "$this$setMenuItemTrackingName");
        String string = toolbar.getContext().getString(i2);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(nameResId)");
        setMenuItemTrackingName(toolbar, i, string);
    }

    public static final void setMenuItemTrackingName(Toolbar toolbar, int i, String str) {
        Intrinsics.checkNotNullParameter(toolbar, "$this$setMenuItemTrackingName");
        Intrinsics.checkNotNullParameter(str, "name");
        NullSafeKt.also(toolbar.findViewById(i), new MenuItemNameListener(str));
    }

    /**
     * Function1 wrapper that puts the name on the view it is given. The Object overload returns
     * Unit, as Kotlin lambdas must.
     */
    static final class MenuItemNameListener extends Lambda implements Function1 {
        final String $name;

        MenuItemNameListener(String str) {
            super(1);
            this.$name = str;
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

    public static final void setNavButtonTrackingNameRes(Toolbar toolbar, int i) {
        Intrinsics.checkNotNullParameter(toolbar, "$this$setNavButtonTrackingName");
        String string = toolbar.getContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(nameResId)");
        setNavButtonTrackingName(toolbar, string);
    }

    public static final void setNavButtonTrackingName(Toolbar toolbar, String str) {
        Object obj;
        Intrinsics.checkNotNullParameter(toolbar, "$this$setNavButtonTrackingName");
        Intrinsics.checkNotNullParameter(str, "name");
        // Only the first AppCompatImageButton in the toolbar's view sequence is taken. obj is
        // reset on every pass, so it stays null when no element matches.
        Iterator<View> iterator = ViewGroupKt.getChildren(toolbar).iterator();
        do {
            obj = null;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (next instanceof AppCompatImageButton) {
                obj = next;
                break;
            }
        } while (obj == null);
        NullSafeKt.also((View) obj, new NavButtonNameListener(str));
    }

    static final class NavButtonNameListener extends Lambda implements Function1 {
        final String $name;

        NavButtonNameListener(String str) {
            super(1);
            this.$name = str;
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
