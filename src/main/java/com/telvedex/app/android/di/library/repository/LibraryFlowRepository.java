/*
 * Exposes library sections as flows of SectionResult lists: for one section by id, for a page
 * window, or for all sections.
 */
package com.telvedex.app.android.di.library.repository;

import com.telvedex.app.android.result.SectionResult;

import java.util.List;

public interface LibraryFlowRepository {
   kotlinx.coroutines.flow.Flow<List<SectionResult>> observeSections(int offset, int limit, String sectionId);

   kotlinx.coroutines.flow.Flow<List<SectionResult>> observeSectionsPage(int offset, int limit);

   kotlinx.coroutines.flow.Flow<List<SectionResult>> observeAllSections();
}
