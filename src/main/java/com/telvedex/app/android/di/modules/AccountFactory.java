/*
 * Supplies PaymentStatusStore instances by handing each get() to the wrapped AuthModule through
 * the static proxy method, which rejects a null result.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.feature.settings.account.PaymentStatusStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFactory implements Factory<PaymentStatusStore> {
  private final AuthModule module;

  public AccountFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public PaymentStatusStore get() {
    return proxyProvideAccountSettings(module);
  }

  public static AccountFactory create(AuthModule module) {
    return new AccountFactory(module);
  }

  /**
   * This is static, so code that already holds a module can build the value without a factory.
   * Since provideAccountSettings builds a new PaymentManagerImpl, each call returns a distinct
   * object.
   */
  public static PaymentStatusStore proxyProvideAccountSettings(AuthModule instance) {
    PaymentStatusStore paymentStatusStore = instance.provideAccountSettings();
    Preconditions.checkNotNullFromProvides(paymentStatusStore);
    return paymentStatusStore;
  }
}
