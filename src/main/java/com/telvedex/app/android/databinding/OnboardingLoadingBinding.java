/*
 * Abstract binding for the onboarding loading layout. Its constructor hands only the root and
 * field count to ViewDataBinding. The progress bar, title and message passed in are not stored in
 * fields. inflate builds the binding from R.layout.fragment_onboarding_loading.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class OnboardingLoadingBinding extends ViewDataBinding {

    protected OnboardingLoadingBinding(Object Local, View root, int fieldCount
            , ProgressBar progressBar
            , TextView title
            , TextView message
    ) {
        // With no fields for the three views, callers reach them through the root view.
        super(Local, root, fieldCount);
    }


    /**
     * Uses the default binding component from DataBindingUtil and passes the parent and attach
     * flag through to inflation.
     */
    public static OnboardingLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingLoadingBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        return inflateInternal(
          inflater
        , R.layout.fragment_onboarding_loading
        , root
        , attachToRoot
        , bindingComponent
        );
    }
}
