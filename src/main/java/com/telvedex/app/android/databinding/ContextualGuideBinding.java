/*
 * Keeps a typed reference to the ContextualGuideView at the root of the guide layout, so code that
 * holds the binding can reach that view without a cast or a lookup by id.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.guide.ContextualGuideView;

/**
 * Base binding of fragment_contextual_guide, whose root is the guide view itself.
 */
public abstract class ContextualGuideBinding extends ViewDataBinding {
    public final ContextualGuideView contextualGuideView;

    protected ContextualGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContextualGuideView contextualGuideView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contextualGuideView = contextualGuideView;
    }
}
