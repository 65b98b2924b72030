/*
 * Fills the row from the observable title, subtitle and drawable of a Displayable. It takes one
 * value from each and then detaches, so a bind does not keep listening. bindDisplayable is static
 * and package-visible so that ActionVh fills its own title and subtitle the same way. getToolbar
 * overrides the base method to return this layout's toolbar.
 */
package com.telvedex.app.android.core.framework.view.list.viewholder;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.databinding.DisplayableItemBinding;
import com.telvedex.app.android.model.Displayable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Standard list row: the item's title, subtitle and cover, with the row's actions in its toolbar
 * menu. Empty text hides its view.
 */
public class ItemViewHolder extends BaseItemViewHolder {

    @NotNull
    private final DisplayableItemBinding binding;

    public ItemViewHolder(@NotNull DisplayableItemBinding binding, @NotNull ConfigurableListView listView, @NotNull AppData appData, @NotNull FragmentContextHolder contextHolder) {
        super(binding.getRoot(), listView, appData, contextHolder);
        this.binding = binding;
    }

    @Override
    public void bind(@Nullable BaseItemViewHolder.ViewHolderModel model, int position) {
        super.bind(model, position);
        // A null model, or one whose item is not a Displayable, leaves the views untouched after
        // the base bind.
        DiffableItem item = model != null ? model.getModel() : null;
        if (item instanceof Displayable) {
            // model is non-null here, since instanceof is false for a null item.
            bindDisplayable((Displayable) item, model, binding.title, binding.subtitle);
            ((com.telvedex.app.android.display.value.EventLiveData<Drawable>) ((Displayable) item).getDisplayDrawable(getContext(), model.getBaseItemPresentStyle(), null))
                    .observePersistently((Drawable drawable, com.telvedex.app.android.display.value.EventLiveData<Drawable> liveData) -> {
                        binding.icon.setImageDrawable(drawable);
                        liveData.removeObservers();
                        return kotlin.Unit.INSTANCE;
                    });
        }
    }

    /**
     * Shows the item's title and subtitle, one value each per bind.
     */
    static void bindDisplayable(@NotNull Displayable item, @NotNull BaseItemViewHolder.ViewHolderModel model, @NotNull TextView title, @NotNull TextView subtitle) {
        item.getDisplayTitle(title.getContext()).observePersistently((value, liveData) -> {
            title.setText(value);
            // 8 and 0 are View.GONE and View.VISIBLE: a null or empty title collapses the view so
            // it takes no space, while "a" shows it.
            title.setVisibility(value == null || value.length() == 0 ? 8 : 0);
            // Because the observer detaches after the first value, a later title change shows only
            // at the next bind.
            liveData.removeObservers();
            return kotlin.Unit.INSTANCE;
        });
        item.getDisplaySubtitle(subtitle.getContext()).observePersistently((value, liveData) -> {
            subtitle.setText(value);
            // Same rule as the title: the subtitle collapses when it is null or empty.
            subtitle.setVisibility(value == null || value.length() == 0 ? 8 : 0);
            liveData.removeObservers();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @NotNull
    public final DisplayableItemBinding getBinding() {
        return binding;
    }
}
