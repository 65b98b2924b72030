package com.telvedex.app.android.feature.me.domain

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.core.state.ItemStateProvider
import com.telvedex.app.android.result.SectionResult

sealed class MeListState {

    object ListIdle : MeListState()

    data class ListLoading(val refreshing: Boolean) : MeListState()

    data class ListUpdate(
        val sectionResults: List<SectionResult>,
        val user: User? = null,
        val loadingMore: Boolean = false
    ) : MeListState(), ItemStateProvider {
        override fun getTracks() = sectionResults

        /**
         * The cast is unchecked, so a caller expecting a type other than ListUpdate fails where the
         * result is used. user and loadingMore carry over unchanged.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ItemStateProvider> withTracks(sectionResults: List<SectionResult>): T =
            copy(sectionResults = sectionResults) as T
    }

    data class ListError(val throwable: Throwable, val silent: Boolean) : MeListState()
}
