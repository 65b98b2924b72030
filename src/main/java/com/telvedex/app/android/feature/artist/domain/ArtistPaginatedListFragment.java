/*
 * An artist list screen built on the generic paginated list fragment; it adds only how an instance
 * is created and where its view model comes from. Factory.newInstance builds the fragment and
 * attaches the pagination parameters and title as arguments. The public viewModel field must be
 * set, by ArtistFragmentInjector or directly, before getBaseViewModel is called, or that call
 * throws. The view cache map is cleared whenever the view is destroyed.
 */
package com.telvedex.app.android.feature.artist.domain;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationState;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistPaginatedListFragment extends PaginatedListFragment {
    private HashMap viewCache;
    public PaginatedListViewModel viewModel;
    /**
     * Shared factory for creating instances with their arguments attached.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Builds the fragment through its public no-argument constructor and stores parameters
         * under ARGUMENT_PARAMETERS and title under ARGUMENT_TITLE in its argument bundle; a null
         * parameters or title throws before any instance is made.
         */
        public final ArtistPaginatedListFragment newInstance(PaginationState parameters, String title) {
            try {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                Intrinsics.checkNotNullParameter(title, "title");
                Pair[] pairs = {TuplesKt.to("ARGUMENT_PARAMETERS", parameters), TuplesKt.to("ARGUMENT_TITLE", title)};
                Object newInstance = ArtistPaginatedListFragment.class.newInstance();
                Intrinsics.checkNotNullExpressionValue(newInstance, "T::class.java.newInstance()");
                Fragment fragment = (Fragment) newInstance;
                // bundleOf takes varargs, so the pair array is copied and spread into it.
                fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length)));
                return (ArtistPaginatedListFragment) fragment;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Rethrows the checked exceptions of Class.newInstance() unchanged.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    protected PaginatedListViewModel getBaseViewModel() {
        PaginatedListViewModel paginatedListViewModel = this.viewModel;
        if (paginatedListViewModel != null) {
            return paginatedListViewModel;
        }
        // Reached when nothing has assigned viewModel yet. This call throws, and the throw null
        // after it is never reached; it only leaves the method with no path that lacks a return or
        // throw.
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
        // Runs after the base class has torn down the view; a null cache is skipped.
        clearViewCache();
    }
}
