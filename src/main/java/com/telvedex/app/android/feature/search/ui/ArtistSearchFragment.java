/*
 * Search screen for picking an artist. It reuses the base search screen, swaps in the artist hint,
 * sets disableSectionsBackground, and leaves through the Navigation controller; its view model
 * comes from ArtistSearchFragmentInjector and must be set before the view is created.
 */
package com.telvedex.app.android.feature.search.ui;

import com.telvedex.app.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistSearchFragment extends BaseSearchFragment {
    public SearchViewModel viewModel;
    private HashMap viewCache;

    /**
     * Pops the Navigation controller's back stack instead of the parent FragmentManager's, and,
     * unlike the base version, does not hide the keyboard first.
     */
    @Override
    public void navigateBack() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).popBackStack();
    }

    @Override
    protected SearchFragmentArguments createFragmentArguments() {
        // The base arguments supply the title and background image that the copy keeps.
        SearchFragmentArguments arguments = super.createFragmentArguments();
        String string = getString(R.string.search_artist_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_artist_hint)");
        // Mask 5 keeps the current title and background image.
        return SearchFragmentArguments.copyWithDefaults$default(arguments, null, string, 0, true, 5, null);
    }

    @Override
    protected SearchViewModel getBaseViewModel() {
        SearchViewModel searchViewModel = this.viewModel;
        if (searchViewModel != null) {
            return searchViewModel;
        }
        // Throws UninitializedPropertyAccessException when the injector has not set viewModel; the
        // throw after it is never reached.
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
        // Base teardown runs first and stops the search session, and only then is this class's own
        // cache cleared.
        super.onDestroyView();
        clearViewCache();
    }
}
