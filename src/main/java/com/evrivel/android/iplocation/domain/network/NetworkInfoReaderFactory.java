/*
 * Dagger factory that creates a new NetworkInfoReader on each get call, taking the Context and
 * AnalyticsLogger from their providers at that moment. Both providers are asserted non-null at
 * construction, which only takes effect with Java assertions enabled.
 */
package com.evrivel.android.iplocation.domain.network;

import android.content.Context;

import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkInfoReaderFactory implements Factory<NetworkInfoReader> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public NetworkInfoReaderFactory(
      Provider<Context> contextProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public NetworkInfoReader get() {
    // Each call yields a separate reader with its own cached system services.
    return new NetworkInfoReader(contextProvider.get(), analyticsLoggerProvider.get());
  }

  public static Factory<NetworkInfoReader> create(
      Provider<Context> contextProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new NetworkInfoReaderFactory(contextProvider, analyticsLoggerProvider);
  }
}
