/*
 * Immutable value key that pairs an item id with its raw type string, compared and hashed on both
 * parts.
 */
package com.telvedex.app.android.api.v1.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BaseItemId {
    private final String id;
    private final String type;

    /**
     * Null for either part is rejected here, before any field is set.
     */
    public BaseItemId(final String id, final String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BaseItemId) {
                BaseItemId other = (BaseItemId)o;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.type, other.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines as 31 × id hash + type hash; for NONE the empty id hashes to 0, so its hash
        // equals that of the string "none".
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.type;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BaseItemId(id=" + this.id + ", type=" + this.type + ")";
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Sentinel for no item, made of an empty id and DEFAULT's type string; building it forces the
     * BaseItem.Type enum to initialize.
     */
    public static final BaseItemId NONE = new BaseItemId("", BaseItem.Type.DEFAULT.getType());

    public static final class Companion {
        private Companion() {
        }

        public final BaseItemId getNONE() {
            return BaseItemId.NONE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
