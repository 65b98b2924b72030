package com.telvedex.app.android.feature.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.me.ui.listitems.HeaderListItem;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 19, search: from explore's search, a query that matches nothing shows the no-results view;
 * one that matches shows result sections, and a section's "show all" opens its paginated list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void queryShowsSectionsAndNoResults() throws Exception {
        AppRun.signedInOnboardedUser("search@example.org", "Secret-123");
        FragmentActivity main = (FragmentActivity) AppRun.start();
        AppRun.mainFragment(main).openSearch();
        AppRun.idle();
        Field field = SearchSectionsFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        SearchSectionsViewModel search = (SearchSectionsViewModel) field.get(find(main.getSupportFragmentManager(), SearchSectionsFragment.class));

        query(search, "no such words", search::getError);
        assertTrue(search.getError());
        assertFalse(search.hasVisibleItems());

        query(search, "Aster", search::hasVisibleItems);
        assertTrue(search.hasVisibleItems());

        search.getItemViewModels().stream().filter(HeaderListItem.class::isInstance).map(HeaderListItem.class::cast)
                .findFirst().get().performShowAllClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 50 && find(main.getSupportFragmentManager(), SearchPaginatedSectionFragment.class) == null; i++) {
            AppRun.idle();
        }
        PaginatedListViewModel section = find(main.getSupportFragmentManager(), SearchPaginatedSectionFragment.class).viewModel;
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AppRun.idle();
        assertFalse(section.getError());
        assertFalse(section.getItemViewModels().isEmpty());
    }

    /** Types a query and waits, past the interactor's debounce, until the screen shows its answer. */
    private static void query(SearchSectionsViewModel search, String text, BooleanSupplier shown) throws Exception {
        search.setQuery(text);
        search.submitQuery();
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS); // the query is debounced twice
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            AppRun.idle();
        }
    }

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
