/*
 * Looks up a resource id's full name and returns an empty string instead of throwing when the id
 * is unknown.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceNames {
    public static final String getSafeResourceName(Resources resources, int id) {
        String safe;
        Intrinsics.checkNotNullParameter(resources, "$this$getSafeResourceName");
        try {
            // The name has the package:type/entry form, for example package:id/title.
            safe = resources.getResourceName(id);
            Intrinsics.checkNotNullExpressionValue(safe, "getResourceName(id)");
        } catch (Resources.NotFoundException e) {
            safe = "";
        }
        return safe;
    }
}
