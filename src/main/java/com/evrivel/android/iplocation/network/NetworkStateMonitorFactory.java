package com.evrivel.android.iplocation.network;

import android.content.Context;

/**
 * Builds a new monitor on every request, taking the context from the provider at that moment.
 */
public final class NetworkStateMonitorFactory implements a.a.b_2 {
  private final c.a.a_2<Context> contextProvider;

  public NetworkStateMonitorFactory(c.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Not cached: two calls give two monitors with separate receivers.
   */
  public NetworkStateMonitor get() {
    return new NetworkStateMonitor(contextProvider.b());
  }

  public static a.a.b_2<NetworkStateMonitor> create(c.a.a_2<Context> contextProvider) {
    return new NetworkStateMonitorFactory(contextProvider);
  }
}
