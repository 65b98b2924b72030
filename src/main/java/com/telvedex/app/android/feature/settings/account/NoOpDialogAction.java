/*
 * Shared, stateless default for CancelSubscriptionDialog's onCancel. Its only effect is the null
 * check on the dialog argument, so pressing the primary button just dismisses the dialog.
 */
package com.telvedex.app.android.feature.settings.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpDialogAction extends Lambda<Unit> implements Function1<CancelSubscriptionDialog, Unit> {
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    NoOpDialogAction() {
        super(1);
    }

    @Override
    public Unit invoke(CancelSubscriptionDialog cancelSubscriptionDialog) {
        doNothing(cancelSubscriptionDialog);
        return Unit.INSTANCE;
    }

    public final void doNothing(CancelSubscriptionDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
