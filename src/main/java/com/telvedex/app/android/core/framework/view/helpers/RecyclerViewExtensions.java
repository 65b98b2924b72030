/*
 * Static helpers for a RecyclerView that remember a selected position, report what is on screen,
 * and wire up bind callbacks and tracking. The selected position is stored as an Integer in the
 * view's tag under view_tag_recycler_selected_item. updateSavedPosition and resetSavedPosition
 * write it, getCurrentPosition reads it, and moveToPosition both reads and writes it. Visible
 * positions come only from a LinearLayoutManager, and getVisibleListItems and
 * getVisibleViewHolders turn that range into adapter items or view holders. setupTracking needs a
 * SectionEvents tracker in the module and throws when none is registered.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.MultiTypeBindingAdapter;
import com.telvedex.app.android.core.framework.view.BindableViewHolder;
import com.telvedex.app.android.core.framework.view.BindingAdapter;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;
import com.telvedex.app.android.core.framework.view.list.section.HorizontalSectionView;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.telvedex_list_view.TrackBaseItemScrollListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class RecyclerViewExtensions {
    public static final void addOnBindListener(RecyclerView recyclerView, Function1<? super BindableViewHolder<?>, Unit> callback) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$addOnBindListener");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Only a BindingAdapter takes bind listeners, so a missing or different adapter ignores
        // the callback. The listener stays with whichever adapter is set at call time.
        if (recyclerView.getAdapter() instanceof BindingAdapter) {
            RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
            BindingAdapter bindingAdapter = (BindingAdapter) (adapter2 instanceof BindingAdapter ? adapter2 : null);
            if (bindingAdapter != null) {
                bindingAdapter.addOnBindListener(callback);
            }
        }
    }

    public static final int getCurrentPosition(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$getCurrentPosition");
        Object tag = recyclerView.getTag(R.id.view_tag_recycler_selected_item);

        Integer num = (Integer) (tag instanceof Integer ? tag : null);
        // A result of -1 means nothing was saved or the position was reset; a tag of any other
        // type also reads as -1.
        return num != null ? num.intValue() : -1;
    }

    public static final IntRange getVisibleItemPositions(RecyclerView recyclerView) {
        IntRange range;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$getVisibleItemPositions");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager and is handled here; every other layout
        // manager gives an empty range.
        if (layoutManager instanceof LinearLayoutManager) {
            int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // NO_POSITION from either call means no usable position, so no range is built from it.
            if (firstPosition == RecyclerView.NO_POSITION || lastPosition == RecyclerView.NO_POSITION) {
                range = IntRange.Companion.getEMPTY();
            } else {
                // The range is inclusive, so first 3 and last 7 cover five positions.
                range = new IntRange(firstPosition, lastPosition);
            }
            return range;
        }
        return IntRange.Companion.getEMPTY();
    }

    public static final List<ListItem> getVisibleListItems(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$getVisibleListItems");
        Iterable visibleItemPositions = getVisibleItemPositions(recyclerView);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The result stays empty when the adapter is not a MultiTypeBindingAdapter.
        List listItems = CollectionsKt.emptyList();
        if (adapter instanceof MultiTypeBindingAdapter) {
            // The size argument is only a capacity hint for the list of raw items.
            ArrayList itemWrappers = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItemPositions, 10));
            Iterator iterator = visibleItemPositions.iterator();
            while (iterator.hasNext()) {
                int position = ((IntIterator) iterator).nextInt();
                itemWrappers.add(((MultiTypeBindingAdapter) adapter).getItem(position));
            }
            // Items that are not ListItem instances are dropped, so the result can be shorter than
            // the visible range.
            listItems = new ArrayList();
            for (Object item : itemWrappers) {
                if (item instanceof ListItem) {
                    listItems.add(item);
                }
            }
        }
        return listItems;
    }

    public static final List<RecyclerView.ViewHolder> getVisibleViewHolders(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$getVisibleViewHolders");
        List<RecyclerView.ViewHolder> arrayList = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        if (layoutManager != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            // Positions are walked inclusively from first to last, and a position with no attached
            // view holder is skipped rather than failing.
            if (firstPosition != -1 && lastPosition != -1 && firstPosition <= lastPosition) {
                while (true) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(firstPosition);
                    if (viewHolder != null) {
                        Intrinsics.checkNotNullExpressionValue(viewHolder, "it");
                        arrayList.add(viewHolder);
                    }
                    if (firstPosition != lastPosition) {
                        firstPosition++;
                    } else {
                        return arrayList;
                    }
                }
            }
        }
        return arrayList;
    }

    public static final void moveToPosition(final RecyclerView recyclerView, final int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$moveToPosition");
        // A Handler built without arguments binds to the calling thread's Looper, so this must be
        // called on a thread that has one. The scroll then runs after any work already queued
        // there.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                int previousPosition = getCurrentPosition(recyclerView);
                int currentPosition = position;
                String tag = "Recyclerview";
                // With saved -1 and target 0 the difference is 1, so the list scrolls smoothly;
                // with saved 2 and target 5 it jumps. A target equal to the saved position does
                // nothing.
                if (previousPosition != currentPosition) {
                    // Jump directly when more than one item away, otherwise scroll smoothly.
                    if (Math.abs((previousPosition - currentPosition)) > 1) {
                        recyclerView.scrollToPosition(position);
                    } else {
                        try {
                            recyclerView.smoothScrollToPosition(position);
                        } catch (IllegalArgumentException e) {
                            // The IllegalArgumentException from the smooth scroll is only logged
                            // as a warning.
                            Log.w(tag, e + ": attempting smooth scroll to invalid position " + position);
                        }
                    }
                    // The position is saved even when the smooth scroll threw, so a repeat call
                    // with the same target does nothing.
                    updateSavedPosition(recyclerView, position);
                }
            }
        });

    }

    public static final void resetSavedPosition(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$resetSavedPosition");
        // Writing -1 makes the next moveToPosition treat the list as unpositioned, so a target of
        // 0 scrolls smoothly and any farther target jumps.
        updateSavedPosition(recyclerView, -1);
    }

    public static final void setupTracking(final RecyclerView recyclerView, TrackingModule trackers) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$setupTracking");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        // Each HorizontalSectionView child receives this list's recycled view pool and the
        // SectionEvents tracker whenever it attaches or detaches; other children are ignored.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                if (view instanceof HorizontalSectionView) {

                   HorizontalSectionView sectionView = (HorizontalSectionView) view;
                   RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
                   Intrinsics.checkNotNullExpressionValue(recycledViewPool, "this@setupTracking.recycledViewPool");
                   sectionView.setRecycledViewPool(recycledViewPool);
                   // The tracker is looked up again on each event, and a module without
                   // SectionEvents at that point throws IllegalStateException from inside the
                   // callback.
                   BaseEvents tracker = trackers.getEventsByType().get(SectionEvents.class);
                   if (tracker instanceof SectionEvents) {
                       HorizontalSectionView horizontalSectionView = sectionView;
                       SectionEvents sectionEvents = (SectionEvents) tracker;
                       horizontalSectionView.setVisibilityTracker(sectionEvents);
                   } else {
                       String message = "Tracker of type " + SectionEvents.class.getSimpleName() + " not found";
                       throw new IllegalStateException(message.toString());
                   }
               }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                if (view instanceof HorizontalSectionView) {
                    // Attaching reuses the detach handler to set the pool and tracker, so
                    // observeVisibleItems runs with both in place.
                    onChildViewDetachedFromWindow(view);
                    ((HorizontalSectionView) view).observeVisibleItems();
                }
            }
        });
        // The same lookup at setup time throws at once if SectionEvents is absent, but by then the
        // attach listener has already been added.
        BaseEvents tracker = trackers.getEventsByType().get(SectionEvents.class);
        if (tracker instanceof SectionEvents) {
            recyclerView.addOnScrollListener(new TrackBaseItemScrollListener(recyclerView, (SectionEvents) tracker));
        } else {
            String message = "Tracker of type " + SectionEvents.class.getSimpleName() + " not found";
            throw new IllegalStateException(message.toString());
        }
    }

    public static final void updateSavedPosition(RecyclerView recyclerView, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$updateSavedPosition");
        // The value is stored as a boxed Integer so that the type check in getCurrentPosition
        // accepts it.
        recyclerView.setTag(R.id.view_tag_recycler_selected_item, Integer.valueOf(position));
    }


}
