/*
 * Abstract base for a section-list layout binding that exposes the list, its title, subtitle,
 * action text, divider and a constraint Group as public fields. Subclasses supply the views
 * through the constructor and implement setAdapter to store a SectionViewModel in the protected
 * adapter field, from which their bindings read.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.framework.view.list.section.SectionViewModel;

public abstract class SectionListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final Group groupView;
    public final View divider;
    public final TextView title;
    public final TextView subtitle;
    public final TextView action;

    protected SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , Group groupView
        , View divider
        , TextView title
        , TextView subtitle
        , TextView action
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.groupView = groupView;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    /**
     * Implementations are expected to store the value in adapter and schedule a rebind so the
     * views reflect it.
     */
    public abstract void setAdapter(SectionViewModel adapter);

    /**
     * Null until setAdapter is called; subclasses read it when evaluating bindings.
     */
    protected SectionViewModel adapter;
}
