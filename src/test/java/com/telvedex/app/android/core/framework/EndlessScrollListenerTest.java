/*
 * Calls EndlessScrollListener.onScrolled directly on RecyclerViews whose linear layout manager
 * reports a fixed item count and a fixed last fully visible position. Each load callback is
 * counted in the shared loads field. The cases run in sequence on that one counter, so each
 * assertion expects the running total.
 */
package com.telvedex.app.android.core.framework;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** Paginated lists ask for the next page through this listener when the end comes into view. */
@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {

    /**
     * Every listener the test builds shares this field, and it is never reset between calls, so
     * the expected totals go 0, 1, 2, 2.
     */
    private int loads;

    /** A list of itemCount rows whose last completely visible row is lastVisible. */
    private RecyclerView listAt(int itemCount, int lastVisible) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        // Overriding these two methods sets the scroll state the listener reads, without laying
        // out any rows.
        list.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public int getItemCount() {
                return itemCount;
            }

            @Override
            public int findLastCompletelyVisibleItemPosition() {
                return lastVisible;
            }
        });
        return list;
    }

    private EndlessScrollListener listener(boolean canLoadMore, int threshold) {
        // A Kotlin function type implemented as a Java lambda must return Unit.INSTANCE.
        return new EndlessScrollListener(() -> canLoadMore, () -> {
            loads++;
            return Unit.INSTANCE;
        }, threshold);
    }

    @Test
    public void loadsMoreOnlyNearTheEndAndWhileAllowed() {
        // Row 10 of 20 is far from the end, so nothing loads.
        listener(true, 0).onScrolled(listAt(20, 10), 0, 10);
        assertEquals(0, loads);
        listener(true, 0).onScrolled(listAt(20, 18), 0, 10);
        assertEquals(1, loads);
        // The threshold starts loading that many rows earlier.
        listener(true, 3).onScrolled(listAt(20, 15), 0, 10);
        assertEquals(2, loads);
        // Even at the last row (19 of 20), a canLoadMore of false blocks the load.
        listener(false, 0).onScrolled(listAt(20, 19), 0, 10);
        assertEquals(2, loads);
    }

    @Test(expected = IllegalStateException.class)
    public void refusesListsWithoutALinearLayout() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // A staggered grid manager is not a LinearLayoutManager, and onScrolled throws
        // IllegalStateException for it.
        listener(true, 0).onScrolled(list, 0, 10);
    }
}
