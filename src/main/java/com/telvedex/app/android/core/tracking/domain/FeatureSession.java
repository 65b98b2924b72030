/*
 * Immutable pairing of a session type and a UUID, with value equality on both fields. A shared
 * empty session of type UNSET is built once when the class loads. It is handed out by getEmpty and
 * the Companion, and SessionRepository's find returns it when no session matches.
 */
package com.telvedex.app.android.core.tracking.domain;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureSession
{
    public static final Companion Companion;
    /**
     * Its random id is fixed for as long as the class stays loaded, so every getEmpty call returns
     * the same equal instance, but a new process gets a different id.
     */
    private static final FeatureSession EMPTY;
    private final UUID id;
    private final SessionType type;
    
    static {
        Companion = new Companion((DefaultConstructorMarker)null);
        final SessionType empty2;
        final UUID randomUUID;
        Object empty = empty2 = SessionType.UNSET;
        randomUUID = UUID.randomUUID();
        empty = new FeatureSession((SessionType)empty2, randomUUID);
        EMPTY = (FeatureSession)empty;
    }
    
    public FeatureSession(final SessionType type, final UUID id) {
        this.type = type;
        this.id = id;
    }
    
    public static final FeatureSession getEmpty() {
        return FeatureSession.EMPTY;
    }
    
    public final UUID getId() {
        return this.id;
    }
    
    public final SessionType getType() {
        return this.type;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FeatureSession) {
                final FeatureSession featureSession = (FeatureSession)o;
                if (!Objects.equals(this.type, featureSession.type) || !Objects.equals(this.id, featureSession.id)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final SessionType type = this.type;
        int hashCode = 0;
        int hashCode2;
        if (type != null) {
            hashCode2 = type.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final UUID id = this.id;
        if (id != null) {
            hashCode = id.hashCode();
        }
        // Null fields hash as zero, so a session with null type and null id hashes to 0; otherwise
        // the type hash is multiplied by 31 before the id hash is added.
        return hashCode2 * 31 + hashCode;
    }
    
    @Override
    public String toString() {
        return "FeatureSession(type=" + this.type + ", id=" + this.id + ")";
    }
    
    public enum SessionType
    {
        TELVEDEX("telvedex"),
        ONBOARDING("onboarding"),
        SEARCH("search"),
        UNSET("");
        
        public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
        /**
         * Text form of the type; asMap uses it as the map key.
         */
        private final String value;
        
        SessionType(final String value) {
            this.value = value;
        }
        
        public final String getValue() {
            return this.value;
        }
        
        public static final class Companion
        {
            private Companion() {
            }
            
            /**
             * The marker argument is ignored; it only gives the public constructor a signature
             * distinct from the private one.
             */
            public Companion(final DefaultConstructorMarker marker) {
                this();
            }
        }
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public final FeatureSession getEmpty() {
            return FeatureSession.getEmpty();
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
