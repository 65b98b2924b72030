/*
 * Runs searches against a service created from the service factory at the base URL and returns the
 * response body with its tracking metadata as an ApiResult. The requested section ids are sent as
 * one comma-separated string. When the query asks for zero types or for several, the service gets
 * no type and the response is filtered here.
 */
package com.telvedex.app.android.search.api

import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.core.tracking.network.ServiceFactory
import com.telvedex.app.android.paging.network.ApiEndpoints
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.search.model.ItemType
import com.telvedex.app.android.statemeta.toTrackingMeta

class DefaultSearchApi(
    serviceFactory: ServiceFactory
) : SearchSource {

    private val service: SearchApi = serviceFactory
        .createService(SearchApi::class.java, ApiEndpoints.getBaseUrl())

    /**
     * Keeps only the sections allowing one of the given types and, inside them, only the items of those types;
     * sections left without items are dropped.
     */
    private fun filterSections(old: SectionsResponse, types: Set<ItemType>): SectionsResponse {
        val typesString = types.map { it.type }
        val joinToString = typesString.joinToString()
        // When no types are given, the joined string is empty and the response comes back
        // unfiltered.
        if (joinToString.isNotEmpty()) {
            // A section with null allowedTypes passes the first filter but is still dropped if
            // none of its items match. For example, with types {a, b}, a section allowing only c
            // is removed, and a section with null allowedTypes holding items of types a and c
            // keeps only the a item.
            return old.copy(
                sections = old.sections.filter { section ->
                    section.allowedTypes?.any { typesString.contains(it) } ?: true
                }.map { section ->
                    section.copy(
                        items = section.items.filter { item ->
                            typesString.contains(item.typeString)
                        }
                    )
                }.filter { section ->
                    section.items.isNotEmpty()
                }
            )
        }
        return old
    }

    override suspend fun search(query: SearchSource.Query): ApiResult<SectionsResponse> {
        val sectionsString = query.sectionIds.joinToString(",")
        // The service is only given a type when exactly one is requested; otherwise the results are filtered here
        val typeString = if (query.types.size == 1) {
            query.types.first().type
        } else {
            ""
        }
        val response = service.search(
            query.text,
            typeString,
            query.offset,
            query.limit,
            sectionsString
        )
        // The tracking metadata is read from the raw response before the body is checked.
        val trackingMeta = response.toTrackingMeta()
        // A null body throws an IllegalStateException instead of returning a result.
        val sectionsResponse = response.body() ?: error("Body was null")

        return ApiResult(
            if (typeString.isEmpty()) {
                // This runs only when zero or several types were requested. With zero types,
                // filterSections returns the response as it is.
                filterSections(sectionsResponse, query.types)
            } else {
                sectionsResponse
            },
            trackingMeta
        )
    }
}
