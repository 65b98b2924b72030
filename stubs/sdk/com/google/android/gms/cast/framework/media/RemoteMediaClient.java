package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Stand-in for the Cast SDK's RemoteMediaClient (outside service: Google Cast): the player on a
 * Cast device, which is not rebuilt here. It is idle until a queue is loaded, then playing.
 */
public class RemoteMediaClient {
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;

    public int getPlayerState() {
        return playerState;
    }

    /**
     * Ignores all arguments and succeeds at once; the Cast SDK first sends the queue to the
     * receiver.
     */
    public PendingResult<Result> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
        playerState = MediaStatus.PLAYER_STATE_PLAYING;
        return new PendingResult<Result>() {
            @Override
            public void addStatusListener(StatusListener listener) {
                listener.onComplete(Status.RESULT_SUCCESS);
            }
        };
    }
}
