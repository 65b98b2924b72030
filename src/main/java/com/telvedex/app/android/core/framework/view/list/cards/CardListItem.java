/*
 * Wraps a card view model as a list row that a binding-based list can show, diff and click. The
 * constructor fixes the row's layout binder from the chosen theme overlay and derives the row id
 * from the view model's hash. Identity checks, content checks and click handling are handed to
 * shared ListItem helpers. Equality and hashing cover the view model, tracking meta, click
 * callback and style, but not the id, which follows from the view model.
 */
package com.telvedex.app.android.core.framework.view.list.cards;

import com.telvedex.app.android.R;
import com.telvedex.app.android.statemeta.TrackingMeta;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardListItem implements ListItem
{
    private final int id;
    private final LayoutBinder viewHolderInfo;
    private final CardItemViewModel viewModel;
    private final TrackingMeta trackingMeta;
    private final Function1<ListItem, Unit> onClick;
    private final int styleId;

    public CardListItem(CardItemViewModel itemViewModel, TrackingMeta trackingMeta, Function1<? super ListItem, Unit> onClick, int styleId)
    {
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.viewModel = itemViewModel;
        this.trackingMeta = trackingMeta;
        this.onClick = (Function1<ListItem, Unit>) onClick;
        this.styleId = styleId;
        // Built once from styleId, so styleId must be assigned before this line; the style chosen
        // at construction is the one applied to the row layout.
        this.viewHolderInfo = new LayoutBinder(R.layout.list_item_card, 44, this.styleId);
        // Must come after the viewModel assignment; two items with equal view models get the same
        // id even when their style or callback differ.
        this.id = getItemHost().hashCode();
    }

    public CardListItem(CardItemViewModel itemViewModel, TrackingMeta trackingMeta, Function1<? super ListItem, Unit> onClick)
    {
        this(itemViewModel, trackingMeta, onClick, R.style.ThemeOverlay_App_List_CardItem);
    }

    public CardListItem(CardItemViewModel itemViewModel, TrackingMeta trackingMeta, Function1 onClick, int styleId, int mask, DefaultConstructorMarker defaultConstructorMarker)
    {
        // Defaulting constructor: mask bit 8 marks an omitted style and substitutes the default
        // card theme overlay.
        this(itemViewModel, trackingMeta, onClick, (mask & 8) != 0 ? R.style.ThemeOverlay_App_List_CardItem : styleId);
    }

    /**
     * List diffing decides row identity through the shared ListItem helper, not through equals
     * below.
     */
    @Override
    public boolean areItemsTheSame(BindableItem other)
    {
        Intrinsics.checkNotNullParameter(other, "other");
        return ListItem.ListItemKt.isSameItem(this, other);
    }

    @Override
    public LayoutBinder getViewBinder()
    {
        return this.viewHolderInfo;
    }

    /**
     * Routes through the shared helper, which receives this row rather than calling the stored
     * callback directly.
     */
    public void onClicked()
    {
        ListItem.ListItemKt.invokeClick(this);
    }

    @Override
    public TrackingMeta getStateMeta()
    {
        return this.trackingMeta;
    }

    @Override
    public CardItemViewModel getItemHost()
    {
        return this.viewModel;
    }

    @Override
    public boolean areContentsTheSame(BindableItem other)
    {
        Intrinsics.checkNotNullParameter(other, "other");
        return ListItem.ListItemKt.hasSameContent(this, other);
    }

    @Override
    public int getId()
    {
        return this.id;
    }

    @Override
    public Function1<ListItem, Unit> getOnClick()
    {
        return this.onClick;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o)
        {
            if (o instanceof CardListItem)
            {
                CardListItem other = (CardListItem) o;
                // The callback is compared with equals, so two rows built with different callback
                // instances are unequal unless that callback type defines its own equals.
                if (Intrinsics.areEqual(getItemHost(), other.getItemHost())
                        && Intrinsics.areEqual(getStateMeta(), other.getStateMeta())
                        && Intrinsics.areEqual(getOnClick(), other.getOnClick())
                        && this.styleId == other.styleId)
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        CardItemViewModel itemHost = getItemHost();
        // A 31-multiplier chain: ((h(model)*31 + h(meta))*31 + h(click))*31 + styleId; hashes 1,
        // 2, 3 with style 4 give ((31+2)*31+3)*31+4 = 31810. The null branches guard fields that
        // the constructor already checks.
        int hashCode = (itemHost != null ? itemHost.hashCode() : 0) * 31;
        TrackingMeta stateMeta = getStateMeta();
        int hashCode2 = (hashCode + (stateMeta != null ? stateMeta.hashCode() : 0)) * 31;
        Function1<ListItem, Unit> onClick = getOnClick();
        return ((hashCode2 + (onClick != null ? onClick.hashCode() : 0)) * 31) + this.styleId;
    }

    @Override
    public String toString()
    {
        return "CardListItem(itemViewModel=" + getItemHost() + ", trackingMeta=" + getStateMeta() + ", onClick=" + getOnClick() + ", styleId=" + this.styleId + ")";
    }
}
