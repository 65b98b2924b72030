/*
 * States for loading a list of sections: idle, loading with a refreshing flag, an update holding
 * the sections, or an error holding its throwable. Only Update exposes and replaces its sections
 * through ItemStateProvider.
 */
package com.telvedex.app.android.feature.library.domain

import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.core.state.ItemStateProvider

sealed class SectionState {

    object Idle : SectionState()

    data class Loading(
        val refreshing: Boolean
    ) : SectionState()

    data class Update(
        val sections: List<SectionResult>
    ) : SectionState(), ItemStateProvider {
        override fun getTracks(): List<SectionResult> = sections

        /**
         * Builds a copy holding the new list and casts it to T, so callers must ask for a T that
         * Update satisfies.
         */
        override fun <T : ItemStateProvider> withTracks(sectionResults: List<SectionResult>): T = copy(sections = sectionResults) as T
    }

    data class Error(
        val throwable: Throwable
    ) : SectionState()
}
