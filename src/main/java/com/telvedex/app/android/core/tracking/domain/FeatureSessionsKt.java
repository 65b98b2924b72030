/*
 * Flattens a list of sessions into a map keyed by each type's text value.
 */
package com.telvedex.app.android.core.tracking.domain;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeatureSessionsKt
{
    // Maps each session's type value to its id
    public static final Map<String, Object> asMap(final List<FeatureSession> list) {
        final Map<String, Object> map = new LinkedHashMap<String, Object>();
        final Iterator<FeatureSession> iterator = list.iterator();
        while (iterator.hasNext()) {
            final FeatureSession featureSession = iterator.next();
            // The values are the UUID objects themselves. If two sessions share a type, the later
            // id wins but the key keeps its first position.
            map.put(featureSession.getType().getValue(), featureSession.getId());
        }
        return map;
    }
}
