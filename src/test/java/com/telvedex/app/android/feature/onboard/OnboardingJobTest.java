/*
 * Drives onboarding from end to end. A signed-in user who has not onboarded moves from the
 * introduction to the artist list, picks two artists from the list and a third through the search
 * screen, then reaches the confirmation. The result is checked in the backend's user record and in
 * the activity that confirm starts. The current screen is always read from the nav host's primary
 * navigation fragment. Because loading is asynchronous, until and waitFor poll with AppRun.idle.
 * Debounced taps also need the main looper's clock advanced with idleMainLooper before anything is
 * polled.
 */
package com.telvedex.app.android.feature.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.databinding.ArtistOnboardingBindingBase;
import com.telvedex.app.android.databinding.ConfirmationFragmentBinding;
import com.telvedex.app.android.databinding.OnboardingIntroductionBinding;
import com.telvedex.app.android.databinding.SearchSectionsBinding;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationFragment;
import com.telvedex.app.android.feature.search.ui.ArtistSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 9, onboarding: a signed-in user who has not onboarded starts in OnboardingActivity, taps
 * artists in the list and one found with the artist search (continue shows from three on), saves
 * them at the backend and goes on to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void threeChosenArtistsAreSavedAndLeadToMain() throws Exception {
        // signedInUser leaves the user not onboarded, which is what makes the start land in
        // OnboardingActivity, as the next line checks.
        AuthRepository auth = AppRun.signedInUser("onboard@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        assertEquals(OnboardingActivity.class, screen.getClass());
        AuthScreens.screenshot(screen, "onboarding-introduction");

        // The binding is recovered from the fragment's inflated view, which works only because the
        // layout is a data-binding layout.
        OnboardingIntroductionBinding introduction = DataBindingUtil.getBinding(shown(screen).requireView());
        introduction.actionButton.performClick();
        ArtistOnboardingBindingBase artists = DataBindingUtil.getBinding(until(screen, ArtistOnboardingFragment.class).requireView());
        // Waits until the list has loaded through 'Nine Lanterns' before any row is tapped.
        waitFor(() -> AuthScreens.texts(artists.artistsList).contains("Nine Lanterns"));
        AuthScreens.screenshot(screen, "onboarding-artists");
        AuthScreens.row(artists.artistsList, "Aster Vale").performClick();
        AuthScreens.row(artists.artistsList, "Copper Hollow").performClick();
        AppRun.idle();
        // With two artists chosen, continue must still be hidden; the threshold is three.
        assertEquals("continue shows from three artists on", View.GONE, artists.continueButton.getVisibility());

        // The third comes from the artist search, handed back to the list.
        artists.searchButton.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the search and save taps are debounced
        Fragment search = until(screen, ArtistSearchFragment.class);
        SearchSectionsBinding field = DataBindingUtil.getBinding(search.getChildFragmentManager()
                .findFragmentByTag(SearchSectionsFragment.Companion.getClassName()).requireView());
        field.searchText.setText("Mira");
        // Advances the paused main looper after typing, so that work posted with a delay can run
        // before the results are polled.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        waitFor(() -> AuthScreens.texts(field.resultsList).contains("Mira Sol"));
        AuthScreens.screenshot(screen, "onboarding-search");
        AuthScreens.row(field.resultsList, "Mira Sol").performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The artist list must be the shown destination again before its continue button is
        // checked; the binding captured earlier is reused.
        until(screen, ArtistOnboardingFragment.class);
        // The third pick, handed back from search, brings the count to three and shows continue.
        waitFor(() -> artists.continueButton.getVisibility() == View.VISIBLE);
        AuthScreens.screenshot(screen, "onboarding-artists-chosen");

        artists.continueButton.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ConfirmationFragmentBinding done = DataBindingUtil.getBinding(until(screen, ConfirmationFragment.class).requireView());
        AuthScreens.screenshot(screen, "onboarding-confirmation");
        // Reads the user record with the session's access token; it must carry the onboarded flag
        // and all three chosen names.
        String me = get("v1/users/me", auth.getSession().getAccessToken().getValue());
        assertTrue(me, me.contains("\"onboarded\":true") && me.contains("Aster Vale") && me.contains("Copper Hollow") && me.contains("Mira Sol"));

        done.confirmButton.performClick();
        AppRun.idle();
        // Robolectric records the started intent instead of launching it, so the next activity is
        // read from the shadow.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static Fragment shown(FragmentActivity screen) {
        // The primary navigation fragment of the nav host's child manager is the current
        // destination; it can be null before the first navigation.
        return screen.getSupportFragmentManager().findFragmentById(R.id.onboardingNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen once the navigation has shown a fragment of this type. */
    private static Fragment until(FragmentActivity screen, Class<? extends Fragment> type) throws InterruptedException {
        // Also requires a created view, so callers can call requireView on the result without it
        // throwing.
        waitFor(() -> type.isInstance(shown(screen)) && shown(screen).getView() != null);
        return shown(screen);
    }

    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Gives up silently after 100 idle rounds; the caller's next lookup or assertion then
        // reports the failure.
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            AppRun.idle();
        }
    }

    private static String get(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + path).openConnection();
        connection.setRequestProperty("Token", token);
        // try-with-resources closes the response stream; a non-success status throws from
        // getInputStream and fails the test.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
