/*
 * Adapter that hands each new list to the differ unchanged. It wraps the commit callback in a
 * Runnable so that it runs after the differ commits the list; a null callback passes null instead.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleListAdapter extends AsyncListAdapter<BindableItem> {

    @Override
    public void submitList(List<? extends BindableItem> newItems) {
        AsyncListDiffer<BindableItem> differ = this.getAsyncListDiffer();
        Function0<Unit> callback = this.getCommitCallback();
        Runnable commitRunnable;
        if (callback != null) {
            commitRunnable = new InvokeRunnableAlt(callback);
        } else {
            commitRunnable = null;
        }

        differ.submitList((List<BindableItem>) newItems, commitRunnable);
    }
}
