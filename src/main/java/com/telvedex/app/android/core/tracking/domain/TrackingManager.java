package com.telvedex.app.android.core.tracking.domain;

import android.content.Context;

import com.telvedex.app.android.appdata.AppDataInjectable;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.gesture.Interaction;
import com.telvedex.app.android.gesture.TrackingEvent;

import java.util.concurrent.atomic.AtomicLong;

public interface TrackingManager extends AppDataInjectable
{
    TrackingEvent createEmptyEvent(final Interaction.InteractionType interactionType, final TrackingEvent.TrackingChannel trackingChannel, final String text);
    
    void flush();
    
    void track(final TrackingEvent event);
    
    TrackingEvent createEvent(final Interaction.InteractionType interactionType, final TrackingEvent.TrackingChannel trackingChannel);
    
    AtomicLong getCounter();
    
    void resetSession();
    
    /**
     * Bridges for Kotlin default-argument calls, plus lookups routed through AppDataInjectable
     * providers.
     */
    public static final class TrackingManagerDefaults
    {
        public static AuthRepository getCollector(final TrackingManager trackingManager) {
            return AppDataInjectable.AppDataInjectableProviders.provideAuthenticationManager(trackingManager);
        }
        
        public static Context getContext(final TrackingManager trackingManager) {
            return AppDataInjectable.AppDataInjectableProviders.provideContext(trackingManager);
        }
        
        // Bit 4 of the mask selects the default empty text
        public static TrackingEvent createEmptyEvent(final TrackingManager trackingManager, final Interaction.InteractionType interactionType, final TrackingEvent.TrackingChannel trackingChannel, String text, final int mask, final Object handler) {
            // A non-null handler marks a super call, which this default-argument bridge cannot
            // serve.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createEmptyEvent");
            }
            // The value 4 is the third parameter's bit. When it is set, whatever text was passed
            // is discarded and "" is used.
            if ((mask & 0x4) != 0x0) {
                text = "";
            }
            return trackingManager.createEmptyEvent(interactionType, trackingChannel, text);
        }
    }
}
