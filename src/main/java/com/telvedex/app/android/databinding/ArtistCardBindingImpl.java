/*
 * Concrete binding for the artist card: the constructor maps the inflated hierarchy into an array,
 * tags the root and marks everything dirty so that a first rebind runs. A single flag bit drives
 * executeBindings, which sets a tracking name on the root from a string resource. No variables or
 * observable fields feed it, so that tracking name is all it binds.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;

public class ArtistCardBindingImpl extends ArtistCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Index 0 of the mapped array is the root; these ids fill slots 1 to 4, which the
        // constructor casts to card 1, image 2, checkbox 3 and name 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.artistImage, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.artistName, 4);
    }

    private final FrameLayout root;

    /**
     * Starts as -1, with every bit set, so a pending binding is reported until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ArtistCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ArtistCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4],
                (CardView) bindings[1], (FrameLayout) bindings[3]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll on another thread lands in the
        // next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set by invalidateAll (and by the initial -1), so the tracking name is
        // reapplied on every full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            TrackingTags.setTrackingName(root, root.getResources().getString(R.string.element_item_onboarding));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
