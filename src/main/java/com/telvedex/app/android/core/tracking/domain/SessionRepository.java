/*
 * Contract for starting, stopping and looking up feature sessions by type. It also holds a shared
 * find implementation that scans getSessions and falls back to the empty session.
 */
package com.telvedex.app.android.core.tracking.domain;

import java.util.Iterator;
import java.util.List;

public interface SessionRepository
{
    FeatureSession find(final FeatureSession.SessionType type);
    
    List<FeatureSession> getSessions();
    
    void start(final FeatureSession.SessionType type);
    
    void stop(final FeatureSession.SessionType type);
    
    void createSession(final FeatureSession.SessionType type);
    
    public static final class SessionRepositoryDefaults
    {
        // Returns the first session of the given type, or the empty session when there is none
        public static FeatureSession find(final SessionRepository sessionRepository, final FeatureSession.SessionType sessionType) {
            // Each lookup takes a fresh getSessions result and scans it linearly; with
            // SessionStore that result is a copy of all current sessions.
            final Iterator<FeatureSession> iterator = sessionRepository.getSessions().iterator();
            Object next;
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                final FeatureSession featureSession = (FeatureSession)next;
                // Enum constants are singletons, so comparing references gives the same result as
                // equals.
                if (featureSession.getType() != sessionType) {
                    continue;
                }
                break;
            }
            final FeatureSession featureSession2 = (FeatureSession)next;
            FeatureSession empty = featureSession2;
            // A missing type therefore yields the shared UNSET empty session instead of null.
            if (featureSession2 == null) {
                empty = FeatureSession.Companion.getEmpty();
            }
            return empty;
        }
    }
}
