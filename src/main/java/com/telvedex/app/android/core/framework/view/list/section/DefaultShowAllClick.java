/*
 * A shared do-nothing show-all callback: invoke hands the SectionResult to handleShowAllClick,
 * which only rejects null and returns, and then Unit comes back.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import com.telvedex.app.android.result.SectionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultShowAllClick extends Lambda<Unit> implements Function1<SectionResult, Unit> {
    /**
     * SectionArguments picks this instance when mask bit 8 is set.
     */
    public static final DefaultShowAllClick INSTANCE = new DefaultShowAllClick();

    DefaultShowAllClick() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SectionResult sectionResult) {
        handleShowAllClick(sectionResult);
        return Unit.INSTANCE;
    }

    public final void handleShowAllClick(SectionResult sectionResult) {
        Intrinsics.checkNotNullParameter(sectionResult, "it");
    }
}
