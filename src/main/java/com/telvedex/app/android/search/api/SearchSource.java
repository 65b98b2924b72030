/*
 * Declares a suspending search call that takes a Query and completes with an ApiResult wrapping a
 * SectionsResponse. Query bundles the search text, item types, offset, limit and section ids as an
 * immutable value. Its equals and hashCode cover all five fields, so equal queries compare equal
 * and can serve as map keys. The Companion singleton is created when the interface's static field
 * is initialized.
 */
package com.telvedex.app.android.search.api;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.result.ApiResult;
import com.telvedex.app.android.search.model.ItemType;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface SearchSource {

    // Forces the companion object to be initialized together with the interface.
    boolean companionLoaded = loadCompanion();

    /**
     * Reading Companion.INSTANCE runs Companion's static initializer; the local is not used
     * afterwards, and the method always returns true.
     */
    static boolean loadCompanion() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    Object search(Query query, Continuation<? super ApiResult<SectionsResponse>> continuation);

    public static final class Query {
        private final int limit;
        private final int offset;
        private final Set<String> sectionIds;
        private final String text;
        private final Set<ItemType> types;

        /**
         * Text, types and sectionIds must be non-null; offset and limit are stored with no range
         * checks.
         */
        public Query(String text, Set<? extends ItemType> types, int offset, int limit, Set<String> sectionIds) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(types, "types");
            Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");
            this.text = text;
            // The unchecked cast keeps the caller's set as the same object, so later changes to
            // that set show in this query.
            this.types = (Set<ItemType>) types;
            this.offset = offset;
            this.limit = limit;
            this.sectionIds = sectionIds;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final int getOffset() {
            return this.offset;
        }

        public final Set<String> getSectionIds() {
            return this.sectionIds;
        }

        public final String getText() {
            return this.text;
        }

        public final Set<ItemType> getTypes() {
            return this.types;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Query) {
                    Query query = (Query) obj;
                    if (Intrinsics.areEqual(this.text, query.text) && Intrinsics.areEqual(this.types, query.types)) {
                        if (this.offset == query.offset) {
                            // Offset and limit are compared as plain ints after text and types,
                            // and any single mismatch returns false.
                            if (!(this.limit == query.limit) || !Intrinsics.areEqual(this.sectionIds, query.sectionIds)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            int sectionIdsHash = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Set<ItemType> set = this.types;
            // The text and types hashes, offset and limit are folded with factor 31, and
            // sectionIds is added last. With hashes 1 and 2, offset 0, limit 10 and a sectionIds
            // hash of 3, that is ((((31 + 2) * 31 + 0) * 31 + 10) * 31) + 3 = 983416.
            int hashCode2 = (((((hashCode + (set != null ? set.hashCode() : 0)) * 31) + this.offset) * 31) + this.limit) * 31;
            Set<String> set2 = this.sectionIds;
            if (set2 != null) {
                sectionIdsHash = set2.hashCode();
            }
            return hashCode2 + sectionIdsHash;
        }

        @Override
        public String toString() {
            return "Query(text=" + this.text + ", types=" + this.types + ", offset=" + this.offset + ", limit=" + this.limit + ", sectionIds=" + this.sectionIds + ")";
        }
    }

    /**
     * Has no members besides its singleton; the private constructor leaves INSTANCE as the only
     * instance.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
