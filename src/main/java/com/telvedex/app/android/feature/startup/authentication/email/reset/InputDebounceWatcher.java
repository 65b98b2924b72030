/*
 * Debounces validation for a single text field: each change cancels the runnable still waiting on
 * the shared Handler and posts it again 500 ms later. RequestResetPasswordFragment attaches it to
 * its email input, so validation runs only once typing pauses. The edited text is ignored; the
 * runnable reads whatever it needs by itself.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset;

import android.os.Handler;
import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Restarts the delayed validation on every text change.
final class InputDebounceWatcher extends Lambda<Unit> implements Function1<Editable, Unit> {
    final Handler $handler;
    final Runnable $runnable;

    InputDebounceWatcher(Handler handler, Runnable runnable) {
        // Passes an arity of one to Lambda, matching the single Editable parameter.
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
        // Removing before posting keeps at most one pending run; changes at 0, 200 and 400 ms end
        // in a single run at 900 ms.
        this.$handler.removeCallbacks(this.$runnable);
        this.$handler.postDelayed(this.$runnable, 500L);
    }
}
