/*
 * Backs FeatureFlags with two Leanplum boolean variables, both defined with a default of false
 * when the object is built. Each observe method attaches a value-changed handler to its variable
 * and forwards the variable's value to the Kotlin callback. isInitialized reports whether Leanplum
 * has started.
 */
package com.telvedex.app.android.core.framework.abtest;

import com.leanplum.Leanplum;
import com.leanplum.Var;
import com.leanplum.callbacks.VariableCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LeanplumFeatureFlags implements FeatureFlags {
    private Var<Boolean> autoplayVar;
    private Var<Boolean> createButtonVar;

    public LeanplumFeatureFlags() {
        // Defining the variable registers its name with Leanplum, and false is the value it gives
        // when none has been set.
        Var var = Var.define("ui_explore_show_create_telvedex_button", Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(var, "Var.define(\"ui_explore_s…telvedex_button\", false)");
        this.createButtonVar = var;
        Var var2 = Var.define("functionality_telvedex_should_autoplay", Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(var2, "Var.define(\"functionalit…_should_autoplay\", false)");
        this.autoplayVar = var2;
    }

    @Override
    public void observeCreateButtonFlag(Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.createButtonVar.addValueChangedHandler(new VariableCallback<Boolean>() {
            @Override
            public void handle(Var<Boolean> var) {
                // A null Var reaches the callback as a null Boolean instead of being skipped.
                callback.invoke(var != null ? var.value() : null);
            }
        });
    }

    @Override
    public void observeAutoplayFlag(Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.autoplayVar.addValueChangedHandler(new VariableCallback<Boolean>() {
            @Override
            public void handle(Var<Boolean> var) {
                callback.invoke(var != null ? var.value() : null);
            }
        });
    }

    @Override
    public boolean isInitialized() {
        return Leanplum.hasStarted();
    }
}
