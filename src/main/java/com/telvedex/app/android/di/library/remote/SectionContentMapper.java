/*
 * Converts a resource holding a sections response into one holding paginated content, as the
 * mapping over a section request's result stream. Unfinished resources pass through with all
 * optional arguments left at their defaults. Finished ones get content built from the first
 * returned section.
 */
package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.model.PaginatedContent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SectionContentMapper extends Lambda<Resource<PaginatedContent>> implements Function1<Resource<SectionsResponse>, Resource<PaginatedContent>> {
   public static final SectionContentMapper INSTANCE = new SectionContentMapper();

   SectionContentMapper() {
      super(1);
   }

   @Override
   public final Resource<PaginatedContent> invoke(Resource<SectionsResponse> resource) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "it");
      if (!resource.isFinished()) {
         // Mask 15 (binary 1111) leaves all four optional arguments at their defaults.
         return Resource.combine$default(resource, null, null, null, null, 15, null);
      } else {
         SectionsResponse response = resource.getData();
         Section section = null;
         if (response != null) {
            List<Section> sections = response.getSections();
            if (sections != null) {
               section = kotlin.collections.CollectionsKt.firstOrNull(sections);
            }
         }

         // section stays null when there is no data, no section list, or an empty list, and from
         // then receives that null.
         PaginatedContent content = PaginatedContent.Companion.from(section);
         // Mask 13 (binary 1101) leaves only the second argument explicit, so only the content
         // holder is supplied.
         return Resource.combine$default(resource, null, new ValueHolder<>(content), null, null, 13, null);
      }
   }
}
