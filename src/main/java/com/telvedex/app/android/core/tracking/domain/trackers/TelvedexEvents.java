/*
 * Every tracking method passes mask 6 to trackReactionDefault, so events go out as REACTION events
 * on the UI channel with empty domains and the built map as parameters. The session is looked up
 * on each call through getSessionId, and endSession stops it.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.core.tracking.domain.FeatureSession;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.extensions.BaseItemKt;
import com.telvedex.app.android.gesture.EventName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Tracks Telvedex resets, updates and slider changes, each tied to the current TELVEDEX session
 * id.
 */
public final class TelvedexEvents extends BaseEvents {
    private final SessionRepository featureSessionHolder;

    public TelvedexEvents(SessionRepository featureSessionHolder, TrackingManager trackingManager) {
        super(trackingManager);
        this.featureSessionHolder = featureSessionHolder;
    }

    public final void trackReset() {
        Map<String, Object> params = MapsKt.mapOf(TuplesKt.to("sessionId", getSessionId()));
        BaseEvents.trackReactionDefault(this, EventName.TELVEDEX_RESET, null, null, params, 6, null);
    }

    public final void trackUpdate(Telvedex telvedex, String requestId) {
        Mood mood = telvedex.getMood();
        // Without a mood or without sliders, nothing is tracked and no error is raised.
        if (mood != null) {
            Sliders sliders = mood.getSliders();
            if (sliders != null) {
                // Each item adds one entry holding its id, type string and description; an empty
                // item list still sends the update with an empty flavours list.
                List<Object> flavours = new ArrayList<>();
                Iterable<? extends BaseItem> items = telvedex.getItemsAsObjects();
                for (BaseItem item : items) {
                    flavours.add(MapsKt.mapOf(
                            TuplesKt.to("id", item.getId()),
                            TuplesKt.to("type", item.getType().getType()),
                            TuplesKt.to("description", BaseItemKt.description(item))));
                }
                // correlationId carries requestId and "id" carries the Telvedex id; the five
                // slider values go in as separate top-level keys, not as one nested map.
                Map<String, Object> params = MapsKt.mapOf(
                        TuplesKt.to("correlationId", requestId),
                        TuplesKt.to("sessionId", getSessionId()),
                        TuplesKt.to("id", telvedex.getId()),
                        TuplesKt.to("sensual", sliders.getSensual()),
                        TuplesKt.to("tender", sliders.getTender()),
                        TuplesKt.to("happy", sliders.getHappy()),
                        TuplesKt.to("angry", sliders.getAngry()),
                        TuplesKt.to("tempo", sliders.getTempo()),
                        TuplesKt.to("flavours", flavours));
                BaseEvents.trackReactionDefault(this, EventName.TELVEDEX_UPDATE, null, null, params, 6, null);
            }
        }
    }

    public final void trackSliderChange(Sliders.SliderChange sliderChange) {
        // The slider's new value goes under "to" and its old value under "from", next to the
        // slider name.
        Map<String, Object> params = MapsKt.mapOf(
                TuplesKt.to("name", sliderChange.getName()),
                TuplesKt.to("to", sliderChange.getTo()),
                TuplesKt.to("from", sliderChange.getFrom()),
                TuplesKt.to("sessionId", getSessionId()));
        BaseEvents.trackReactionDefault(this, EventName.TELVEDEX_SLIDER_CHANGE, null, null, params, 6, null);
    }

    private String getSessionId() {
        // Expects find to return a TELVEDEX session, since getId() is called directly on its
        // result; each method that sends an event depends on this.
        return featureSessionHolder.find(FeatureSession.SessionType.TELVEDEX).getId().toString();
    }

    /**
     * Stops the TELVEDEX session held in the repository.
     */
    public final void endSession() {
        featureSessionHolder.stop(FeatureSession.SessionType.TELVEDEX);
    }
}
