/*
 * Declares the binding for the artist onboarding screen. It exposes the artist list, the motion
 * layout, the continue and search controls, the loader and two texts, and holds the view model for
 * a subclass to bind.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.views.Loader;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;

public abstract class ArtistOnboardingBindingBase extends ViewDataBinding {

    /**
     * Protected so that the concrete binding can read the current view model when it binds;
     * setViewModel is left to that subclass.
     */
    protected ArtistOnboardingViewModel mViewModel;

    public final RecyclerView artistsList;
    public final MotionLayout motionLayout;
    public final Button continueButton;
    public final Loader loader;
    public final LinearLayout searchButton;
    public final TextView titleView;
    public final TextView subtitleView;

    public abstract void setViewModel(ArtistOnboardingViewModel viewModel);

    /**
     * Of the twelve views after the root, only seven are stored. The plain view, the barrier, the
     * progress bar and the first two text views are dropped. The linear layout becomes
     * searchButton, and the third and fourth text views become titleView and subtitleView.
     */
    protected ArtistOnboardingBindingBase(Object obj, View view, int i, RecyclerView recyclerView, MotionLayout motionLayout, Button button, View view2,
                                          Barrier barrier, ProgressBar progressBar, Loader loader, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.artistsList = recyclerView;
        this.motionLayout = motionLayout;
        this.continueButton = button;
        this.loader = loader;
        this.searchButton = linearLayout;
        this.titleView = textView3;
        this.subtitleView = textView4;
    }
}
