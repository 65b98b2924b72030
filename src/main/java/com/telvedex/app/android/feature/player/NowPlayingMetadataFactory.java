/*
 * Builds, in one call, the MediaMetadataCompat record that describes one playable item. The
 * launcher icon becomes the display icon, the supplied bitmap becomes the art, the item's
 * cover-art path fills both art URI keys, its title and subtitle fill the text keys, and the track
 * numbering is fixed. The class keeps no state, so one instance can serve any number of items.
 */
package com.telvedex.app.android.feature.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.media.MediaMetadataCompat;

import com.telvedex.app.android.R;
import com.telvedex.app.android.extensions.PlayableItemUtilsKt;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

public final class NowPlayingMetadataFactory {

    /**
     * Generates a MediaMetadataCompat item for the given playable item.
     */
    public final MediaMetadataCompat createMetadata(Context context, Bitmap bitmap, PlayableItem item) {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();

        // The launcher icon is decoded from resources again on each call, and it is the same for
        // every item.
        builder.putBitmap(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON,
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)
        );

        // The same bitmap goes under both the art key and the album-art key, so readers of either
        // key see one image.
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap);

        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);

        // String.valueOf turns a null cover-art path into the text "null" rather than leaving the
        // key out, and the same value goes under both URI keys.
        builder.putString(
                MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                String.valueOf(PlayableItemUtilsKt.coverArtPath(item))
        );

        builder.putString(
                MediaMetadataCompat.METADATA_KEY_ART_URI,
                String.valueOf(PlayableItemUtilsKt.coverArtPath(item))
        );

        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.getContentTitle());

        // A null subtitle falls back to "Unknown" here and again for the display subtitle, so
        // those two keys are always filled, while the title has no fallback.
        String subtitle = item.getContentSubtitle();
        builder.putString(
                MediaMetadataCompat.METADATA_KEY_ARTIST,
                subtitle != null ? subtitle : "Unknown"
        );

        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, item.getContentTitle());

        String displaySubtitle = item.getContentSubtitle();
        builder.putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                displaySubtitle != null ? displaySubtitle : "Unknown"
        );

        // Track number and track count are both 1, so each item is presented as a one-track set.
        builder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1L);

        builder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1L);

        return builder.build();
    }
}
