/*
 * Parcelable description of one page of a list: an id, a title, a subtitle, the item results and a
 * page number. The companion singleton exposes a shared empty instance through getEmpty, reachable
 * as PaginationState.companion.getEmpty().
 */
package com.telvedex.app.android.feature.lists.pagination;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.result.ItemResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface PaginationState extends Parcelable {

    public static final Companion companion = Companion.$$INSTANCE;

    public static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        /**
         * Shared empty state with blank text fields, an empty item list and page number 0, since
         * pageNumber is never assigned. Writing it to a Parcel writes no data, and
         * describeContents reports no special contents.
         */
        private static final PaginationState EMPTY = new PaginationState() {

            private int pageNumber;

            private final String id = "";

            private final String title = "";

            private final String subtitle = "";

            private final List<ItemResult> items = CollectionsKt.emptyList();

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
            }

            @Override
            public String getId() {
                return this.id;
            }

            @Override
            public String getTitle() {
                return this.title;
            }

            @Override
            public String getSubtitle() {
                return this.subtitle;
            }

            @Override
            public List<ItemResult> getItems() {
                return this.items;
            }

            @Override
            public int getPageNumber() {
                return this.pageNumber;
            }
        };

        private Companion() {
        }

        public final PaginationState getEmpty() {
            return EMPTY;
        }
    }

    String getId();

    List<ItemResult> getItems();

    int getPageNumber();

    String getSubtitle();

    String getTitle();
}
