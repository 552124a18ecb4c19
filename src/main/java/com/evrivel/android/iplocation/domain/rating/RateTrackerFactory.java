/*
 * Dagger factory that builds a new RateTracker from the provided Context and EventBus on every get
 * call. Each tracker registers itself with the bus unless the user has opted out, so every call
 * can add another subscriber.
 */
package com.evrivel.android.iplocation.domain.rating;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateTrackerFactory implements Factory<RateTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public RateTrackerFactory(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    // Assertions only run when enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RateTracker get() {
    return new RateTracker(contextProvider.get(), eventBusProvider.get());
  }

  public static Factory<RateTracker> create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new RateTrackerFactory(contextProvider, eventBusProvider);
  }
}
