/*
 * Tracking contract that creates, records and flushes TrackingEvents, resets the session and
 * exposes a counter. It extends AppDataInjectable, so its default methods can reach the auth
 * repository and the Android Context through that interface's providers. DefaultImpls holds those
 * default bodies plus a helper for calling createEvent without passing text.
 */
package com.telvedex.app.android.core.tracking.domain;

import android.content.Context;

import com.telvedex.app.android.appdata.AppData.AppDataInjectable;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.gesture.Interaction;
import com.telvedex.app.android.gesture.TrackingEvent;

import java.util.concurrent.atomic.AtomicLong;

public interface TrackingManager extends AppDataInjectable
{
    TrackingEvent createEvent(final Interaction.InteractionType interactionType, final TrackingEvent.TrackingChannel trackingChannel, final String text);
    
    void flush();
    
    void track(final TrackingEvent event);
    
    TrackingEvent buildEvent(final Interaction.InteractionType interactionType, final TrackingEvent.TrackingChannel trackingChannel);
    
    AtomicLong getCounter();
    
    void resetSession();

    /**
     * Implementers get this from AppDataInjectable's provider without overriding it.
     */
    default AuthRepository getUserSession() {
        return DefaultImpls.getUserSession(this);
    }

    default Context getContext() {
        return DefaultImpls.getContext(this);
    }
    
    public static final class DefaultImpls
    {
        public static AuthRepository getUserSession(final TrackingManager trackingManager) {
            return AppDataInjectable.AppDataInjectableProviders.provideAuthenticationManager(trackingManager);
        }
        
        public static Context getContext(final TrackingManager trackingManager) {
            return AppDataInjectable.AppDataInjectableProviders.provideContext(trackingManager);
        }
        
        // Bit 4 of the mask selects the default empty text
        public static TrackingEvent createEvent$default(final TrackingManager trackingManager, final Interaction.InteractionType interactionType, final TrackingEvent.TrackingChannel trackingChannel, String text, final int mask, final Object handler) {
            // A non-null handler is rejected, so this helper only supports plain calls.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createEvent");
            }
            // With mask 4, a passed "hello" is discarded in favour of empty text; with mask 0 it
            // goes through unchanged. The interaction type and channel are always passed through
            // as given.
            if ((mask & 0x4) != 0x0) {
                text = "";
            }
            return trackingManager.createEvent(interactionType, trackingChannel, text);
        }
    }
}
