package com.telvedex.app.android.core.tracking.network;

import com.telvedex.app.android.gesture.TrackingEvent;
import com.telvedex.app.android.gesture.TrackingUploadResponse;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Uploads a batch. The Continuation argument means callers invoke upload as a Kotlin suspend
 * function that yields a TrackingUploadResponse.
 */
public interface EventUploader {
    /**
     * upload the bulk of events
     */
    Object upload(List<TrackingEvent> eventList, Continuation<? super TrackingUploadResponse> continuation);

    // Touches the holder so that it is initialized together with the interface.
    static boolean initialize()  {
        final Holder holder = Holder.INSTANCE;
        return true;
    }
    /**
     * Runs initialize when the interface itself is initialized. The stored value is always true.
     */
    static final boolean initialized = initialize();

    static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }

}
