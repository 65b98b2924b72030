/*
 * Abstract binding with no view fields that only declares a bindable HorizontalSectionListItem
 * field, section, for subclasses to set; no setter is declared here.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.section.HorizontalSectionListItem;

public abstract class SectionListBinding2 extends ViewDataBinding {

    @Bindable
    protected HorizontalSectionListItem section;

    protected SectionListBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
