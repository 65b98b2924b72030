package com.telvedex.app.android.offline.room.dao;

import com.telvedex.app.android.offline.room.models.base.OfflineArtist;
import com.telvedex.app.android.offline.room.models.crossrefs.ReleaseArtistCrossRef;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface ArtistDao {
   // Inserts the artist, replacing an existing row with the same id.
   Object insertArtist(OfflineArtist artist, Continuation<? super Unit> completion);

   // Inserts the artist unless a row with the same id already exists.
   Object insertOrIgnoreArtist(OfflineArtist artist, Continuation<? super Unit> completion);

   // Replaces an existing row when replace is true, otherwise keeps it.
   Object upsertArtist(OfflineArtist artist, boolean replace, Continuation<? super Unit> completion);

   /**
    * Resolves to the number of rows removed, which is 0 when no row has the artist's id.
    */
   Object deleteArtist(OfflineArtist artist, Continuation<? super Integer> completion);

   Object deleteReleaseArtistCrossRef(ReleaseArtistCrossRef ref, Continuation<? super Unit> completion);

   public static final class ArtistDaoDefaults {
      /**
       * The chosen insert's result is handed back unchanged when it is COROUTINE_SUSPENDED, so
       * that insert resumes the caller's continuation itself. When it finishes without suspending,
       * its result is dropped and Unit is returned.
       */
      public static Object upsertArtist(ArtistDao dao, OfflineArtist artist, boolean replace, Continuation<? super Unit> completion) {
         if (replace) {
            Object result = dao.insertArtist(artist, completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
         } else {
            Object result = dao.insertOrIgnoreArtist(artist, completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
         }
         return Unit.INSTANCE;
      }
   }
}
