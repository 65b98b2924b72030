/*
 * Abstract binding for the legal screen fragment layout. It keeps its toolbar and WebView as
 * public final fields. inflate creates the binding from R.layout.fragment_legal under the caller's
 * parent.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class LegalFragmentBinding extends ViewDataBinding {

    protected LegalFragmentBinding(Object Local, View root, int fieldCount
            , Toolbar toolbar
            , WebView webView
    ) {
        super(Local, root, fieldCount);

        // Initialize Views
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public final Toolbar toolbar;

    public final WebView webView;

    /**
     * Uses the default binding component from DataBindingUtil. The parent and attach flag pass
     * through unchanged, as with LayoutInflater.
     */
    public static LegalFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LegalFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        // Hands the fixed layout resource plus the caller's arguments to ViewDataBinding's
        // protected inflateInternal.
        return inflateInternal(
          inflater
        , R.layout.fragment_legal
        , root
        , attachToRoot
        , bindingComponent
        );
    }
}
