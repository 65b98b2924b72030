/*
 * Gives the playlist edit screen typed access to its close and confirm buttons, header, name input
 * and track list, which are final and set once in the constructor. It also declares setViewModel
 * for a PlaylistEditViewModel, which a subclass stores in the protected viewModel field and binds.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.core.framework.view.ForegroundImageView;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

/**
 * Base binding of fragment_playlist_edit: the name input, the track list and the header's close
 * and confirm buttons, bound to a PlaylistEditViewModel.
 */
public abstract class PlaylistEditBinding extends ViewDataBinding {
    public final ForegroundImageView close;
    public final ForegroundImageView confirm;
    public final TextView header;
    public final ErrorEditText nameInput;
    public final TelvedexListView telvedexList;
    protected PlaylistEditViewModel viewModel;

    protected PlaylistEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ForegroundImageView close
        , ForegroundImageView confirm
        , TextView header
        , ErrorEditText nameInput
        , TelvedexListView tracks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.confirm = confirm;
        this.header = header;
        this.nameInput = nameInput;
        // The track list passed in as tracks is kept in the field telvedexList, so code that
        // reaches it through the binding uses that name.
        this.telvedexList = tracks;
    }

    public abstract void setViewModel(PlaylistEditViewModel viewModel);
}
