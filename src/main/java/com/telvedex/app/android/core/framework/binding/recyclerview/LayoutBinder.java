package com.telvedex.app.android.core.framework.binding.recyclerview;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Inflates a data binding layout, optionally themed, and wraps it in a [BindingViewHolder]
 */
public final class LayoutBinder {
    private final int layoutId;
    private final int variableId;
    private final int themeResId;

    public LayoutBinder(final int layoutId, final int variableId, final int themeResId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.themeResId = themeResId;
    }

    /**
     * A themeResId of 0 means the parent's context is used unchanged. The binding is not attached,
     * leaving that to RecyclerView.
     */
    public final BindingViewHolder createViewHolder(ViewGroup parent) {
        Context contextWrapper;
        if (this.themeResId == 0) {
            contextWrapper = parent.getContext();
        } else {
            contextWrapper = new ContextThemeWrapper(parent.getContext(), this.themeResId);
        }

        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(contextWrapper), this.layoutId,
                parent, false);
        return new BindingViewHolder(binding, this.variableId);
    }

    // Combines layout and theme so the same layout used with different themes
    // gets a distinct view type.
    public final int getViewType() {
        // Example: layoutId 10 with themeResId 0 gives 310, and with 5 gives 315. Pairs with equal
        // results share one view type. The arithmetic is int and wraps on overflow.
        return this.layoutId * 31 + this.themeResId;
    }

    // Default-argument form: when bit 4 of the mask is set, themeResId falls back to 0.
    public LayoutBinder(final int layoutId, final int variableId, final int themeResId, final int mask,
            final DefaultConstructorMarker marker) {
        this(layoutId, variableId, (mask & 4) != 0 ? 0 : themeResId);
    }
}
