/*
 * Carries out account-screen commands against a ManageAccountFragment held through a
 * WeakReference. Each command re-reads the reference first, and does nothing or returns a default
 * once the fragment is gone. observeAccountState shows the cancel-subscription dialog and returns
 * the Flow of its answer. close and undoCancellation show snackbars through
 * FragmentKt.withContextAndView. subscribe opens the change-password screen inside a
 * MeHostFragment parent, and cancelSubscription asks the main fragment for the profile nag screen.
 */
package com.telvedex.app.android.feature.settings.account;

import androidx.fragment.app.Fragment;

import com.telvedex.app.android.extensions.FragmentKt;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.feature.me.ui.MeHostFragment;
import com.telvedex.app.android.feature.settings.password.ChangePasswordFragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ManageAccountRouterImpl implements ManageAccountPresenter {
    private final WeakReference<ManageAccountFragment> fragmentRef;

    public ManageAccountRouterImpl(ManageAccountFragment manageAccountFragment) {
        Intrinsics.checkNotNullParameter(manageAccountFragment, "manageAccountFragment");
        this.fragmentRef = new WeakReference<>(manageAccountFragment);
    }

    @Override
    public Flow<Boolean> observeAccountState() {
        Flow mapOrDefault = NullSafeKt.let(fragmentRef.get(), ShowCancelSubscriptionDialog.INSTANCE);
        // With no fragment, the flow emits false once and completes, the same value a cancel press
        // would give.
        return mapOrDefault == null ? FlowKt.flowOf(Boolean.FALSE) : mapOrDefault;
    }

    @Override
    public void close() {
        ManageAccountFragment showGeneralErrorInSnackBar = fragmentRef.get();
        if (showGeneralErrorInSnackBar != null) {
            FragmentKt.withContextAndView(showGeneralErrorInSnackBar, ShowGeneralErrorAction.INSTANCE);
        }
    }

    @Override
    public void subscribe() {
        Fragment fragment = fragmentRef.get();
        // Both the fragment and its parent must be of the expected types; otherwise nothing is
        // shown.
        if (fragment != null && fragment instanceof ManageAccountFragment) {
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment != null && parentFragment instanceof MeHostFragment) {
                MeHostFragment meHostFragment = (MeHostFragment) parentFragment;
                ChangePasswordFragment.Companion changePasswordCompanion = ChangePasswordFragment.Companion;
                meHostFragment.showFragment(changePasswordCompanion.newInstance(), changePasswordCompanion.fragmentTag());
            }
        }
    }

    @Override
    public void undoCancellation() {
        ManageAccountFragment doIfNotNull = fragmentRef.get();
        if (doIfNotNull != null) {
            FragmentKt.withContextAndView(doIfNotNull, SubscriptionDescriptionAction.INSTANCE);
        }
    }

    @Override
    public void cancelSubscription() {
        // Runs OpenProfileTabAction with the fragment only when the reference still holds one.
        NullSafeKt.also(fragmentRef.get(), OpenProfileTabAction.INSTANCE);
    }
}
