/*
 * Abstract binding for the fragment_main layout that exposes eight of its views as public final
 * fields and is created through inflate. The three-argument inflate supplies the default binding
 * component to the four-argument form. That form delegates to ViewDataBinding.inflateInternal with
 * R.layout.fragment_main. The constructor fills the view fields from its arguments by position
 * rather than by parameter name.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvedex.app.android.R;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final CoordinatorLayout fragmentContainerCoordinator;

    @NonNull
    public final FrameLayout telvedexContainer;

    @NonNull
    public final BottomNavigationView navigationView;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final FloatingActionButton toggleTelvedex;

    @NonNull
    public final ImageView toggleTelvedexTutorial;

    /**
     * The first argument is not stored. Each later argument goes to the field in the order shown
     * below: the parameter named telvedexContainer fills fragmentContainer, the one named
     * fragmentContainer fills navigationView, and so on. Callers must pass the views in this
     * positional order.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout fragmentContainerCoordinator, FragmentContainerView telvedexContainer,
            CoordinatorLayout playerContainer, FrameLayout searchContainer,
            BottomNavigationView fragmentContainer, FrameLayout navigationView,
            FrameLayout mainContentContainer, FloatingActionButton playerLayout,
            ImageView startupBackLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = telvedexContainer;
        this.fragmentContainerCoordinator = playerContainer;
        this.telvedexContainer = searchContainer;
        this.navigationView = fragmentContainer;
        this.playerContainer = navigationView;
        this.overlayContainer = mainContentContainer;
        this.toggleTelvedex = playerLayout;
        this.toggleTelvedexTutorial = startupBackLayer;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil as the default. root and attachToRoot
        // behave as they do for LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's generic result is typed as FragmentMainBinding, so
        // R.layout.fragment_main must produce a subclass such as FragmentMainBindingImpl.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main,
                root, attachToRoot, component);
    }

}
