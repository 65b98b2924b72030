/*
 * General explore search screen that keeps the base defaults for title, hint and background and
 * also acts as a LibraryInteractor. Every LibraryInteractor call is forwarded to
 * LibraryInteractorDefaults with this fragment, and getRepository returns the injected repository.
 * Instances come from Companion.newInstance with an empty arguments bundle, while viewModel and
 * deprecatedLibraryInteractor are filled by ExploreSearchFragmentInjector before use.
 */
package com.telvedex.app.android.feature.search.ui;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.feature.library.domain.LibraryInteractor;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreSearchFragment extends BaseSearchFragment implements LibraryInteractor {
    public static final Companion Companion = new Companion(null);

    /** For Kotlin callers, which cannot reach the Companion field past the class of that name. */
    public static ExploreSearchFragment newInstance() {
        return Companion.newInstance();
    }
    public SearchViewModel viewModel;
    public LibraryRepository deprecatedLibraryInteractor;
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment by reflection through its no-argument constructor and attaches an
         * empty Bundle, since no pairs are passed.
         */
        public final ExploreSearchFragment newInstance() {
            try {
                Pair[] pairs = new Pair[0];
                Object instance = ExploreSearchFragment.class.newInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "T::class.java.newInstance()");
                Fragment fragment = (Fragment) instance;
                fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                return (ExploreSearchFragment) fragment;
            } catch (Throwable thrown) {
                // Class.newInstance may throw checked InstantiationException or
                // IllegalAccessException; rethrow passes them on unchanged, without wrapping.
                throw rethrow(thrown);
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown as is; the
            // RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }

    @Override
    public EventLiveData<BaseItem> getItemsFlow() {
        return LibraryInteractor.LibraryInteractorDefaults.getItemsFlow(this);
    }

    @Override
    public EventLiveData<Resource<BaseItem>> updateUserLikeFor(String reason, BaseItem baseItem, UserLike newUserLike) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        Intrinsics.checkNotNullParameter(newUserLike, "newUserLike");
        return LibraryInteractor.LibraryInteractorDefaults.updateUserLikeFor(this, reason, baseItem, newUserLike);
    }

    @Override
    public void addItem(BaseItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LibraryInteractor.LibraryInteractorDefaults.addItem(this, item);
    }

    @Override
    public LibraryRepository getRepository() {
        LibraryRepository libraryRepository = this.deprecatedLibraryInteractor;
        if (libraryRepository != null) {
            return libraryRepository;
        }
        // Throws UninitializedPropertyAccessException if the injector has not set the repository.
        Intrinsics.throwUninitializedPropertyAccessException("deprecatedLibraryInteractor");
        throw null;
    }

    @Override
    protected SearchViewModel getBaseViewModel() {
        SearchViewModel searchViewModel = this.viewModel;
        if (searchViewModel != null) {
            return searchViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void callGetLibrary(boolean loading) {
        LibraryInteractor.LibraryInteractorDefaults.callGetLibrary(this, loading);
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
        // Base teardown stops the search session before this class clears its own cache.
        super.onDestroyView();
        clearViewCache();
    }
}
