/*
 * Dagger factory that builds a new AnalyticsLogger from the injected Context on every get call;
 * the assertion rejects a null provider only when Java assertions are enabled.
 */
package com.evrivel.android.iplocation.domain.analytics;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
  private final Provider<Context> contextProvider;

  public AnalyticsLoggerFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLogger get() {
    return new AnalyticsLogger(contextProvider.get());
  }

  public static Factory<AnalyticsLogger> create(Provider<Context> contextProvider) {
    return new AnalyticsLoggerFactory(contextProvider);
  }
}
