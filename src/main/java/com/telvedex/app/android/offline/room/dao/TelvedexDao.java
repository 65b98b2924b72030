package com.telvedex.app.android.offline.room.dao;

import com.telvedex.app.android.offline.room.models.base.OfflineTelvedex;
import com.telvedex.app.android.offline.room.relations.combined.TelvedexWithPlaylist;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Reads return TelvedexWithPlaylist results, while writes take the plain OfflineTelvedex.
 */
public interface TelvedexDao {
   Object getAllMoodagents(Continuation<? super List<TelvedexWithPlaylist>> completion);

   Object getTelvedexById(String id, Continuation<? super TelvedexWithPlaylist> completion);

   Object insertTelvedex(OfflineTelvedex telvedex, Continuation<? super Unit> completion);

   // Replaces an existing row when replace is true, otherwise keeps it.
   Object upsertTelvedex(OfflineTelvedex telvedex, boolean replace, Continuation<? super Unit> completion);

   Object insertOrIgnoreTelvedex(OfflineTelvedex telvedex, Continuation<? super Unit> completion);

   Object updateTelvedex(OfflineTelvedex telvedex, Continuation<? super Integer> completion);

   Object deleteTelvedex(OfflineTelvedex telvedex, Continuation<? super Integer> completion);

   public static final class TelvedexDaoDefaults {
      /**
       * When replace is true the call goes to insertTelvedex, and when false to
       * insertOrIgnoreTelvedex. What happens on a conflict depends on those two methods. A
       * COROUTINE_SUSPENDED result is passed back unchanged; any other result becomes Unit.
       */
      public static Object upsertTelvedex(TelvedexDao dao, OfflineTelvedex telvedex, boolean replace, Continuation<? super Unit> completion) {
         if (replace) {
            Object result = dao.insertTelvedex(telvedex, completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
         } else {
            Object result = dao.insertOrIgnoreTelvedex(telvedex, completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
         }
         return Unit.INSTANCE;
      }
   }
}
