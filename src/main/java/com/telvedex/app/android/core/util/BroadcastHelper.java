/*
 * Sends, registers and unregisters broadcast receivers through either the in-process
 * LocalBroadcastManager or the Context's system-wide broadcast calls, chosen by a boolean on each
 * call. Each operation has a Default variant: when its mask bit is set, it replaces the passed
 * flag with the shared useLocalBroadcast value and then calls the plain method on the given
 * helper. A receiver must be unregistered with the same flag it was registered with, because the
 * two mechanisms keep separate registrations.
 */
package com.telvedex.app.android.core.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;

public final class BroadcastHelper {
    public static final BroadcastHelper instance = new BroadcastHelper();
    /**
     * Private and only read in this class, so it stays true, and every Default call with its mask
     * bit set goes local.
     */
    private static boolean useLocalBroadcast = true;

    private BroadcastHelper() {
    }

    public final boolean isUseLocalBroadcast() {
        return useLocalBroadcast;
    }

    /**
     * Bit 4 of i selects the default: i = 4 with local = false still sends locally, because
     * useLocalBroadcast is true.
     */
    public static  void sendBroadcastDefault(BroadcastHelper broadcastHelper, Context context, Intent intent, boolean local, int i, Object obj) {
        if ((i & 4) != 0) {
            local = useLocalBroadcast;
        }
        broadcastHelper.sendBroadcast(context, intent, local);
    }

    public final void sendBroadcast(Context context, Intent intent, boolean local) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (local) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            context.sendBroadcast(intent);
        }
    }

    /**
     * Here the flag is the fourth argument, so bit 8 of i selects the default instead of bit 4.
     */
    public static  void registerReceiverDefault(BroadcastHelper broadcastHelper, Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, boolean local, int i, Object obj) {
        if ((i & 8) != 0) {
            local = useLocalBroadcast;
        }
        broadcastHelper.registerReceiver(context, broadcastReceiver, intentFilter, local);
    }

    public final void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, boolean local) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(broadcastReceiver, "receiver");
        Intrinsics.checkNotNullParameter(intentFilter, "intentFilter");
        if (local) {
            LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    public static  void unregisterReceiverDefault(BroadcastHelper broadcastHelper, Context context, BroadcastReceiver broadcastReceiver, boolean local, int i, Object obj) {
        if ((i & 4) != 0) {
            local = useLocalBroadcast;
        }
        broadcastHelper.unregisterReceiver(context, broadcastReceiver, local);
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver it does not hold,
     * so passing the wrong flag fails on the non-local path.
     */
    public final void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver, boolean local) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(broadcastReceiver, "receiver");
        if (local) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
