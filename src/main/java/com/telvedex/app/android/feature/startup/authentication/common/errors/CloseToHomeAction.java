/*
 * Sends the controller to the main activity through NavActions, then finishes the activity that
 * AuthNavigator's shared reference currently holds, so the startup screen does not stay behind it.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import android.app.Activity;

import androidx.navigation.NavController;

import com.telvedex.app.android.NavActions;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CloseToHomeAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    final AuthNavigator navigator;

    CloseToHomeAction(AuthNavigator navigator) {
        super(1);
        this.navigator = navigator;
    }

    public final void execute(NavController navController) {
        navController.navigate(NavActions.goToMainActivity());
        // The startup activity is closed once the next screen has been opened
        Activity activity = (BaseActivity) AuthNavigator.access$getActivityRef$p(this.navigator).get();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public Unit invoke(NavController navController) {
        execute(navController);
        return Unit.INSTANCE;
    }
}
