/*
 * Gives the profile screen typed access to its content list, subtitle, name, profile header, swipe
 * refresh layout and toolbar, and declares setViewModel for a MeViewModel. The viewModel field is
 * protected so that the subclass implementing setViewModel can store the model and read it while
 * binding.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvedex.app.android.feature.me.ui.MeViewModel;
import com.telvedex.app.android.feature.settings.common.ProfileHeaderView;

/**
 * Base binding of fragment_me: the profile header, the list of shared items in a refresh layout,
 * the toolbar, and the texts of the empty and error states.
 */
public abstract class MeBinding extends ViewDataBinding {
    public final RecyclerView contentList;
    public final TextView subtitle;
    public final TextView name;
    public final ProfileHeaderView profileHeader;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    protected MeViewModel viewModel;

    protected MeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView contentList
        , View emptyShade
        , Guideline emptyShadeGuide
        , TextView subtitle
        , ImageView errorImage
        , TextView errorText
        , TextView name
        , ProfileHeaderView profileHeader
        , SwipeRefreshLayout swipeRefresh
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.subtitle = subtitle;
        this.name = name;
        this.profileHeader = profileHeader;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Abstract here because this base class only holds the field; binding a model needs a concrete
     * subclass.
     */
    public abstract void setViewModel(MeViewModel viewModel);
}
