/*
 * Checks the deprecated library screen. Four releases are liked through the backend before
 * sign-in. The new-library-screen feature is then changed through the features manager, and the
 * activity is restarted so that the main fragment shows the deprecated screen. The test reads the
 * section's first rows. It then reports an unvalidated Wi-Fi network to every registered
 * connectivity callback and taps Show all, after which the interactor's pager must hold all four
 * items. The network report must come before the tap, because it sets the state that the paging
 * depends on.
 */
package com.telvedex.app.android.feature.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.main.MainScreens;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job 12, the library tab with the "new-library-screen" feature switched off: the deprecated
 * library screen lists the user's loved items by section, and without a validated network a tap on
 * a section pages it from its first item. (Its own class: ConnectivityMonitor keeps the network
 * items of earlier applications in the same JVM.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeprecatedLibraryJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void deprecatedLibraryListsAndPagesLovedRelease() throws Exception {
        // A confirmed user and its session token are made first, so the likes already exist at the
        // backend when the app signs in and loads the library.
        CognitoUser user = AppRun.confirmedUser("old-library@example.org", "Secret-123");
        String token = AppRun.sessionToken(user, "Secret-123");
        for (String release : List.of("201", "202", "203", "204")) {
            assertEquals(200, AppRun.post("v1/me/library", token, "{\"userLike\":\"like\",\"type\":\"release\",\"id\":\"" + release + "\"}").getResponseCode());
        }
        AppRun.onboardedSignIn(user, "old-library@example.org", "Secret-123");
        Activity main = AppRun.start();
        FeaturesManager features = AppRun.mainFragment(main).getFeaturesManager();
        // The activity is finished and started again below, so the main fragment is created anew
        // after the feature change.
        features.updateFeature(features.getFeature("new-library-screen"));
        main.finish();
        main = AppRun.start();
        MainFragment mainFragment = AppRun.mainFragment(main);

        MainScreens.tab(main, R.id.main_menu_library);
        assertTrue(AppRun.shownFragments(main).toString(),
                AppRun.shownFragments(main).stream().anyMatch(f -> f.endsWith("> DeprecatedLibraryFragment")));
        // Looked up by the fragment's tag in the main fragment's child fragment manager.
        DeprecatedLibraryFragment library = (DeprecatedLibraryFragment) mainFragment.getChildFragmentManager()
                .findFragmentByTag(DeprecatedLibraryFragment.Companion.getTag());
        List<String> shown = MainScreens.waitForText(library.requireView(), "Static Hearts");
        AppRun.screenshot(main, new File("target/screens/deprecated-library.png"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Static Hearts", "Sunday Lights", "Low Tide")));
        // Only three of the four liked releases show as rows before paging, so the fourth must be
        // absent.
        assertFalse(shown.toString(), shown.contains("Open Fields"));

        // Without a validated network the section's "Show all" pages it with the pager from its first item.
        unvalidated();
        // The text view of Show all is not itself the clickable view, so the loop climbs its
        // parents to the first clickable one, as MainScreens.tapText does.
        View showAll = MainScreens.textView(library.requireView(), main.getString(R.string.show_all));
        while (!showAll.isClickable()) {
            showAll = (View) showAll.getParent();
        }
        showAll.performClick();
        // The pager's content stays null until its first page arrives; up to 50 idles wait for it.
        for (int i = 0; i < 50 && library.viewModel.getLibraryInteractor().getPager().getContent() == null; i++) {
            AppRun.idle();
        }
        shown = MainScreens.waitForText(library.requireView(), "Open Fields");
        AppRun.screenshot(main, new File("target/screens/deprecated-library-section.png"));
        // All four liked releases end up in the pager's content.
        assertEquals(4, library.viewModel.getLibraryInteractor().getPager().getContent().getItems().size());
        assertTrue(shown.toString(), shown.contains("Open Fields"));
    }

    /**
     * Builds capabilities with Wi-Fi transport and internet but without NET_CAPABILITY_VALIDATED.
     * It passes them, for a network made with id 1, to every callback registered with the shadow
     * connectivity manager, so every listener sees a network that is connected but not validated.
     */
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
}
