/*
 * Binds one playable item into a mini-player row and drives its play button. onBind fills the
 * title, subtitle and explicit tag from the model, or shows a no-track message when the model is
 * null. It also wires the root, play and like buttons. updatePlaying is called separately to
 * report what the player is doing: it stores the playing flag and swaps between the play and pause
 * icons. The play button's click handler reads that flag to choose between pausing and starting
 * the bound track. Because onBind clears the flag, updatePlaying must run after each bind so that
 * the flag matches the player again.
 */
package com.telvedex.app.android.feature.listen.miniplayer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.BindableViewHolder;
import com.telvedex.app.android.core.util.DeviceInfo;
import com.telvedex.app.android.databinding.SongItemBinding2;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.player.PlayerServiceActions;

import kotlin.jvm.internal.Intrinsics;

public final class MiniPlayerTrackViewHolder extends BindableViewHolder<PlayableItem> {
    private static final String TAG = MiniPlayerTrackViewHolder.class.getSimpleName();
    private BaseFragment fragment;
    private MiniPlayerListener listener;
    /**
     * True only while the bound item is the one playing; set through updatePlaying and cleared on
     * every bind.
     */
    private boolean playing;
    private SongItemBinding2 binding;

    public interface MiniPlayerListener {
        void onRootClicked();
    }

    public final BaseFragment getFragment() {
        return this.fragment;
    }

    public final MiniPlayerListener getListener() {
        return this.listener;
    }

    public final boolean isPlaying() {
        return this.playing;
    }

    @Override
    public void onBind(PlayableItem model, int position) {
        // Cleared because a reused holder may still carry the previous item's flag; the play icon
        // is left as it was until updatePlaying runs.
        this.playing = false;
        ImageButton imageButton = this.binding.like;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.like");
        DeviceInfo.Companion companion = DeviceInfo.Companion;
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Tints the like button with the theme's accent colour resolved from the row's context, so
        // it follows the active theme.
        imageButton.setImageTintList(ColorStateList.valueOf(companion.getThemeAttributeValue(context, R.attr.colorAccent)));
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener is looked up when the click happens, not when the handler is set.
                getListener().onRootClicked();
            }
        });
        if (model != null) {
            TextView textView = this.binding.songTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.songTitle");
            textView.setText(model.getContentTitle());
            TextView textView2 = this.binding.artistName;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.artistName");
            // Made visible again because the null-model branch hides it and holders are reused.
            textView2.setVisibility(View.VISIBLE);
            TextView textView3 = this.binding.artistName;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.artistName");
            textView3.setText(model.getContentSubtitle());
            View view = this.binding.explicitTag;
            Intrinsics.checkNotNullExpressionValue(view, "binding.explicitTag");
            // Only a Track can show the explicit tag; any other PlayableItem hides it.
            view.setVisibility(model instanceof Track && ((Track) model).isExplicit() ? View.VISIBLE : View.GONE);
            this.binding.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    // Toggles playback of the bound track.
                    if (isPlaying()) {
                        // Pausing needs only a context; no track is passed.
                        PlayerServiceActions.Companion actions = PlayerServiceActions.Companion;
                        View holderView = MiniPlayerTrackViewHolder.this.itemView;
                        Intrinsics.checkNotNullExpressionValue(holderView, "itemView");
                        Context holderContext = holderView.getContext();
                        Intrinsics.checkNotNullExpressionValue(holderContext, "itemView.context");
                        actions.pause(holderContext);
                    } else {
                        PlayerServiceActions.Companion actions = PlayerServiceActions.Companion;
                        View holderView = MiniPlayerTrackViewHolder.this.itemView;
                        Intrinsics.checkNotNullExpressionValue(holderView, "itemView");
                        Context holderContext = holderView.getContext();
                        Intrinsics.checkNotNullExpressionValue(holderContext, "itemView.context");
                        // Starting playback needs the fragment to implement RepositoryProvider,
                        // because it is cast here for the repositories; the model played is the
                        // one captured when this bind ran.
                        actions.playTrack(holderContext, model, ((com.telvedex.app.android.browse.RepositoryProvider) getFragment()).getRepositories(),
                                getFragment().getAppData().getOfflineManager());
                    }
                }
            });
        } else {
            TextView textView4 = this.binding.artistName;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.artistName");
            // INVISIBLE rather than GONE keeps the subtitle's space in the row, while the explicit
            // tag is removed from the layout.
            textView4.setVisibility(View.INVISIBLE);
            this.binding.explicitTag.setVisibility(View.GONE);
            // Clearing the handler stops a reused row from starting the track it showed before.
            this.binding.play.setOnClickListener(null);
            TextView textView5 = this.binding.songTitle;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.songTitle");
            View root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            textView5.setText(root.getContext().getText(R.string.listen_mini_player_no_track_selected));
        }
        // The like action is not offered here; every tap only shows the unsupported-action toast.
        this.binding.like.setOnClickListener(UnsupportedActionClickListener.INSTANCE);
    }

    public final void updatePlaying(boolean isPlaying, PlayableItem item) {
        String itemContentId = null;
        PlayableItem model = getModel();
        String contentId = model != null ? model.getContentId() : null;
        if (item != null) {
            itemContentId = item.getContentId();
        }
        // Example: bound id a and reported id b give not playing, whatever isPlaying says; equal
        // ids make playing follow isPlaying, and two null ids also count as equal.
        this.playing = Intrinsics.areEqual(contentId, itemContentId) ? isPlaying : false;
        if (this.playing) {
            this.binding.play.setImageResource(R.drawable.ic_miniplayer_pause);
        } else {
            this.binding.play.setImageResource(R.drawable.ic_miniplayer_play);
        }
    }

    protected MiniPlayerTrackViewHolder() {
        super(null);
    }
}
