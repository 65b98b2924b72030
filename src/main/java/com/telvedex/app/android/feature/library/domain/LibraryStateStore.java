/*
 * Declares a store that takes LibraryState events through dispatch and exposes SectionState values
 * as a Flow.
 */
package com.telvedex.app.android.feature.library.domain;

public interface LibraryStateStore {
    // Makes the holder class load together with the interface.
    boolean begin = begin();

    static boolean begin() {
        // Reading INSTANCE forces Holder's static initializer to run; the method always returns
        // true.
        Holder holder = Holder.INSTANCE;
        return true;
    }

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }

    kotlinx.coroutines.flow.Flow<SectionState> getStates();

    void dispatch(LibraryState libraryState);
}
