/*
 * Paginated list screen for one search section, built by Companion.newInstance with the section
 * parameters and a title in its arguments. Companion.getSectionTag gives each section id its own
 * tag, which BaseSearchFragment uses as both the fragment tag and the back stack name. The list
 * view model is injected into a public field and must be set before getBaseViewModel is called.
 */
package com.telvedex.app.android.feature.search.ui;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.params.SearchPaginatedListParameters;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPaginatedSectionFragment extends PaginatedListFragment {
    public static final Companion Companion = new Companion(null);
    private static final String TAG;
    public PaginatedListViewModel viewModel;
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return SearchPaginatedSectionFragment.getSectionClassName();
        }

        public final String getSectionTag(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            // Example: id "albums" gives the full class name followed by -albums; the char '-' is
            // appended as text because the left side is already a String.
            return getTag() + '-' + id;
        }

        public final SearchPaginatedSectionFragment newInstance(SearchPaginatedListParameters parameters, String title) {
            try {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                Intrinsics.checkNotNullParameter(title, "title");
                // The pairs are stored under ARGUMENT_PARAMETERS and ARGUMENT_TITLE, and both go
                // into the fragment's Bundle.
                Pair[] pairs = {TuplesKt.to("ARGUMENT_PARAMETERS", parameters), TuplesKt.to("ARGUMENT_TITLE", title)};
                Object instance = SearchPaginatedSectionFragment.class.newInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "T::class.java.newInstance()");
                Fragment fragment = (Fragment) instance;
                // Copying both pairs gives bundleOf a two-entry vararg array.
                fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
                return (SearchPaginatedSectionFragment) fragment;
            } catch (Throwable thrown) {
                // The null checks sit inside the try, so their failures are rethrown unchanged as
                // well.
                throw rethrow(thrown);
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static {
        String name = SearchPaginatedSectionFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "SearchPaginatedSectionFragment::class.java.name");
        TAG = name;
    }

    public static final String getSectionClassName() {
        return TAG;
    }

    @Override
    protected PaginatedListViewModel getBaseViewModel() {
        PaginatedListViewModel paginatedListViewModel = this.viewModel;
        if (paginatedListViewModel != null) {
            return paginatedListViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears this class's cache after the base list teardown has run.
        clearViewCache();
    }
}
