/*
 * Binds one of two row kinds into the same action layout, chosen by the runtime type of the model.
 * A Displayable fills title, subtitle and icon from its one-shot display values. An
 * ActionDefinition fills them from the resource its ModelAction binds and installs a click
 * handler. A null model, or any other model, leaves the views as the base bind left them.
 */
package com.telvedex.app.android.core.framework.view.list.viewholder;

import android.graphics.drawable.Drawable;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.databinding.DisplayableActionItemBinding;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.model.Displayable;
import com.telvedex.app.android.model.ModelAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Action row (an APP_ACTION item): its title, subtitle and icon on a card; a tap goes to the list's
 * item click listener, after running the action of a menu row.
 */
public class ActionVh extends BaseItemViewHolder {

    @NotNull
    private final DisplayableActionItemBinding binding;

    public ActionVh(@NotNull DisplayableActionItemBinding binding, @NotNull ConfigurableListView listView, @NotNull AppData appData, @NotNull FragmentContextHolder contextHolder) {
        super(binding.getRoot(), listView, appData, contextHolder);
        this.binding = binding;
    }

    @Override
    public void bind(@Nullable BaseItemViewHolder.ViewHolderModel model, int position) {
        // The base bind runs first, so everything below is applied on top of what it did.
        super.bind(model, position);
        DiffableItem item = model != null ? model.getModel() : null;
        if (item instanceof Displayable) {
            // Title and subtitle go through ItemViewHolder's shared helper. The drawable value is
            // cast to EventLiveData so that its observer can detach itself after the first
            // drawable.
            ItemViewHolder.bindDisplayable((Displayable) item, model, binding.title, binding.subtitle);
            ((com.telvedex.app.android.display.value.EventLiveData<Drawable>) ((Displayable) item).getDisplayDrawable(getContext(), model.getBaseItemPresentStyle(), null))
                    .observePersistently((Drawable drawable, EventLiveData<Drawable> liveData) -> {
                        binding.icon.setImageDrawable(drawable);
                        // Stops after one value, so later emissions of this live data no longer
                        // change the icon.
                        liveData.removeObservers();
                        return kotlin.Unit.INSTANCE;
                    });
        } else if (item instanceof ModelAction.ActionDefinition) {
            // A menu row (BottomSheetActionsDialog): the action's title and icon; a tap runs the
            // action, then the list's click listener (which closes the menu).
            ModelAction.ActionDefinition definition = (ModelAction.ActionDefinition) item;
            definition.getModelAction().bind(itemView, definition.getModel(), getContextHolder(), getAppData(), getListView(), null, true)
                    .observeEventForever((resource, liveData) -> {
                        // Skips null resources and resources without data, which keeps the
                        // previous title and icon. Every event with data overwrites both.
                        if (resource != null && resource.getData() != null) {
                            binding.title.setText(resource.getData().getTitle());
                            binding.icon.setImageDrawable(resource.getData().getIcon());
                        }
                        return kotlin.Unit.INSTANCE;
                    });
            // setOnClickListener replaces any listener itemView had. Because it is set again on
            // each bind of a menu row, a tap always uses the definition bound last.
            itemView.setOnClickListener(view -> {
                definition.getModelAction().call(view, definition.getModel(), getContextHolder(), getListView(), getAppData(), null);
                getListView().onItemClick(this, definition, null);
            });
        }
    }

    @NotNull
    public final DisplayableActionItemBinding getBinding() {
        return binding;
    }
}
