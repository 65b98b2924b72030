/*
 * Reacts to each Resource update from the like request made in ShareViewModel.share, choosing a
 * branch from the status ordinal through RequestStateSwitchMap. In case 1 it records a share with
 * the item action tracker, passes the share_to_feed text to onSuccess and clears the view model's
 * loading flag. Cases 2 and 4 pass the resource message to onError and clear loading, and case 3
 * only sets loading.
 */
package com.telvedex.app.android.feature.share;

import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker;
import com.telvedex.app.android.model.Shareable;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

final class ShareResultHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Supplies the trackers, context and loading flag that the handler uses.
     */
    final ShareViewModel model;
    /**
     * The item passed to the share tracker in case 1.
     */
    final Shareable shareable;
    final kotlin.jvm.functions.Function1 onError;
    /**
     * Takes a String: it receives the share_to_feed text, not the resource data.
     */
    final kotlin.jvm.functions.Function1 onSuccess;

    ShareResultHandler(Shareable shareable, ShareViewModel shareViewModel, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError) {
        super(1);
        this.shareable = shareable;
        this.model = shareViewModel;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public final void handleShareResult(Resource<ResponseBody> resource) {
        // Rejects a null resource before its status is read.
        Intrinsics.checkNotNullParameter(resource, "it");
        switch (RequestStateSwitchMap.$SwitchMap$com$telvedex$app$android$common$state$RequestState[resource.getStatus().ordinal()]) {
            case 1:
                // Looks up the tracker registered under the BaseItemActionTracker class. If it is
                // absent or of another type, the branch throws below before onSuccess runs or
                // loading is cleared.
                BaseEvents baseEvents = ShareViewModel.getTrackers(this.model).getEventsByType().get(BaseItemActionTracker.class);
                if (baseEvents instanceof BaseItemActionTracker) {
                    BaseItemActionTracker baseItemActionTracker = (BaseItemActionTracker) baseEvents;
                    Shareable item = this.shareable;
                    Intrinsics.checkNotNullExpressionValue(item, "item");
                    baseItemActionTracker.trackShare(item);
                    // onSuccess is optional; loading is cleared whether or not it is set.
                    if (this.onSuccess != null) {
                        this.onSuccess.invoke(this.model.getContext().getString(R.string.share_to_feed));
                    }
                    this.model.getLoadingState().setValue(Boolean.FALSE);
                    return;
                }
                throw new IllegalStateException(("Tracker of type " + BaseItemActionTracker.class.getSimpleName() + " not found").toString());
            case 2:
                if (this.onError != null) {
                    this.onError.invoke(resource.getMessage());
                }
                this.model.getLoadingState().setValue(Boolean.FALSE);
                return;
            case 3:
                this.model.getLoadingState().setValue(Boolean.TRUE);
                return;
            case 4:
                if (this.onError != null) {
                    this.onError.invoke(resource.getMessage());
                }
                this.model.getLoadingState().setValue(Boolean.FALSE);
                return;
            // A status outside the mapped cases changes nothing, so the loading flag keeps its
            // last value.
            default:
                return;
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleShareResult((Resource) obj);
        return Unit.INSTANCE;
    }
}
