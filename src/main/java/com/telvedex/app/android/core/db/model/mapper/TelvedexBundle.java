/*
 * Maps a telvedex and its related rows, loaded together, to the API Telvedex model. The flavors
 * are serialized to a JSON string with DbFlavor.Companion.toJson and stored on the model. The
 * creator is taken from the first loaded user.
 */
package com.telvedex.app.android.core.db.model.mapper;

import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.core.db.model.DbFlavor;
import com.telvedex.app.android.core.db.model.DbTelvedex;
import com.telvedex.app.android.core.db.model.DbUser;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Rows loaded together for one telvedex. Unlike the other bundles, users and flavors have no
 * default and may be null.
 */
public final class TelvedexBundle {

    /**
     * The creator is read from the first entry only.
     */
    private List<DbUser> users;

    private List<DbFlavor> flavors;

    private DbTelvedex telvedex;

    public final List<DbUser> getUsers() {
        return this.users;
    }

    public final List<DbFlavor> getFlavors() {
        return this.flavors;
    }

    public final DbTelvedex getTelvedex() {
        return this.telvedex;
    }

    public final void setUsers(List<DbUser> arrayList) {
        this.users = arrayList;
    }

    public final void setFlavors(List<DbFlavor> arrayList) {
        this.flavors = arrayList;
    }

    public final void setTelvedex(DbTelvedex dbTelvedex) {
        this.telvedex = dbTelvedex;
    }

    /**
     * Shared stateless mapper, reached as TelvedexBundle.Companion.
     */
    public static final TelvedexBundleMapper Companion = new TelvedexBundleMapper(null);

    public static final class TelvedexBundleMapper {

        /**
         * Returns null when the bundle or its telvedex is null. Otherwise the flavors and the
         * creator are attached to the mapped model.
         */
        public final Telvedex toTelvedex(TelvedexBundle telvedexBundle) {
            // Stays null unless users is non-null and non-empty.
            Object creator = null;
            DbTelvedex telvedex = telvedexBundle == null ? null : telvedexBundle.getTelvedex();

            if (telvedex != null) {
                Telvedex mood = DbTelvedex.Companion.toApi(telvedexBundle.getTelvedex());
                DbFlavor.Companion dbFlavorCompanion = DbFlavor.Companion;
                List<DbFlavor> flavors = telvedexBundle.getFlavors();

                // A missing flavor list is serialized as an empty list, so the model always gets a
                // flavor value even when no flavors were loaded.
                if (flavors == null) {
                    flavors = CollectionsKt.emptyList();
                }
                // The flavor field holds the serialized form of the flavors, not a list of flavor
                // objects.
                mood.setFlavor(dbFlavorCompanion.toJson(flavors));
                List<DbUser> telvedexUsers = telvedexBundle.getUsers();

                if (telvedexUsers != null) {
                    // With users [a, b], only a is mapped and used as the creator.
                    Object firstUser = CollectionsKt.firstOrNull(telvedexUsers);

                    if (firstUser != null)
                        creator = DbUser.Companion.toUser((DbUser) firstUser);
                }
                mood.setCreatedBy((User) creator);
                return mood;
            } else {
                return null;
            }
        }

        private TelvedexBundleMapper() {}

        public TelvedexBundleMapper(DefaultConstructorMarker marker) {
            this();
        }

    }

}
