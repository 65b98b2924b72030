package com.telvedex.app.android.feature.telvedex;

import com.telvedex.app.android.api.v1.model.BaseItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate for removeFlavor: matches every item whose id equals the removed item's id, and two
 * null ids also match.
 */
final class TelvedexViewModel2$removeFlavor$1 extends Lambda implements Function1<BaseItem, Boolean> {
    final BaseItem $baseItem;

    TelvedexViewModel2$removeFlavor$1(BaseItem baseItem) {
        super(1);
        this.$baseItem = baseItem;
    }

    public final boolean matches(BaseItem baseItem) {
        return Intrinsics.areEqual(baseItem.getId(), this.$baseItem.getId());
    }

    @Override
    public Boolean invoke(BaseItem baseItem) {
        return matches(baseItem);
    }
}
