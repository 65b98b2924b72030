/*
 * Builds a media notification for a playable item asynchronously. buildNotification fills the
 * title, text, timestamp and visibility on a NotificationCompat.Builder, then starts a Glide
 * bitmap load for either the item's cover art or a bundled default. It returns a LiveData that
 * receives the builder once that bitmap has been set as the large icon. The returned LiveData
 * holds no value until a load succeeds, because both targets post only from onResourceReady. The
 * factory keeps no state and is reached through INSTANCE.
 */
package com.telvedex.app.android.feature.player;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.RequestBuilder;
import com.telvedex.app.android.R;
import com.telvedex.app.android.extensions.PlayableItemUtilsKt;
import com.telvedex.app.android.common.time.TimeHelper;
import com.telvedex.app.android.core.framework.glide.GlideExtensionsKt;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFactory {
    public static final NotificationFactory INSTANCE = new NotificationFactory();

    private NotificationFactory() {
    }

    public final LiveData<NotificationCompat.Builder> buildNotification(Context context, String notificationChannel, PlayableItem playableItem) {
        String title;
        String subtitle;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationChannel, "notificationChannel");
        MutableLiveData<NotificationCompat.Builder> liveData = new MutableLiveData<>();
        // The same builder instance is filled here, completed later by the Glide target, and then
        // posted, so observers receive this exact instance.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationChannel);
        // A null item or a null title falls back to "No track selected", and a null subtitle falls
        // back to empty text.
        if (playableItem == null || (title = playableItem.getContentTitle()) == null) {
            title = "No track selected";
        }
        NotificationCompat.Builder contentTitle = builder.setContentTitle(title);
        if (playableItem == null || (subtitle = playableItem.getContentSubtitle()) == null) {
            subtitle = "";
        }
        // The timestamp is set but hidden by setShowWhen(false). VISIBILITY_PUBLIC shows the full
        // content on the lock screen.
        contentTitle.setContentText(subtitle).setWhen(TimeHelper.nowMillis()).setShowWhen(false).setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // A null item or a null cover-art path selects the default branch, e.g. an item without a
        // cover path loads R.drawable.ic_track_cover through DefaultIconTarget.
        if ((playableItem != null ? PlayableItemUtilsKt.coverArtPath(playableItem) : null) != null) {
            RequestBuilder request = GlideExtensionsKt.requestManagerOf(context).asBitmap().load(PlayableItemUtilsKt.coverArtPath(playableItem));
            LargeIconTarget target = new LargeIconTarget(builder, liveData);
            // The load completes later on Glide's schedule, and the LiveData is filled from the
            // target callback rather than here.
            request.into(target);
            Intrinsics.checkNotNullExpressionValue(target, "GlideApp.with(context)\n …     }\n                })");
        } else {
            RequestBuilder request = GlideExtensionsKt.requestManagerOf(context).asBitmap().load(R.drawable.ic_track_cover);
            DefaultIconTarget target = new DefaultIconTarget(builder, liveData);
            request.into(target);
            Intrinsics.checkNotNullExpressionValue(target, "GlideApp.with(context)\n …     }\n                })");
        }
        return liveData;
    }
}
