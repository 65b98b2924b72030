/*
 * Debounces validation for the new-password field of ResetPasswordFragment, using the Handler and
 * Runnable shared with the other two fields of that form. Each change pushes the single pending
 * validation back to 500 ms after that change, so the whole form is checked once typing pauses in
 * any field.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset;

import android.os.Handler;
import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Restarts the delayed validation on every text change.
final class NewPasswordWatcher extends Lambda<Unit> implements Function1<Editable, Unit> {
    final Handler $handler;
    final Runnable $runnable;

    NewPasswordWatcher(Handler handler, Runnable runnable) {
        // Arity of one for the single Editable parameter, which is not used.
        super(1);
        this.$handler = handler;
        this.$runnable = runnable;
    }

    @Override
    public Unit invoke(Editable editable) {
        onTextChanged(editable);
        return Unit.INSTANCE;
    }

    public final void onTextChanged(Editable editable) {
        // Removing and reposting the same runnable keeps only the most recent schedule; changes at
        // 0 and 450 ms lead to one run at 950 ms.
        this.$handler.removeCallbacks(this.$runnable);
        this.$handler.postDelayed(this.$runnable, 500L);
    }
}
