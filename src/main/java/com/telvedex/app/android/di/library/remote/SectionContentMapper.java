package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.model.PaginatedContent;

import java.util.List;

import k.j0.c.l_2;
import k.j0.d.n_2;

/**
 * Maps a sections response to paginated content for a single Section picked from the returned
 * list.
 */
final class SectionContentMapper extends n_2<Resource<PaginatedContent>> implements l_2<Resource<SectionsResponse>, Resource<PaginatedContent>> {
   public static final SectionContentMapper INSTANCE = new SectionContentMapper();

   SectionContentMapper() {
      super(1);
   }

   @Override
   public final Resource<PaginatedContent> invoke(Resource<SectionsResponse> resource) {
      k.j0.d.m_2.f(resource, "it");
      // Resources that are not finished are copied through without content.
      if (!resource.isFinished()) {
         return Resource.copyWithDefaults(resource, null, null, null, null, 15, null);
      } else {
         SectionsResponse response = resource.getData();
         Section section = null;
         if (response != null) {
            List<Section> sections = response.getSections();
            if (sections != null) {
               section = k.e0.l_2.N(sections);
            }
         }

         // This is reached with a null section when the data or its section list is null, so
         // from() must accept null.
         PaginatedContent content = PaginatedContent.Companion.from(section);
         return Resource.copyWithDefaults(resource, null, new ValueHolder<>(content), null, null, 13, null);
      }
   }
}
