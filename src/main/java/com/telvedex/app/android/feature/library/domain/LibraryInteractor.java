/*
 * Declares a library interactor whose whole behaviour comes from one LibraryRepository that
 * implementers return from getRepository(). Each default method hands itself to the nested helper
 * class. The helper reads the repository and forwards the call to it. The calls set the loading
 * flag, expose the repository's item stream, post an item onto that same stream, or ask the
 * repository to change a user like and return its result stream. No state is kept here, so every
 * call goes to whatever getRepository() returns at that moment.
 */
package com.telvedex.app.android.feature.library.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;

import kotlin.jvm.internal.Intrinsics;

public interface LibraryInteractor {

    final class LibraryInteractorDefaults {
        public static void callGetLibrary(LibraryInteractor libraryInteractor, boolean force) {
            // Passes force straight to the repository's setLoading; the method does nothing else.
            libraryInteractor.getRepository().setLoading(force);
        }

        /**
         * Fills in omitted arguments before delegating. Bit 1 of mask means force was not given,
         * so it becomes false. A non-null obj is refused with UnsupportedOperationException before
         * anything else runs. Example: mask 1 with force true still calls callGetLibrary(false).
         */
        public static void callGetLibrary$default(LibraryInteractor libraryInteractor, boolean force, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callGetLibrary");
            } else if ((mask & 1) != 0) {
                force = false;
            }
            libraryInteractor.callGetLibrary(force);
        }

        public static EventLiveData<BaseItem> getItemsFlow(LibraryInteractor libraryInteractor) {
            return libraryInteractor.getRepository().getItems();
        }

        public static void addItem(LibraryInteractor libraryInteractor, BaseItem baseItem) {
            Intrinsics.checkNotNullParameter(baseItem, "item");
            // Posts into the same stream that getItemsFlow returns, so observers of that stream
            // receive the added item.
            libraryInteractor.getRepository().getItems().postOnMain(baseItem);
        }

        public static EventLiveData<Resource<BaseItem>> updateUserLikeFor(LibraryInteractor libraryInteractor, String reason, BaseItem baseItem, UserLike userLike) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(baseItem, "baseItem");
            Intrinsics.checkNotNullParameter(userLike, "newUserLike");
            // Returns the repository's stream unchanged, so callers observe whatever Resource the
            // repository emits for the updated item.
            return libraryInteractor.getRepository().updateUserLike(reason, baseItem, userLike);
        }
    }

    default void addItem(BaseItem baseItem) { LibraryInteractorDefaults.addItem(this, baseItem); }

    LibraryRepository getRepository();

    default void callGetLibrary(boolean force) { LibraryInteractorDefaults.callGetLibrary(this, force); }

    default EventLiveData<BaseItem> getItemsFlow() { return LibraryInteractorDefaults.getItemsFlow(this); }

    default EventLiveData<Resource<BaseItem>> updateUserLikeFor(String reason, BaseItem baseItem, UserLike userLike) { return LibraryInteractorDefaults.updateUserLikeFor(this, reason, baseItem, userLike); }
}
