package com.telvedex.app.android.feature.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseInteractor;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job 12, the library tab with the "new-library-screen" feature switched off: the deprecated
 * library screen lists the user's loved items by section, and without a validated network pages a
 * picked section from its first item. (Its own class: ConnectivityMonitor keeps the network items
 * of earlier applications in the same JVM.)
 */
@RunWith(RobolectricTestRunner.class)
public class DeprecatedLibraryJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void deprecatedLibraryListsAndPagesLovedRelease() throws Exception {
        AppRun.signedInOnboardedUser("old-library@example.org", "Secret-123");
        Activity main = AppRun.start();
        MainFragment mainFragment = AppRun.mainFragment(main);
        ReleaseFragment page = AppRun.openRelease(mainFragment, "201");
        ReleaseInteractor release = page.viewModel.getInteractor();
        page.requireView().findViewById(R.id.like).performClick();
        for (int i = 0; i < 50 && !release.getRelease().getValue().isLiked(); i++) {
            AppRun.idle();
        }
        FeaturesManager features = mainFragment.getFeaturesManager();
        features.updateFeature(features.getFeature("new-library-screen"));
        main.finish();
        main = AppRun.start();
        mainFragment = AppRun.mainFragment(main);

        mainFragment.selectLibraryTab();
        AppRun.idle();
        assertTrue(AppRun.shownFragments(main).toString(),
                AppRun.shownFragments(main).stream().anyMatch(f -> f.endsWith("> DeprecatedLibraryFragment")));
        DeprecatedLibraryFragment library = (DeprecatedLibraryFragment) mainFragment.getChildFragmentManager()
                .findFragmentByTag(DeprecatedLibraryFragment.Companion.getTag());
        for (int i = 0; i < 50 && !texts(library.requireView()).contains("Open Fields"); i++) {
            AppRun.idle();
        }
        assertTrue(texts(library.requireView()).toString(), texts(library.requireView()).contains("Open Fields"));

        // Without a validated network a picked section is paged by the pager from its first item.
        unvalidated();
        library.viewModel.selectSection("releases");
        for (int i = 0; i < 50 && library.viewModel.getLibraryInteractor().getPager().getContent() == null; i++) {
            AppRun.idle();
        }
        AppRun.idle();
        assertEquals(1, library.viewModel.getLibraryInteractor().getPager().getContent().getItems().size());
        assertTrue(texts(library.requireView()).toString(), texts(library.requireView()).contains("Open Fields"));
    }

    private static void unvalidated() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities);
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
