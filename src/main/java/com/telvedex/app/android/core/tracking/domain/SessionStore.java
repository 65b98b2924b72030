/*
 * In-memory SessionRepository holding at most one session per type in an insertion-ordered map.
 * Starting a type replaces its session with one that carries a new random id. Stopping removes it,
 * and lookups scan a snapshot of the stored values.
 */
package com.telvedex.app.android.core.tracking.domain;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SessionStore implements SessionRepository
{
    private final Map<FeatureSession.SessionType, FeatureSession> sessions;
    
    public SessionStore() {
        this.sessions = new LinkedHashMap<FeatureSession.SessionType, FeatureSession>();
    }
    
    private final UUID newId() {
        final UUID randomUUID = UUID.randomUUID();
        return randomUUID;
    }
    
    @Override
    public List<FeatureSession> getSessions() {
        // Returns a copy, so later start or stop calls do not change a list a caller already
        // holds.
        return new ArrayList<FeatureSession>(this.sessions.values());
    }
    
    @Override
    public void start(final FeatureSession.SessionType sessionType) {
        this.createSession(sessionType);
    }
    
    @Override
    public void stop(final FeatureSession.SessionType sessionType) {
        // Stopping a type that has no session leaves the map unchanged.
        this.sessions.remove(sessionType);
    }
    
    @Override
    public FeatureSession find(final FeatureSession.SessionType sessionType) {
        return SessionRepository.SessionRepositoryDefaults.find(this, sessionType);
    }
    
    @Override
    public void createSession(final FeatureSession.SessionType sessionType) {
        // Re-creating an existing type keeps its original position in iteration order but swaps in
        // a new id.
        this.sessions.put(sessionType, new FeatureSession(sessionType, this.newId()));
    }
}
