/*
 * Stores, replaces and removes DbUser rows in the dbUser table through Room's RoomDatabase by
 * turning each user into bound SQL parameters. The constructor builds three statement adapters
 * once and keeps them for reuse: INSERT OR REPLACE, INSERT OR IGNORE, and DELETE by id. All three
 * share one Converters instance for the mood and subscriptions columns. Each public write opens a
 * transaction, runs an adapter, marks success and ends the transaction in a finally block, so an
 * exception rolls the write back. upsert puts its own transaction around the interface's default
 * logic, which calls one of the insert methods and so nests that method's transaction inside the
 * outer one.
 */
package com.telvedex.app.android.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvedex.app.android.core.db.model.DbUser;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  // Database handle that owns the transactions every write method opens; each adapter is built
  // against it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter used by insertOrReplace: a conflicting stored row is overwritten
  // with all 26 column values of the passed user.
  private final EntityInsertionAdapter<DbUser> __insertionAdapterOfDbUser;

  // INSERT OR IGNORE adapter used by insertOrIgnore: a user that would conflict with a stored row
  // is skipped and the stored row is kept unchanged.
  private final EntityInsertionAdapter<DbUser> __insertionAdapterOfDbUser_1;

  // Deletion adapter keyed only on id; the other fields of the passed user play no part, so any
  // DbUser carrying the right id removes that row.
  private final EntityDeletionOrUpdateAdapter<DbUser> __deletionAdapterOfDbUser;

  // Single converter shared by every adapter, turning mood and currentSubscriptions values into
  // strings before they are bound.
  private final Converters __converters = new Converters();

  // Only builds the adapter objects; no SQL runs until one of the write methods is called.
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbUser = new EntityInsertionAdapter<DbUser>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below, because the n-th column takes
        // placeholder n. Adding or reordering a column means changing this list and every index in
        // bind, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `dbUser` (`id`,`userLikeString`,`likeCount`,`typeString`,`mood`,`onboarded`,`firstName`,`lastName`,`picturePath`,`defaultPicturePath`,`initials`,`username`,`country`,`language`,`imageUrl`,`email`,`birthdate`,`userTypeString`,`privacyString`,`newsletter`,`coverUrl`,`product`,`productExpiryDate`,`productExpiryRemainingSeconds`,`currentSubscriptions`,`lastAccessed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserLikeString());
        }
        // likeCount is bound directly as a long with no null branch, unlike the text columns
        // around it.
        stmt.bindLong(3, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeString());
        }
        final String _tmp;
        // Mood is stored as text: the converter's string goes into column 5, and a null result
        // from the converter becomes SQL NULL.
        _tmp = __converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean column type, so onboarded is stored as 1 for true and 0 for false.
        _tmp_1 = value.getOnboarded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        if (value.getPicturePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPicturePath());
        }
        if (value.getDefaultPicturePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultPicturePath());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInitials());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsername());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLanguage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageUrl());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getBirthdate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBirthdate());
        }
        if (value.getUserTypeString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserTypeString());
        }
        if (value.getPrivacyString() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrivacyString());
        }
        final int _tmp_2;
        // newsletter uses the same 1/0 encoding as onboarded, in column 20.
        _tmp_2 = value.getNewsletter() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getCoverUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoverUrl());
        }
        if (value.getProduct() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProduct());
        }
        // The expiry date and the remaining seconds go into columns 23 and 24 as plain longs with
        // no null handling.
        stmt.bindLong(23, value.getProductExpiryDate());
        stmt.bindLong(24, value.getProductExpiryRemainingSeconds());
        final String _tmp_3;
        // currentSubscriptions is flattened into one string by the shared converter; a null result
        // is stored as NULL in column 25.
        _tmp_3 = __converters.serializeSubscriptions(value.getCurrentSubscriptions());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        // lastAccessed is nullable, so a missing value is written as NULL rather than 0, which
        // keeps "never accessed" apart from a stored time of zero.
        if (value.getLastAccessed() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getLastAccessed());
        }
      }
    };
    this.__insertionAdapterOfDbUser_1 = new EntityInsertionAdapter<DbUser>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the replace adapter; only the conflict clause differs, so
        // both bind methods must be changed together whenever the schema changes.
        return "INSERT OR IGNORE INTO `dbUser` (`id`,`userLikeString`,`likeCount`,`typeString`,`mood`,`onboarded`,`firstName`,`lastName`,`picturePath`,`defaultPicturePath`,`initials`,`username`,`country`,`language`,`imageUrl`,`email`,`birthdate`,`userTypeString`,`privacyString`,`newsletter`,`coverUrl`,`product`,`productExpiryDate`,`productExpiryRemainingSeconds`,`currentSubscriptions`,`lastAccessed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserLikeString());
        }
        stmt.bindLong(3, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeString());
        }
        final String _tmp;
        _tmp = __converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getOnboarded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        if (value.getPicturePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPicturePath());
        }
        if (value.getDefaultPicturePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultPicturePath());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInitials());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsername());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLanguage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageUrl());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getBirthdate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBirthdate());
        }
        if (value.getUserTypeString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserTypeString());
        }
        if (value.getPrivacyString() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrivacyString());
        }
        final int _tmp_2;
        _tmp_2 = value.getNewsletter() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getCoverUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoverUrl());
        }
        if (value.getProduct() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProduct());
        }
        stmt.bindLong(23, value.getProductExpiryDate());
        stmt.bindLong(24, value.getProductExpiryRemainingSeconds());
        final String _tmp_3;
        _tmp_3 = __converters.serializeSubscriptions(value.getCurrentSubscriptions());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        if (value.getLastAccessed() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getLastAccessed());
        }
      }
    };
    this.__deletionAdapterOfDbUser = new EntityDeletionOrUpdateAdapter<DbUser>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row. A user whose id is null binds NULL, and because NULL never
        // compares equal in SQL, nothing is deleted.
        return "DELETE FROM `dbUser` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<DbUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `dbUser` SET `id` = ?,`userLikeString` = ?,`likeCount` = ?,`typeString` = ?,`mood` = ?,`onboarded` = ?,`firstName` = ?,`lastName` = ?,`picturePath` = ?,`defaultPicturePath` = ?,`initials` = ?,`username` = ?,`country` = ?,`language` = ?,`imageUrl` = ?,`email` = ?,`birthdate` = ?,`userTypeString` = ?,`privacyString` = ?,`newsletter` = ?,`coverUrl` = ?,`product` = ?,`productExpiryDate` = ?,`productExpiryRemainingSeconds` = ?,`currentSubscriptions` = ?,`lastAccessed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserLikeString());
        }
        stmt.bindLong(3, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeString());
        }
        final String _tmp;
        _tmp = __converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getOnboarded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        if (value.getPicturePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPicturePath());
        }
        if (value.getDefaultPicturePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultPicturePath());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInitials());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsername());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLanguage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageUrl());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getBirthdate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBirthdate());
        }
        if (value.getUserTypeString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserTypeString());
        }
        if (value.getPrivacyString() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrivacyString());
        }
        final int _tmp_2;
        _tmp_2 = value.getNewsletter() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getCoverUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoverUrl());
        }
        if (value.getProduct() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProduct());
        }
        stmt.bindLong(23, value.getProductExpiryDate());
        stmt.bindLong(24, value.getProductExpiryRemainingSeconds());
        final String _tmp_3;
        _tmp_3 = __converters.serializeSubscriptions(value.getCurrentSubscriptions());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        if (value.getLastAccessed() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getLastAccessed());
        }
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getId());
        }
      }
    };
  }

  // Reports no converter classes; the Converters used by this DAO is created directly in its own
  // field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void upsert(final DbUser[] xs, final boolean insertionTime) {
    __db.beginTransaction();
    try {
      // Passes this instance so the default logic runs insertOrIgnore or insertOrReplace on this
      // same DAO; that helper copies the array before making the call.
      UserDao.DefaultImpls.upsert(UserDaoImpl.this,xs,insertionTime);
      // endTransaction commits only after this success mark; if the delegate throws, this line is
      // skipped and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final DbUser... xs) {
    // Room's check that this blocking write is not running while a suspending transaction is
    // active; in that case it fails at once instead of writing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes one INSERT per user on a reused statement. An empty array inserts
      // nothing and commits no change, and a failure partway through rolls back every row in the
      // batch.
      __insertionAdapterOfDbUser.insert(xs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrIgnore(final DbUser... xs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting users are skipped rather than raising an error, so the transaction still
      // commits the remaining inserts.
      __insertionAdapterOfDbUser_1.insert(xs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DbUser dbUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this one user. handle returns the number of rows removed, but it is
      // ignored here, so deleting an id that is not stored does nothing and reports nothing.
      __deletionAdapterOfDbUser.handle(dbUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
