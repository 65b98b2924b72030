package com.telvedex.app.android.feature.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationFragment;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragment;
import com.telvedex.app.android.feature.search.ui.ArtistSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 9, onboarding: a signed-in user who has not onboarded starts in OnboardingActivity, picks
 * artists from the list and from the artist search (continue stays off below three), saves them at
 * the backend and goes on to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void threeChosenArtistsAreSavedAndLeadToMain() throws Exception {
        AppRun.signedInUser("onboard@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        assertEquals(OnboardingActivity.class, screen.getClass());

        ((IntroductionFragment) shown(screen)).viewModel.onGetStartedClicked();
        AppRun.idle();
        Field field = ArtistOnboardingFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        ArtistOnboardingViewModel artists = (ArtistOnboardingViewModel) field.get(shown(screen));
        for (int i = 0; i < 50 && artists.getItemViewModels().isEmpty(); i++) {
            AppRun.idle();
        }
        for (int i = 0; i < 2; i++) {
            ListItem item = (ListItem) artists.getItemViewModels().get(i);
            item.getOnClick().invoke(item);
            AppRun.idle();
        }
        assertFalse("continue is off below three artists", artists.getDoneButtonVisible());

        // The third comes from the artist search, handed back to the list.
        artists.loadMore();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the search and save taps are debounced
        for (int i = 0; i < 50 && !(shown(screen) instanceof ArtistSearchFragment); i++) {
            AppRun.idle();
        }
        Field sections = SearchSectionsFragment.class.getDeclaredField("viewModel");
        sections.setAccessible(true);
        SearchSectionsViewModel search = (SearchSectionsViewModel) sections.get(shown(screen).getChildFragmentManager()
                .findFragmentByTag(SearchSectionsFragment.Companion.getClassName()));
        search.setQuery("Mira");
        search.submitQuery();
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 100 && !search.hasVisibleItems(); i++) {
            AppRun.idle();
        }
        ListItem found = (ListItem) search.getItemViewModels().stream().filter(item -> item instanceof ListItem
                && ((ListItem) item).getItemHost().getItemMeta().getModel() instanceof Artist).findFirst().get();
        found.getOnClick().invoke(found);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 50 && !artists.getDoneButtonVisible(); i++) {
            AppRun.idle();
        }
        assertTrue(shown(screen) instanceof ArtistOnboardingFragment);
        assertTrue(artists.getDoneButtonVisible());

        artists.onDoneClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 50 && !(shown(screen) instanceof ConfirmationFragment); i++) {
            AppRun.idle();
        }
        ((ConfirmationFragment) shown(screen)).viewModel.onDoneClicked();
        AppRun.idle();

        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static Fragment shown(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.onboardingNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
