/*
 * Dagger factory that creates a new NetworkStateMonitor from the provided Context on every get;
 * the monitor stays inactive until its register method is called.
 */
package com.evrivel.android.iplocation.network;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkStateMonitorFactory implements Factory<NetworkStateMonitor> {
  private final Provider<Context> contextProvider;

  public NetworkStateMonitorFactory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateMonitor get() {
    return new NetworkStateMonitor(contextProvider.get());
  }

  public static Factory<NetworkStateMonitor> create(Provider<Context> contextProvider) {
    return new NetworkStateMonitorFactory(contextProvider);
  }
}
