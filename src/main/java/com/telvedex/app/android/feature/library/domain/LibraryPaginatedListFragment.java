/*
 * Shows a paginated list for one library section, taking all list behaviour from
 * PaginatedListFragment. It adds only the view model lookup and view cache clearing. The view
 * model arrives through the public viewModel field, which LibraryFragmentInjector writes, and it
 * must be set before getBaseViewModel is called. Instances are built by Companion.newInstance,
 * which places the pagination parameters and the title in the fragment's arguments bundle.
 */
package com.telvedex.app.android.feature.library.domain;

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

public final class LibraryPaginatedListFragment extends PaginatedListFragment {
    public static final Companion Companion = new Companion(null);
    public PaginatedListViewModel viewModel;
    private HashMap viewCache;

    @Override
    protected PaginatedListViewModel getBaseViewModel() {
        PaginatedListViewModel paginatedListViewModel = this.viewModel;
        if (paginatedListViewModel != null) {
            return paginatedListViewModel;
        }
        // Reading the view model before it has been injected throws an uninitialized-property
        // exception instead of returning null, and the following throw is never reached.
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
        // Runs after the superclass has torn the view down, so no cached entry outlives the view
        // it came from.
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public final LibraryPaginatedListFragment newInstance(PaginationState parameters, String title) {
            try {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                Intrinsics.checkNotNullParameter(title, "title");
                // Stores parameters under ARGUMENT_PARAMETERS and title under ARGUMENT_TITLE;
                // anything reading the arguments back must use these exact keys.
                Pair[] pairArr = {TuplesKt.to("ARGUMENT_PARAMETERS", parameters), TuplesKt.to("ARGUMENT_TITLE", title)};
                // Creates the fragment reflectively through its no-argument constructor; any
                // failure here or below is caught and rethrown as the same throwable.
                Object newInstance = LibraryPaginatedListFragment.class.newInstance();
                Intrinsics.checkNotNullExpressionValue(newInstance, "T::class.java.newInstance()");
                Fragment fragment = (Fragment) newInstance;
                // copyOf with length 2 passes both pairs as the varargs of bundleOf, so the bundle
                // holds exactly these two entries.
                fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr, 2)));
                return (LibraryPaginatedListFragment) fragment;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
