/*
 * Routes About screen actions. Privacy and terms open a LegalFragment through a MeHostFragment
 * parent, and licenses start the open-source licenses screen from the fragment's activity. The
 * fragment is held only weakly, so every action does nothing once it has been collected.
 */
package com.telvedex.app.android.feature.settings.about;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.feature.legal.LegalFragment;
import com.telvedex.app.android.feature.legal.LegalMode;
import com.telvedex.app.android.feature.me.ui.MeHostFragment;

import java.lang.ref.WeakReference;

public final class AboutRouterImpl implements AboutRouter {
    private final WeakReference<AboutFragment> fragmentRef;

    private final void showLegal(LegalMode mode) {
        AboutFragment fragment = this.fragmentRef.get();
        Fragment parentFragment;
        // Nothing happens if the fragment is gone or its parent is not a MeHostFragment, and the
        // instanceof test also rejects null.
        if ((fragment instanceof AboutFragment) && (parentFragment = fragment.getParentFragment()) != null && (parentFragment instanceof MeHostFragment)) {
            ((MeHostFragment)parentFragment).showFragment(LegalFragment.Companion.newInstance(mode), LegalFragment.Companion.getTag());
        }
    }

    @Override
    public void showPrivacy() {
        this.showLegal(LegalMode.HARDCODED_PRIVACY);
    }

    @Override
    public void showTerms() {
        this.showLegal(LegalMode.HARDCODED_TERMS);
    }

    @Override
    public void showLicenses() {
        AboutFragment fragment = this.fragmentRef.get();
        if (fragment != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // LicensesLauncher runs only with a non-null activity, reached through a fragment
                // that is still referenced.
                NullSafeKt.also(activity, LicensesLauncher.INSTANCE);
            }
        }
    }

    public AboutRouterImpl(AboutFragment fragment) {
        super();
        // A weak reference keeps the router from holding the fragment in memory.
        this.fragmentRef = new WeakReference(fragment);
    }
}
