/*
 * Static adapters that generated binding code calls to apply bound values to views: visibility,
 * refresh and error state, list items, layout suppression, images loaded through Glide, and scroll
 * offsets. Scroll offsets flow both ways. Idle listeners tell the binding to read the offset back
 * through the getters here, and the setters scroll only when the offset differs.
 */
package com.telvedex.app.android.core.framework.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.telvedex.app.android.core.framework.binding.recyclerview.AsyncListAdapter;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;

import java.util.Collections;
import java.util.List;

/**
 * The binding adapters that the generated binding classes call.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * The three visibility helpers differ only in the hidden state they use: GONE frees the view's
     * space, while INVISIBLE keeps it.
     */
    public static void setVisibleWhen(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setGoneWhen(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setInvisibleWhen(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }

    public static void setErrorText(TextInputLayout layout, String error) {
        // An empty string is treated like null, so "" clears the error instead of showing an empty
        // one.
        layout.setError(error == null || error.isEmpty() ? null : error);
    }

    /**
     * Hands the items to the list's adapter, giving the list a {@link SimpleListAdapter} when it
     * has none yet. A null list shows no items.
     */
    public static void setListItems(RecyclerView recyclerView, List<? extends BindableItem> items) {
        // An adapter set elsewhere is kept, and it must be an AsyncListAdapter because the cast
        // below assumes one. The first call installs a SimpleListAdapter, which later calls reuse.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new SimpleListAdapter());
        }
        ((AsyncListAdapter<BindableItem>) recyclerView.getAdapter()).submitList(items == null ? Collections.<BindableItem>emptyList() : items);
    }

    /**
     * Stops the list from laying out while suppress is true; applied after pending layout passes.
     */
    public static void suppressLayoutDelayed(RecyclerView recyclerView, boolean suppress) {
        // Posting runs the change after the current UI-thread work, and posts run in order, so the
        // last value bound wins.
        recyclerView.post(() -> recyclerView.suppressLayout(suppress));
    }

    /**
     * Loads the image at url, cropped to a circle when circleCrop is true, showing placeholder
     * meanwhile and when there is no url.
     */
    public static void bindImageUrl(ImageView view, String url, Boolean circleCrop, Drawable placeholder) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        // Boolean.TRUE.equals treats a null circleCrop as false.
        if (Boolean.TRUE.equals(circleCrop)) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    /**
     * As bindImageUrl, with the placeholder given as a drawable resource (0 for none).
     */
    public static void bindImageUrlWithResource(ImageView view, String url, boolean circleCrop, int placeholderRes) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholderRes).error(placeholderRes);
        if (circleCrop) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    /**
     * Shows the drawable resource, or nothing for 0.
     */
    public static void setImageRes(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    public static void setImageResource(ImageView view, int drawableRes) {
        setImageRes(view, drawableRes);
    }

    public static void bindImageResource(ImageView view, int drawableRes) {
        setImageRes(view, drawableRes);
    }

    /**
     * Calls listener each time the scroll view comes to rest, so the offset can be read back.
     */
    public static void addIdleListener(CustomNestedScrollView scrollView, InverseBindingListener listener) {
        // Each change of state to IDLE calls onChange, and the binding then reads the offset back.
        scrollView.addScrollListener((view, state) -> {
            if (state == CustomNestedScrollView.ScrollState.IDLE) {
                listener.onChange();
            }
        });
    }

    /**
     * Only the vertical position is read here; the horizontal offset is neither read nor restored.
     */
    public static int getScrollOffset(CustomNestedScrollView scrollView) {
        return scrollView.getScrollY();
    }

    public static void scrollToOffset(CustomNestedScrollView scrollView, int offset) {
        // Skipping an equal offset stops a value that was just read back from scrolling the view
        // again; x is always set to 0.
        if (scrollView.getScrollY() != offset) {
            scrollView.scrollTo(0, offset);
        }
    }

    /**
     * Calls listener each time the list stops scrolling, so the offset can be read back.
     */
    public static void addListViewIdleListener(ConfigurableListView listView, InverseBindingListener listener) {
        listView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the IDLE state counts; dragging and settling states pass without a call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    listener.onChange();
                }
            }
        });
    }

    public static int getListScrollOffset(ConfigurableListView listView) {
        // The offset is computed by the list's layout manager, so it is only as exact as that
        // manager makes it.
        return listView.getRecyclerView().computeVerticalScrollOffset();
    }

    public static void scrollListViewToOffset(ConfigurableListView listView, int offset) {
        int current = listView.getRecyclerView().computeVerticalScrollOffset();
        if (current != offset) {
            // scrollBy is relative, so the difference is passed. Example: with current 300 and
            // target 1000, the list scrolls by 700; a target of 0 scrolls back by 300.
            listView.getRecyclerView().scrollBy(0, offset - current);
        }
    }
}
