/*
 * Builds tracking events through a TrackingManager, hands each one to trackingManager.track and
 * returns the event's reference id. trackReaction, trackSystem and trackUi differ in the
 * interaction type and channel they ask for: REACTION on a caller-chosen channel, SYSTEM on
 * SYSTEM, and ACTION on UI. The first two merge a "tag" entry holding tag.name() into the
 * parameters, while trackUi lets fromUiEvent fill the event. The static Default helpers take a bit
 * mask that swaps chosen arguments for defaults, and subclasses such as ScreenEvents call them
 * rather than the instance methods.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.core.tracking.domain.TrackingEventExtensionsKt;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.gesture.EventName;
import com.telvedex.app.android.gesture.GestureEvent;
import com.telvedex.app.android.gesture.Interaction;
import com.telvedex.app.android.gesture.TrackingEvent;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class BaseEvents {
    /**
     * Used by all three tracking methods both to build and to send events; since it is private,
     * subclasses reach it only through those methods.
     */
    private final TrackingManager trackingManager;

    public BaseEvents(TrackingManager trackingManager) {
        this.trackingManager = trackingManager;
    }

    /**
     * Bit 2 replaces channel with UI, bit 4 replaces domains with an empty list and bit 8 replaces
     * parameters with an empty map. For example, mask 6 gives the UI channel and empty domains but
     * keeps parameters, because 6 & 8 is 0. A non-null marker throws UnsupportedOperationException
     * before anything is tracked.
     */
    public static String trackReactionDefault(BaseEvents baseEvents, EventName tag,
            TrackingEvent.TrackingChannel channel, List<String> domains, Map<String, ?> parameters,
            int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackReactionEvent");
        }
        return baseEvents.trackReaction(tag,
                (mask & 2) != 0 ? TrackingEvent.TrackingChannel.UI : channel,
                (mask & 4) != 0 ? CollectionsKt.<String>emptyList() : domains,
                (mask & 8) != 0 ? MapsKt.<String, Object>emptyMap() : parameters);
    }

    /**
     * Bit 2 empties domains and bit 4 empties parameters. Mask 2 keeps the caller's parameters
     * because 2 & 4 is 0, while mask 6 drops both, so the event carries only its tag.
     */
    public static String trackSystemDefault(BaseEvents baseEvents, EventName tag, List<String> domains,
            Map<String, ?> parameters, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackSystemEvent");
        }
        return baseEvents.trackSystem(tag,
                (mask & 2) != 0 ? CollectionsKt.<String>emptyList() : domains,
                (mask & 4) != 0 ? MapsKt.<String, Object>emptyMap() : parameters);
    }

    /**
     * Uses the same bit scheme as trackSystemDefault, with 2 for an empty domain list and 4 for an
     * empty extra-parameter map, but here the map is typed String to String.
     */
    public static String trackUiDefault(BaseEvents baseEvents, GestureEvent uiEvent, List<String> domains,
            Map<String, String> extraParameters, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackUiEvent");
        }
        return baseEvents.trackUi(uiEvent,
                (mask & 2) != 0 ? CollectionsKt.<String>emptyList() : domains,
                (mask & 4) != 0 ? MapsKt.<String, String>emptyMap() : extraParameters);
    }

    /**
     * Track reaction event
     * @param tag - the event name
     * @param channel
     * @param parameters
     * @return the id of the event tracked
     */
    public final String trackReaction(EventName tag, TrackingEvent.TrackingChannel channel, List<String> domains,
            Map<String, ? extends Object> parameters) {
        // toMap copies the caller's map, and plus adds tag.name() under "tag" last, so it
        // overwrites any "tag" the caller supplied; FirebaseEventTracker later reads this key back
        // with EventName.valueOf.
        Map<String, Object> events = MapsKt.plus(MapsKt.toMap(parameters), TuplesKt.to("tag", tag.name()));
        // Domains are added before parameters, and each step works on the event returned by the
        // step before it.
        TrackingEvent trackingEvent = TrackingEventExtensionsKt.addParameters(
                TrackingEventExtensionsKt.addDomains(
                        trackingManager.buildEvent(Interaction.InteractionType.REACTION, channel),
                        domains),
                events);
        trackingManager.track(trackingEvent);
        return TrackingEventExtensionsKt.getReferenceId(trackingEvent);
    }

    /**
     * Track system event
     * @param tag - the event name
     * @param parameters
     * @return the id of the event tracked
     */
    public final String trackSystem(EventName tag, List<String> domains, Map<String, ? extends Object> parameters) {
        Map<String, Object> events = MapsKt.plus(MapsKt.toMap(parameters), TuplesKt.to("tag", tag.name()));
        // Unlike trackReaction, the channel is fixed to SYSTEM and the event comes from
        // createEvent$default rather than buildEvent.
        TrackingEvent trackingEvent = TrackingEventExtensionsKt.addParameters(
                TrackingEventExtensionsKt.addDomains(
                        TrackingManager.DefaultImpls.createEvent$default(trackingManager,
                                Interaction.InteractionType.SYSTEM, TrackingEvent.TrackingChannel.SYSTEM, null, 4, null),
                        domains),
                events);

        trackingManager.track(trackingEvent);
        return TrackingEventExtensionsKt.getReferenceId(trackingEvent);
    }

    /**
     * Track UI event
     * @param uiEvent
     * @return the id of the event tracked
     */
    public final String trackUi(GestureEvent uiEvent, List<String> domains, Map<String, String> extraParameters) {
        // No "tag" entry is merged here, unlike the other two methods; the gesture, the domains
        // and the extra parameters all go to fromUiEvent.
        TrackingEvent trackingEvent = TrackingEventExtensionsKt.fromUiEvent(
                TrackingManager.DefaultImpls.createEvent$default(trackingManager,
                        Interaction.InteractionType.ACTION, TrackingEvent.TrackingChannel.UI, null, 4, null),
                uiEvent, domains, extraParameters);
        trackingManager.track(trackingEvent);
        return TrackingEventExtensionsKt.getReferenceId(trackingEvent);
    }
}
