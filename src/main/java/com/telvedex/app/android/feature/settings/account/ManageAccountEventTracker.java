/*
 * Builds analytics properties for UI gestures on the manage-account screen and forwards each
 * gesture to the screen tracker. trackUiEvent first checks whether the gesture's view name equals
 * the subscribe-button string resource. Only then does it derive a "state" property from the
 * current screen state, naming the action that the subscription state offers. All other gestures,
 * and subscribe taps outside UpdateState, are sent with empty properties.
 */
package com.telvedex.app.android.feature.settings.account;

import android.content.Context;

import com.telvedex.app.android.R;
import com.telvedex.app.android.gesture.GestureEvent;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ManageAccountEventTracker {
    private final ScreenEvents screenTracker;

    /**
     * Used only to resolve the subscribe-button string resource, once per tracked gesture.
     */
    private final Context context;

    public ManageAccountEventTracker(ScreenEvents screenTracker, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenTracker, "screenTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.screenTracker = screenTracker;
        this.context = context;
    }

    /**
     * Only an UpdateState yields a "state" entry. Any other screen state falls back to MapsKt.emptyMap().
     */
    private final Map<String, String> buildEventProperties(ManageAccountState state) {
        // Example: an UpdateState whose subscription state is TRIAL_CANCELLED yields {state=undo}.
        return state instanceof ManageAccountState.UpdateState
                ? MapsKt.mapOf(kotlin.TuplesKt.to("state", subscriptionStateName((ManageAccountState.UpdateState) state)))
                : MapsKt.emptyMap();
    }

    private final String subscriptionStateName(ManageAccountState.UpdateState updateState) {
        switch (updateState.getSubscriptionStateUpdate().getSubscriptionState()) {
            case TRIAL_ACTIVE:
            case SUBSCRIPTION_ACTIVE:
                return "cancel";
            case TRIAL_CANCELLED:
            case SUBSCRIPTION_CANCELLED:
                return "undo";
            case PRE_TRIAL_ACTIVE:
            case PRE_TRIAL_EXPIRING:
            case PRE_TRIAL_EXPIRED:
            case TRIAL_EXPIRED:
            case SUBSCRIPTION_EXPIRED:
            case VOUCHER:
                return "buy";
            case UNKNOWN:
                return "unknown";
        }
        // Reached only if the state matches none of the listed constants; a null state would
        // already throw NullPointerException at the switch.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private final boolean isSubscribeAction(GestureEvent event) {
        // areEqual is null-safe, so a gesture with no view name is not treated as a subscribe
        // action.
        return kotlin.jvm.internal.Intrinsics.areEqual(event.getViewName(), context.getString(R.string.element_button_subscribe_action));
    }

    public final void trackUiEvent(GestureEvent uiEvent, ManageAccountState currentState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentState, "currentState");
        Map<String, String> properties = isSubscribeAction(uiEvent) ? buildEventProperties(currentState) : MapsKt.emptyMap();
        screenTracker.trackUi(uiEvent, kotlin.collections.CollectionsKt.emptyList(), properties);
    }
}
