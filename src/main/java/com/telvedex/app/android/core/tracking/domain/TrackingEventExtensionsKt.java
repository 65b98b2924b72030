/*
 * Helpers that derive new TrackingEvents from an existing one through copy$default without
 * modifying the input lists or maps. Two readers at the end pull values from the event's id and
 * interaction parameters.
 */
package com.telvedex.app.android.core.tracking.domain;

import com.telvedex.app.android.gesture.GestureEvent;
import com.telvedex.app.android.gesture.Interaction;
import com.telvedex.app.android.gesture.TrackingEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrackingEventExtensionsKt
{
    // The int masks passed to copy$default mark the arguments that keep their current values
    public static final TrackingEvent addDomains(final TrackingEvent trackingEvent, final List<String> newDomains) {
        // Copying first leaves the original event's domain list as it was; duplicates are not
        // removed.
        final List<String> domains = new ArrayList<String>(trackingEvent.getDomains());
        domains.addAll(newDomains);
        // Mask 479 leaves only the bit for the sixth argument clear, so only domains is replaced.
        return TrackingEvent.copy$default(trackingEvent, null, 0, 0L, null, null, domains, 0L, null, null, 479, null);
    }
    
    public static final TrackingEvent addParameters(final TrackingEvent trackingEvent, final Map<String, ? extends Object> parameters) {
        final Map<String, Object> merged = new LinkedHashMap<String, Object>(trackingEvent.getInteraction().getParameters());
        // Incoming entries override existing parameters that have the same name.
        merged.putAll(parameters);
        return TrackingEvent.copy$default(trackingEvent, null, 0, 0L, null,
                Interaction.copy$default(trackingEvent.getInteraction(), null, null, merged, 3, null), null, 0L, null, null, 495, null);
    }
    
    public static final TrackingEvent fromUiEvent(final TrackingEvent trackingEvent, final GestureEvent event,
            final List<String> domains, final Map<String, String> extraParameters) {
        // This map replaces the existing interaction parameters rather than merging with them.
        // Mask 463 clears the bits for both the interaction and the domains, so both are swapped.
        final Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("element", event.getViewName());
        map.put("screen", event.getScreenName());
        map.put("action", event.getType());
        // intValue drops any fraction, so an x of 12.7 is sent as "12".
        map.put("x", String.valueOf(event.getCoordinates().getX().intValue()));
        map.put("y", String.valueOf(event.getCoordinates().getY().intValue()));
        map.put("screenWidth", String.valueOf(event.getScreenSize().getWidth()));
        map.put("screenHeight", String.valueOf(event.getScreenSize().getHeight()));
        // These entries are added last, so extra parameters can override any of the fixed keys
        // above.
        map.putAll(extraParameters);
        return TrackingEvent.copy$default(trackingEvent, null, 0, 0L, null,
                Interaction.copy$default(trackingEvent.getInteraction(), null, null, map, 3, null), domains, 0L, null, null, 463, null);
    }
    
    public static final boolean getBooleanParameter(final TrackingEvent trackingEvent, final String name) {
        final Object value = trackingEvent.getInteraction().getParameters().get(name);
        final Boolean flag = value instanceof Boolean ? (Boolean)value : null;
        // Only a stored Boolean counts; a missing key or a string such as "true" yields false.
        return flag != null ? flag.booleanValue() : false;
    }
    
    // Last six characters of the event id
    public static final String getReferenceId(final TrackingEvent trackingEvent) {
        final String id = trackingEvent.getId();
        // Math.min keeps the start index non-negative: "0123456789" gives "456789", while "abc" is
        // returned whole.
        return id.substring(id.length() - Math.min(6, id.length()));
    }
}
