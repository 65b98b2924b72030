/*
 * Shared host for the search screens. On view creation it binds the subclass's view model to the
 * layout, adds one SearchSectionsFragment into the container unless one with that tag already
 * exists, and opens a SEARCH feature session that onDestroyView stops. openSection swaps that
 * child for a paginated section on the child back stack, while returnSelectedItem posts a fragment
 * result and leaves. Subclasses supply the view model and the section arguments; androidInjector
 * and featureSessionHolder must be injected before onCreateView, or the accessors throw.
 */
package com.telvedex.app.android.feature.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentTransaction;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.tracking.domain.FeatureSession;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.databinding.SearchBinding;
import com.telvedex.app.android.feature.search.params.SearchPaginatedListParameters;

import java.util.HashMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class BaseSearchFragment extends BaseFragment implements HasAndroidInjector {
    /**
     * Holds the binding property reference that the delegate receives on each getBinding call.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    public static final String TAG;
    public DispatchingAndroidInjector<Object> androidInjector;
    public SessionRepository featureSessionHolder;
    /**
     * Inflates and holds the view binding for R.layout.fragment_new_search through the delegate.
     */
    private final FragmentBindingDelegate binding = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_new_search);
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return BaseSearchFragment.getClassName();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BaseSearchFragment.class, "binding",
                "getBinding()Lcom/telvedex/app/android/databinding/FragmentNewSearchBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new Companion(null);
        String name = BaseSearchFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "BaseSearchFragment::class.java.name");
        TAG = name;
    }

    public static final String getClassName() {
        return TAG;
    }

    private final SearchSectionsFragment findSectionsFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(SearchSectionsFragment.Companion.getClassName());
        // A fragment of another type under the same tag is treated as absent, so callers only ever
        // see null or a SearchSectionsFragment.
        if (!(fragment instanceof SearchSectionsFragment)) {
            fragment = null;
        }
        return (SearchSectionsFragment) fragment;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> injector = this.androidInjector;
        if (injector != null) {
            return injector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        throw null;
    }

    @Override
    public boolean onBackPressed() {
        // Falls back to navigateBack only when the base class does not handle the press; either
        // way the press is reported as consumed.
        if (!super.onBackPressed()) {
            navigateBack();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view returned by the base call is discarded; the binding's root is the view this
        // fragment shows.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        getBinding().setViewModel(getBaseViewModel());
        SearchSectionsFragment.Companion companion = SearchSectionsFragment.Companion;
        // The tag lookup keeps a restored child, for instance after recreation, from being added a
        // second time.
        if (findSectionsFragment() == null) {
            // The arguments come from createFragmentArguments, so subclasses decide the title,
            // hint, background and sections background flag.
            SearchSectionsFragment newInstance = companion.newInstance(createFragmentArguments());
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            FrameLayout frameLayout = getBinding().fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fragmentContainer");
            transaction.add(frameLayout.getId(), newInstance, companion.getClassName());
            transaction.commit();
        }
        SessionRepository sessionRepository = this.featureSessionHolder;
        if (sessionRepository != null) {
            // A SEARCH session opens each time the view is created and is matched by the stop in
            // onDestroyView.
            sessionRepository.createSession(FeatureSession.SessionType.SEARCH);
            return getBinding().getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("featureSessionHolder");
        throw null;
    }

    @Override
    public void onDestroyView() {
        SessionRepository sessionRepository = this.featureSessionHolder;
        if (sessionRepository != null) {
            // The session stops before base teardown; the throw below fires when
            // featureSessionHolder was never injected.
            sessionRepository.stop(FeatureSession.SessionType.SEARCH);
            super.onDestroyView();
            clearViewCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("featureSessionHolder");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        SearchSectionsFragment sectionsFragment = findSectionsFragment();
        // Shows the keyboard on every start, but only if the sections child can be found.
        if (sectionsFragment != null) {
            sectionsFragment.showKeyboard();
        }
    }

    protected final SearchBinding getBinding() {
        // Resolves through the delegate with the stored property reference and casts the result to
        // SearchBinding.
        return (SearchBinding) this.binding.getBinding(this, delegatedProperties[0]);
    }

    @Override
    protected abstract SearchViewModel getBaseViewModel();

    public void navigateBack() {
        SearchSectionsFragment sectionsFragment = findSectionsFragment();
        if (sectionsFragment != null) {
            sectionsFragment.hideKeyboard();
        }
        // Hides the keyboard first, then pops the top entry of the parent manager's back stack.
        getParentFragmentManager().popBackStack();
    }

    protected SearchFragmentArguments createFragmentArguments() {
        String string = getString(R.string.search_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_title)");
        String hintString = getString(R.string.search_explore_hint);
        Intrinsics.checkNotNullExpressionValue(hintString, "getString(R.string.search_explore_hint)");
        // Defaults to the search title, the explore hint, the search background and false for
        // disableSectionsBackground; subclasses may copy and adjust these.
        return new SearchFragmentArguments(string, hintString, R.drawable.ic_search_background, false);
    }

    public final void collapseSections() {
        SearchSectionsFragment sectionsFragment = findSectionsFragment();
        if (sectionsFragment != null) {
            // Only the keyboard is hidden here; the child fragments are left in place.
            sectionsFragment.hideKeyboard();
        }
    }

    public final void returnSelectedItem(BaseItem baseItem) {
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        // The result key and the bundle key are both REQUEST_SELECTED_ITEM, so a listener for that
        // key reads the item under the same name before this screen navigates back.
        FragmentKt.setFragmentResult(this, "REQUEST_SELECTED_ITEM",
                BundleKt.bundleOf(TuplesKt.to("REQUEST_SELECTED_ITEM", baseItem)));
        navigateBack();
    }

    public final void openSection(SearchPaginatedListParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        SearchPaginatedSectionFragment.Companion companion = SearchPaginatedSectionFragment.Companion;
        // The query doubles as the section's title.
        SearchPaginatedSectionFragment newInstance = companion.newInstance(parameters, parameters.getQuery());
        // The tag is the section class name plus a dash and the section id, so each section id
        // gets its own tag and back stack name.
        String sectionTag = companion.getSectionTag(parameters.getId());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Going forward plays enter_right and exit_left; popping plays enter_left and exit_right.
        transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
        FrameLayout frameLayout = getBinding().fragmentContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fragmentContainer");
        transaction.replace(frameLayout.getId(), newInstance, sectionTag);
        // Putting the replace on the back stack lets popping it restore the sections fragment in
        // the container.
        transaction.addToBackStack(sectionTag);
        transaction.commit();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }
}
