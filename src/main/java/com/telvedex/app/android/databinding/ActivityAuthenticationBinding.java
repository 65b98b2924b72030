/*
 * Declares the binding for the authentication screen: it exposes the root frame as container and
 * the card that holds the startup progress, and requires subclasses to accept an
 * AuthenticationViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final CardView startupProgressContainer;

    public abstract void setViewModel(AuthenticationViewModel viewModel);

    /**
     * The fragment container and progress bar are received but not kept; only the frame layout and
     * the card view become fields.
     */
    protected ActivityAuthenticationBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView,
                                            FrameLayout frameLayout, ProgressBar progressBar, CardView cardView) {
        super(obj, view, i);
        this.container = frameLayout;
        this.startupProgressContainer = cardView;
    }
}
