/*
 * Base binding with no view fields; it only keeps a FooterListItem in mItem for a subclass to
 * bind.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.me.ui.listitems.FooterListItem;

public abstract class FooterListItemBindingBase extends ViewDataBinding {

    protected FooterListItem mItem;

    protected FooterListItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
