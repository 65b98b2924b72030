/*
 * Screen that lists the app's features so the user can toggle them. onCreate inflates the
 * data-binding layout, attaches the injected view model, adds the layout under the base activity's
 * root, then sets up the toolbar and the list. The view model must already be injected into the
 * public field before onCreate runs, and the binding field is only usable after onCreate assigns
 * it. The home button goes back.
 */
package com.telvedex.app.android.core.features;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.databinding.FeaturesBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * This activity lets the user toggle app features by providing a Feature toggle list
 * (see [Feature] and [FeaturesManager]).
 */
public final class FeaturesActivity extends BaseActivity {
    /**
     * Public so FeaturesActivityInjector can assign it; onCreate throws if it is still null.
     */
    public FeaturesViewModel viewModel;

    /**
     * Null until onCreate assigns it; every reader throws an uninitialized-property exception if
     * it is used earlier.
     */
    private FeaturesBinding binding;

    private final void setUpRecyclerView() {
        FeaturesBinding featuresBinding = this.binding;
        if (featuresBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = featuresBinding.featuresList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentList");
        // 1 is LinearLayoutManager's vertical orientation, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        FeaturesBinding featuresBinding2 = this.binding;
        if (featuresBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = featuresBinding2.featuresList;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.contentList");
        // The adapter starts empty; this method does not set items on it.
        recyclerView2.setAdapter(new SimpleListAdapter());
    }

    private final void setUpToolbar() {
        FeaturesBinding featuresBinding = this.binding;
        if (featuresBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Must run after the binding exists, because the toolbar comes from the inflated layout.
        setSupportActionBar(featuresBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected boolean usesDaggerInjection() {
        // Returns true, which presumably lets BaseActivity perform Dagger injection, filling the
        // viewModel field.
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with attachToRoot false, so the view is attached explicitly by addView below.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_features, getRoot(), false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026ty_features, root, false)");
        this.binding = (FeaturesBinding) inflate;
        FeaturesBinding featuresBinding = this.binding;
        if (featuresBinding != null) {
            FeaturesViewModel featuresViewModel = this.viewModel;
            if (featuresViewModel != null) {
                // Set before the view is added, so binding expressions read the view model from
                // the first bind.
                featuresBinding.setViewModel(featuresViewModel);
                getRoot().addView(featuresBinding.getRoot());
                FeaturesBinding featuresBinding2 = this.binding;
                if (featuresBinding2 != null) {
                    // Lets LiveData-backed binding expressions follow this activity's lifecycle
                    // and update the views.
                    featuresBinding2.setLifecycleOwner(this);
                    setUpToolbar();
                    setUpRecyclerView();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the home item triggers back navigation.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no selection is passed on to the base class.
        return true;
    }
}
