/*
 * Inflates component_mood_sliderbar into a typed binding. The five MoodSliderView arguments reach
 * the constructor but none is kept, so only the root view is reachable through this class. The
 * shorter inflate passes DataBindingUtil's default component to the longer one, which casts what
 * inflateInternal returns.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.MoodSliderView;

public abstract class MoodSliderBarBinding extends ViewDataBinding {

    protected MoodSliderBarBinding(Object _bindingComponent, View _root, int _localFieldCount, MoodSliderView slider1, MoodSliderView slider2, MoodSliderView slider3, MoodSliderView slider4, MoodSliderView slider5) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static MoodSliderBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoodSliderBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MoodSliderBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_mood_sliderbar, root, attachToRoot, bindingComponent);
    }
}
