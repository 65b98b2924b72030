/*
 * Supplies the fragment's arguments Bundle to NavArgsLazy, and throws IllegalStateException
 * instead of returning null when the fragment has none.
 */
package com.telvedex.app.android.feature.legal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavArgsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public NavArgsSupplier(Fragment fragment) {
        // Declares an arity of zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
