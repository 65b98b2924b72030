/*
 * Models the states of the search screen: empty, error, idle, loading (flagging whether more
 * results are loading) and a results update that pairs the sections with their query.
 */
package com.telvedex.app.android.feature.search.state

import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.core.state.ItemStateProvider

sealed class SearchState2 {

  object Empty : SearchState2()
  data class Error(val throwable: Throwable) : SearchState2()
  data class Loading(val loadingMore: Boolean) : SearchState2()
  object Idle : SearchState2()

  data class Update(
    val sectionResults: List<SectionResult>,
    val query: String
  ) : SearchState2(), ItemStateProvider {

    override fun getTracks(): List<SectionResult> = sectionResults

    override fun <T : ItemStateProvider> withTracks(sectionResults: List<SectionResult>): T {
      // The copy keeps the query and replaces only the sections. The cast is unchecked, so callers
      // must ask for a type that Update satisfies.
      @Suppress("UNCHECKED_CAST")
      return copy(sectionResults = sectionResults) as T
    }
  }

}
