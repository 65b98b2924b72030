/*
 * Stores tracking settings as view tags under fixed resource ids. TouchTracker reads the disabled
 * and ignore-disabled tags to decide whether a view is tracked.
 */
package com.telvedex.app.android.tracking.view;

import android.view.View;

import com.telvedex.app.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingTags {
    public static final void setTrackingDisabled(View view, boolean disabled) {
        Intrinsics.checkNotNullParameter(view, "target");
        view.setTag(R.id.view_tag_tracking_disabled, Boolean.valueOf(disabled));
    }

    public static final void setTrackingIgnoreDisabled(View view, boolean ignoreDisabled) {
        Intrinsics.checkNotNullParameter(view, "target");
        view.setTag(R.id.view_tag_tracking_ignore_disabled, Boolean.valueOf(ignoreDisabled));
    }

    public static final void setTrackingNameRes(View view, int nameResId) {
        Intrinsics.checkNotNullParameter(view, "target");
        // An id of 0 or below leaves any existing name tag untouched, so passing 0 sets no name. A
        // positive id that is not a string resource makes getString throw.
        if (nameResId > 0) {
            String string = view.getContext().getString(nameResId);
            Intrinsics.checkNotNullExpressionValue(string, "target.context.getString(nameResId)");
            view.setTag(R.id.view_tag_tracking_name, string);
        }
    }

    public static final void setTrackingName(View view, String name) {
        Intrinsics.checkNotNullParameter(view, "target");
        Intrinsics.checkNotNullParameter(name, "name");
        view.setTag(R.id.view_tag_tracking_name, name);
    }
}
