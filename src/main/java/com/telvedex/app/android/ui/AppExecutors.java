/*
 * Supplies three executors and registers itself with AppData. The constructor creates a
 * single-thread executor and a fixed pool of three threads, plus a main-thread executor that posts
 * work to the UI looper. It then hands this instance to AppData through register. getIoExecutor
 * and getSerialExecutor return the same single-thread executor, so tasks there run one at a time
 * in submission order, and getPoolExecutor and getWorkerExecutor both return the pool.
 */
package com.telvedex.app.android.ui;

import android.os.Handler;
import android.os.Looper;

import com.telvedex.app.android.appdata.AppData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors implements AppData.AppDataInjectable {

   private AppData appData;
   private final Executor poolExecutor;
   private final Executor ioExecutor;
   private final Executor mainExecutor;

   @Override
   public AppData getAppData() {
      return this.appData;
   }

   public final Executor getIoExecutor() {
      return this.ioExecutor;
   }

   @Override
   public void injectAppData(AppData appData) {
      this.appData = appData;
   }

   public final Executor getSerialExecutor() {
      return this.ioExecutor;
   }

   public final Executor getMainExecutor() {
      return this.mainExecutor;
   }

   public final Executor getPoolExecutor() {
      return this.poolExecutor;
   }

   public void register(AppData appData) {
      appData.setAppExecutors(this);
   }

   public AppExecutors(AppData appData) {
      this.appData = appData;
      this.ioExecutor = Executors.newSingleThreadExecutor();
      this.poolExecutor = Executors.newFixedThreadPool(3);
      this.mainExecutor = new AppExecutors.MainThreadExecutor();
      // Runs last, so AppData.setAppExecutors receives an instance whose executors are all
      // assigned.
      this.register(this.getAppData());
   }

   public final Executor getWorkerExecutor() {
      return this.poolExecutor;
   }

   // Runs every command on the main (UI) thread.
   private static final class MainThreadExecutor implements Executor {

      /**
       * post always queues the command on the main looper, even when called from the main thread,
       * so execute never runs it inline.
       */
      private final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public void execute(Runnable command) {
         this.handler.post(command);
      }
   }
}
