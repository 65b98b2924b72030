/*
 * Walks search from explore's search field through a query with no match, a query with matches,
 * and a section's paginated list, against the backend AppRun.backend() prepares. query types into
 * the bound field, advances the main looper past the debounce, and then polls up to 100 idle
 * rounds for the caller's condition. find searches fragments recursively through child fragment
 * managers, so the search screens are found wherever they are nested.
 */
package com.telvedex.app.android.feature.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.databinding.SearchSectionsBinding;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 19, search: a tap on explore's search field opens search; a query typed there that matches
 * nothing shows the no-results view, one that matches shows result sections, and a section
 * header's tap opens its paginated list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void queryShowsSectionsAndNoResults() throws Exception {
        AppRun.signedInOnboardedUser("search@example.org", "Secret-123");
        FragmentActivity main = (FragmentActivity) AppRun.start();
        main.findViewById(R.id.searchText).performClick();
        AppRun.idle();
        // The binding is read back from the search fragment's root view, which gives typed access
        // to searchText and resultsList.
        SearchSectionsBinding search = DataBindingUtil.getBinding(
                find(main.getSupportFragmentManager(), SearchSectionsFragment.class).requireView());

        // The wait condition matches the assert that follows, so a query that never shows its
        // answer fails at that assert, not inside query.
        query(search, "no such words", () -> AuthScreens.texts(search.getRoot()).contains("No results"));
        assertTrue(AuthScreens.texts(search.getRoot()).contains("No results"));
        // With no results, the results list is hidden entirely, not just empty.
        assertEquals(View.GONE, search.resultsList.getVisibility());
        AppRun.screenshot(main, new File("target/screens/search-no-results.png"));

        // The wait ends only when the list is visible and shows the Songs header, so the section
        // texts read next are already bound.
        query(search, "a", () -> search.resultsList.getVisibility() == View.VISIBLE
                && AuthScreens.texts(search.resultsList).contains("Songs"));
        String shown = AuthScreens.texts(search.resultsList);
        assertTrue(shown, shown.contains("Aster Vale") && shown.contains("Artists") && shown.contains("Show all"));
        AppRun.screenshot(main, new File("target/screens/search-results.png"));

        // Tapping the Songs header opens that section's paginated list.
        AuthScreens.row(search.resultsList, "Songs").performClick();
        // After 300 ms of looper time, the loop polls up to 100 rounds and looks up the fragment
        // again each round, since it may not be added yet or its list may still be loading.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        SearchPaginatedSectionFragment section = null;
        for (int i = 0; i < 100 && (section == null || !AuthScreens.texts(section.requireView()).contains("Morning Road")); i++) {
            AppRun.idle();
            section = find(main.getSupportFragmentManager(), SearchPaginatedSectionFragment.class);
        }
        assertTrue(AuthScreens.texts(section.requireView()).contains("Morning Road"));
        AppRun.screenshot(main, new File("target/screens/search-section.png"));
    }

    /** Types a query into the screen's field and waits, past the debounce, until the screen shows its answer. */
    private static void query(SearchSectionsBinding search, String text, BooleanSupplier shown) throws Exception {
        search.searchText.setText(text);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS); // the query is debounced twice
        // At most 100 idle rounds; if the condition never holds, this returns without failing and
        // leaves the failure to the caller's assertions.
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            AppRun.idle();
        }
    }

    /**
     * Searches depth first through each fragment and its child manager; the first match wins, and
     * null means none was found.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
