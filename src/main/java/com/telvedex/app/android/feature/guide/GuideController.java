/*
 * Shows a contextual guide that points at one action row inside a bottom-sheet actions dialog. The
 * wrapped ContextualGuideManager is built from the app data and must be attached to the host's
 * lifecycle through startGuide. After that, showGuideForView waits for the row to be laid out,
 * measures its on-screen bounds and queues a song-menu guide that uses them. clear releases the
 * manager's delay handler when the guide is no longer needed.
 */
package com.telvedex.app.android.feature.guide;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.telvedex.app.android.R;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.dialog.BottomSheetActionsDialog;
import com.telvedex.app.android.core.framework.serialization.RectFHolder;
import com.telvedex.app.android.core.framework.view.helpers.ViewExtensions;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.model.ModelAction;
import com.telvedex.app.android.model.action.GeneralActions;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GuideController {
    /**
     * The one manager instance receives the lifecycle attachment, the dialog tag and every queued
     * guide, so all calls on this controller act on shared state.
     */
    private final ContextualGuideManager guideManager;

    public GuideController(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        this.guideManager = new ContextualGuideManager(appData);
    }

    public final void clear() {
        this.guideManager.releaseDelayHandler();
    }

    /**
     * Scans the list's models in order and returns the position of the first ActionDefinition
     * whose action equals the given one. Returns -1 when no model matches, for example when the
     * action is absent from the dialog.
     */
    private final int findActionIndex(ConfigurableListView configurableListView, ModelAction modelAction) {
        int i = 0;
        for (DiffableItem next : configurableListView.getModels()) {
            if (next instanceof ModelAction.ActionDefinition
                    && Intrinsics.areEqual(((ModelAction.ActionDefinition) next).getModelAction(), modelAction)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final void startGuide(FragmentContextHolder fragmentContextHolder) {
        Intrinsics.checkNotNullParameter(fragmentContextHolder, "contextHolder");
        // When there is no lifecycle helper, the lifecycle stays null and the manager is left
        // unattached, so the method does nothing.
        Lifecycle lifecycle = null;
        ComponentActivity lifecycleHelper = fragmentContextHolder.getLifecycleHelper();
        if (lifecycleHelper != null) {
            lifecycle = lifecycleHelper.getLifecycle();
        }
        if (lifecycle != null) {
            ContextualGuideManager contextualGuideManager = this.guideManager;
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            contextualGuideManager.attach(lifecycle, fragmentContextHolder.getChildFragmentManager2(), new GuideControllerCallbacks());
        }
    }

    public final void showGuideForView(View view, BottomSheetActionsDialog bottomSheetActionsDialog, final String guideText) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bottomSheetActionsDialog, "dialog");
        Intrinsics.checkNotNullParameter(guideText, "guideText");
        // Tags the manager with the dialog before any guide is queued, so the guide is tied to
        // this sheet.
        this.guideManager.setTag(bottomSheetActionsDialog);
        final ConfigurableListView configurableListView = (ConfigurableListView) view.findViewById(R.id.options);
        // A layout listener is used because the row may not exist yet when the sheet view is first
        // handed over.
        configurableListView.getRecyclerView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                Intrinsics.checkNotNullParameter(view, "v");
                // The model position is used directly as the RecyclerView child index below.
                int findActionIndex = findActionIndex(configurableListView, GeneralActions.INSTANCE.getNEW_TELVEDEX());
                int childCount = configurableListView.getRecyclerView().getChildCount();
                // Wait until the row of the action has been laid out
                if (findActionIndex >= 0 && childCount > findActionIndex) {
                    // Removing the listener here makes the guide queue at most once per call, even
                    // though later layouts fire again.
                    configurableListView.getRecyclerView().removeOnLayoutChangeListener(this);
                    final View childAt = configurableListView.getRecyclerView().getChildAt(findActionIndex);
                    if (childAt != null) {
                        // Posting defers the measurement until after the current layout pass, when
                        // the child's screen position is final.
                        childAt.post(new Runnable() {
                            @Override
                            public final void run() {
                                // The row is highlighted by its bounds only, without a bitmap
                                guideManager.enqueue(manager -> guideManager.createSongMenuGuide(guideText,
                                        () -> CollectionsKt.listOf(new Pair<>(null,
                                                new RectFHolder(ViewExtensions.getBoundsOnScreen(childAt, 0))))));
                            }
                        });
                    }
                }
            }
        });
    }
}
