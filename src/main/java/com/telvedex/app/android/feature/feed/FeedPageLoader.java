/*
 * Loads feed pages as sections from the feed repository and maps each result into a paginated
 * content resource. Each loadPage cancels the previous request before starting a new one. The two
 * calls share nextId: the mapping step writes it when a result reports finished, and the following
 * loadPage sends it unless its third argument is 0. A second loadPage made before the first result
 * finishes therefore still sends the older stored value.
 */
package com.telvedex.app.android.feature.feed;

import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.resource.NetworkBoundResource;
import com.telvedex.app.android.model.PaginatedContent;
import com.telvedex.app.android.pagination.PaginatedContentLoader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [PaginatedContentLoader] implementation which loads pages of feed items.
 *
 * The next id of each loaded section is kept and passed along with the following request.
 */
public final class FeedPageLoader implements PaginatedContentLoader {

    /**
     * The latest request started by loadPage. cancel does not clear it, so a later cancel calls
     * cancel on that same request again.
     */
    private NetworkBoundResource<?> activeRequest;

    /**
     * Next id from the last finished page. It is null before any page finishes and after a page
     * whose first section has no next id.
     */
    private Long nextId;

    @Override
    public EventLiveData<Resource<PaginatedContent>> loadPage(Repositories repositoryManager, int page, int pageSize) {
        EventLiveData<Resource<PaginatedContent>> result;
        try {
            // Cancels the previous request before activeRequest is replaced.
            this.cancel();

            /** Turns a finished sections response into a page of content and stores the next id. */
            final class ToPaginatedContent extends Lambda<Resource<PaginatedContent>>
                    implements Function1<Resource<SectionsResponse>, Resource<PaginatedContent>> {

                @Override
                public final Resource<PaginatedContent> invoke(Resource<SectionsResponse> it) {
                    // An unfinished result is re-typed through combine without its data being
                    // read, so nextId stays unchanged until a finished result arrives.
                    if (!it.isFinished()) {
                        return Resource.combine$default(it, null, null, null, null, 15, null);
                    }
                    SectionsResponse response = it.getData();
                    List<Section> sections;
                    Section section;
                    // Only the first section counts. A null response, null sections or an empty
                    // list all give a null section.
                    if (response != null && (sections = response.getSections()) != null) {
                        section = CollectionsKt.firstOrNull(sections);
                    } else {
                        section = null;
                    }
                    if ((section != null ? section.getNextId() : null) == null) {
                        access$setNextId$p(FeedPageLoader.this, null);
                    } else {
                        // For example, a next id of "42" stores 42L for the following request. A
                        // non-numeric value makes Long.parseLong throw NumberFormatException.
                        access$setNextId$p(FeedPageLoader.this, Long.parseLong(section.getNextId()));
                    }
                    PaginatedContent nextPage = PaginatedContent.Companion.from(section);
                    // The page built from the section, wrapped in a ValueHolder, becomes the
                    // resource's data.
                    return Resource.combine$default(it, null, new ValueHolder<>(nextPage), null, null, 13, null);
                }

                ToPaginatedContent() {
                    super(1);
                }
            }

            // ContentPager passes the page size first and the start position second. The first
            // page, at position 0, is asked for without a next id; later pages send the stored one.
            this.activeRequest = repositoryManager.getFeedRepository().loadSections(page, pageSize == 0 ? null : this.nextId);
            NetworkBoundResource data = this.activeRequest;
            result = data.getResultLiveData().map(new ToPaginatedContent());
        } catch (kotlin.UninitializedPropertyAccessException e) {
            // The fallback is a new EventLiveData on which this method sets no value.
            result = new EventLiveData<>();
        }

        return result;
    }

    @Override
    public void cancel() {
        // Does nothing before the first loadPage.
        if (this.activeRequest != null) {
            NetworkBoundResource<?> data = this.activeRequest;
            data.cancel();
        }
    }

    /**
     * Static setter that the inner mapping class uses to write nextId.
     */
    public static final void access$setNextId$p(FeedPageLoader $this, Long nextId) {
        $this.nextId = nextId;
    }
}
