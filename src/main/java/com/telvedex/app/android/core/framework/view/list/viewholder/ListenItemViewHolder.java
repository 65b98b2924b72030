/*
 * Draggable list row for a playable track or collection. It is bound both as a list item and,
 * through the player and collection binder interfaces, with the currently playing track or
 * collection. When these match the row's own item, its background switches to the selected theme
 * color. Title, subtitle and icon are filled from the item's Displayable live data. Clicks on the
 * remove button go to the list's item click listener, while clicks on the row itself are ignored.
 * modify rebinds the row with a replacement item and keeps the rest of the model.
 */
package com.telvedex.app.android.core.framework.view.list.viewholder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.core.util.DeviceInfo;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.databinding.DragableItemBinding;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.telvedex_list_view.CollectionListController.CollectionItemBinder;
import com.telvedex.app.android.feature.telvedex_list_view.LibraryItemBinding.ModifiableVh;
import com.telvedex.app.android.feature.telvedex_list_view.PlayerListController.PlayerItemBinder;
import com.telvedex.app.android.model.Displayable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ListenItemViewHolder extends BaseItemViewHolder implements PlayerItemBinder, CollectionItemBinder, ModifiableVh{

    @NotNull
    private final DragableItemBinding binding;

    /**
     * Last values passed to the binder methods, kept so that an ordinary list rebind can reapply
     * the highlight without waiting for a new player update.
     */
    private PlayableItem currentTrack;
    private PlayableCollection currentCollection;

    public ListenItemViewHolder(@NotNull DragableItemBinding binding, @NotNull ConfigurableListView listView, @NotNull AppData appData, @NotNull FragmentContextHolder contextHolder) {
        super(binding.getRoot(), listView, appData, contextHolder);

        this.binding = binding;
    }

    /**
     * The color comes from the current theme attribute on each call, and a new ColorDrawable
     * replaces the root background each time.
     */
    private void updateBackground(boolean activated) {
        int attr;
        if(activated) {
            attr = R.attr.colorPrimarySelected;
        } else {
            attr = R.attr.colorPrimary;
        }

        int color = DeviceInfo.Companion.getThemeAttributeValue(getContext(), attr);
        View root = binding.getRoot();
        root.setBackground(new ColorDrawable(color));
    }

    /**
     * The row is highlighted only when its item is a PlayableItem whose content id equals the
     * track's; with a null track, a row whose item has a null content id also matches, since two
     * nulls compare equal.
     */
    public void bind(@Nullable PlayableItem track, boolean current, boolean paused) {
        currentTrack = track;

        boolean match = false;
        Context context = this.getContext();
        if(getItemModel() instanceof PlayableItem) {
            String contentId = track != null?track.getContentId() : null;
            DiffableItem model = getItemModel();
            if (!(model instanceof PlayableItem)) {
                model = null;
            }

            PlayableItem playableItem = (PlayableItem)model;
            match = Intrinsics.areEqual(contentId, playableItem != null?playableItem.getContentId() : null);
        }
        updateBackground(match);
    }

    /**
     * Mask 6 keeps the root model, adapter state and style and replaces only the item; nothing
     * happens while the holder has no model.
     */
    public void modify(BaseItem baseItem) {
        BaseItemViewHolder.ViewHolderModel model = (BaseItemViewHolder.ViewHolderModel)this.getModel();
        if (model != null) {
            BaseItemViewHolder.ViewHolderModel newModel = BaseItemViewHolder.ViewHolderModel.copyDefault(model, new ValueHolder(baseItem), (ValueHolder)null, (ValueHolder)null, (ValueHolder) null, 6, (Object) null);
            this.bind(newModel, this.getAdapterPosition(), true);
        }

    }

    /**
     * Same rule as the track variant, comparing collection ids against a PlayableCollection item.
     */
    public void bind(@Nullable PlayableCollection newPlayableCollection, boolean current) {
        currentCollection = newPlayableCollection;

        boolean match = false;
        Context context = this.getContext();

        if(getItemModel() instanceof PlayableCollection) {
            String collectionId = newPlayableCollection != null?newPlayableCollection.getCollectionId() : null;
            DiffableItem model = getItemModel();
            if(!(model instanceof PlayableCollection)) {
                model = null;
            }

            PlayableCollection playableCollection = (PlayableCollection)model;
            match = Intrinsics.areEqual(collectionId, playableCollection!= null?playableCollection.getCollectionId(): null);
        }
        updateBackground(match);
    }

    @NotNull
    public final DragableItemBinding getBinding() {
        return binding;
    }

    public View getHighlightView() {
        return binding.dragView;
    }

    @Override
    public void bind(@Nullable BaseItemViewHolder.ViewHolderModel model, int position) {
        super.bind(model, position);
        // Reuses the remembered track or collection after the base bind; otherwise the selected
        // background is reset, because recycled holders would otherwise keep another row's
        // highlight.
        if(getItemModel() instanceof PlayableItem && currentTrack != null) {
            bind(currentTrack, false, false);
        } else if (getItemModel() instanceof PlayableCollection && currentCollection != null) {
            bind(currentCollection, false);
        } else{
            updateBackground(false);
        }

        DiffableItem item = model != null? model.getModel() : null;
        // Items that are not Displayable leave title, subtitle and icon as they were.
        if(item instanceof Displayable) {
            class TitleObserver extends Lambda<Unit> implements Function2<CharSequence, EventLiveData<CharSequence>, Unit> {
                public final Unit invoke(CharSequence value, @NotNull EventLiveData<CharSequence> liveData) {
                    TextView titleView = binding.title;
                    // Null or blank text, including whitespace only, hides the view.
                    titleView.setVisibility(!(value != null && !StringsKt.isBlank(value))?View.GONE:View.VISIBLE);
                    titleView = binding.title;
                    titleView.setText(value);
                    // Each observer applies the first value it receives and then calls
                    // removeObservers on that live data.
                    liveData.removeObservers();
                    return Unit.INSTANCE;
                }

                TitleObserver() {
                    super(2);
                }
            }
            ((com.telvedex.app.android.display.value.EventLiveData<CharSequence>) ((Displayable)item).getDisplayTitle(this.getContext())).observePersistently(new TitleObserver());

            class SubtitleObserver extends Lambda<Unit> implements Function2<CharSequence, EventLiveData<CharSequence>, Unit> {
                public final Unit invoke(CharSequence value, @NotNull EventLiveData<CharSequence> liveData) {
                    TextView subtitleView = binding.subtitle;
                    subtitleView.setVisibility(!(value != null && !StringsKt.isBlank(value))?View.GONE:View.VISIBLE);
                    subtitleView = binding.subtitle;
                    subtitleView.setText(value);
                    liveData.removeObservers();
                    return Unit.INSTANCE;
                }

                SubtitleObserver() {
                    super(2);
                }
            }
            ((com.telvedex.app.android.display.value.EventLiveData<CharSequence>) ((Displayable)item).getDisplaySubtitle(this.getContext())).observePersistently(new SubtitleObserver());

            class IconObserver extends Lambda<Unit> implements Function2<Drawable, EventLiveData<Drawable>, Unit> {
                public final Unit invoke(Drawable drawable, @NotNull EventLiveData<Drawable> liveData) {
                    binding.icon.setImageDrawable(drawable);
                    liveData.removeObservers();
                    return Unit.INSTANCE;
                }

                IconObserver() {
                    super(2);
                }
            }
            ((com.telvedex.app.android.display.value.EventLiveData<Drawable>) ((Displayable)item).getDisplayDrawable(this.getContext(), model.getBaseItemPresentStyle(), null)).observePersistently(new IconObserver());
        }

        // Removal goes through the list's item click listener with the current item and a null
        // payload, read at click time.
        binding.remove.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                OnItemClickListener itemClickListener = ListenItemViewHolder.this.getListView().getItemClickListener();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(ListenItemViewHolder.this, ListenItemViewHolder.this.getItemModel(), null);
                }

            }
        });
        // This must come after super.bind, which installed the row click routing; replacing it
        // keeps row taps from reaching the item click listener.
        this.itemView.setOnClickListener(NoOpClickListener.INSTANCE);
    }


}
