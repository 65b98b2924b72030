/*
 * Turns a Retrofit call into a LiveData that starts the request the first time an observer makes
 * it active, then posts the result, success or failure, as an ApiResponse.
 */
package com.telvedex.app.android.network.call;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCall<R> extends LiveData<ApiResponse<R>> {
  final Call<R> call;

  /**
   * compareAndSet limits the request to a single run even when the LiveData becomes active again;
   * the request is never sent again, and later observers get the last posted value.
   */
  private AtomicBoolean started = new AtomicBoolean(false);

  @Override
  protected void onActive() {
    super.onActive();
    // the call is enqueued only the first time the LiveData becomes active
    if (this.started.compareAndSet(false, true)) {
      this.call.enqueue(new Callback<R>() {
        @Override
        public void onResponse(Call<R> call, Response<R> response) {
          LiveDataCall.this.postValue(new ApiResponse<>(response));
        }

        @Override
        public void onFailure(Call<R> call, Throwable throwable) {
          LiveDataCall.this.postValue(new ApiResponse<>(throwable));
        }
      });
    }
  }

  LiveDataCall(Call<R> call) {
    super();
    this.call = call;
  }
}
