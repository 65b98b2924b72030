/*
 * Base RecyclerView holder that keeps the last model it was bound to and hands binding to the
 * subclass's onBind. The call is skipped when the new model equals the held one, unless it is
 * forced. bind$default fills in false for force, and rebind replays onBind with the held model.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.framework.DiffableItem;

public abstract class BindableViewHolder<M extends DiffableItem> extends RecyclerView.ViewHolder {
    /**
     * Null until the first bind that is not skipped; getModel and rebind read it back.
     */
    private M model;

    public BindableViewHolder(View view) {
        super(view);
    }

    // Bit 4 of the mask means "force" was left at its default value (false).
    public static void bind$default(BindableViewHolder holder, DiffableItem item, int position, boolean force, int mask, Object marker) {
        // A non-null marker is rejected, so only the plain default-argument call path reaches
        // bind.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bind");
        }
        if ((mask & 4) != 0) {
            force = false;
        }
        holder.bind(item, position, force);
    }

    /**
     * Without force, onBind is skipped when DiffableItem.COMPARATOR.areNullSafeEqual finds the model equal
     * to the one already held.
     */
    public final void bind(M model, int position, boolean force) {
        if (!force) {
            if (DiffableItem.COMPARATOR.areNullSafeEqual(model, this.model)) {
                return;
            }
        }
        // Stored before onBind so the subclass can read getModel while binding, and so the next
        // bind compares against this model.
        this.model = model;
        onBind(model, position);
    }

    public final Context getContext() {
        View view = this.itemView;
        Context context = view.getContext();
        return context;
    }

    public final M getModel() {
        return this.model;
    }

    public abstract void onBind(M model, int position);

    public void rebind() {
        // Goes around the equality check; getAdapterPosition may be RecyclerView.NO_POSITION (-1)
        // when the holder is not tied to an adapter item.
        onBind(this.model, getAdapterPosition());
    }
}
