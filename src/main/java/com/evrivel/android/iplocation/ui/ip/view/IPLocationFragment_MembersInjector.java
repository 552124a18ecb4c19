/*
 * Holds three providers and, on each injectMembers call, copies one value from each into the
 * fragment's package-private presenter, rateTracker and analytics fields. The static create
 * factory only wraps the constructor.
 */
package com.evrivel.android.iplocation.ui.ip.view;

import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.domain.rating.RateTracker;
import com.evrivel.android.iplocation.ui.ip.presenter.IPLocationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills an IPLocationFragment's injected fields from providers; each call takes a fresh get()
 * from each provider.
 */
public final class IPLocationFragment_MembersInjector implements MembersInjector<IPLocationFragment> {
  private final Provider<IPLocationPresenter> presenterProvider;

  private final Provider<RateTracker> rateTrackerProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public IPLocationFragment_MembersInjector(
      Provider<IPLocationPresenter> presenterProvider,
      Provider<RateTracker> rateTrackerProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    // These are checked only when the JVM runs with assertions enabled; without them a null
    // provider is accepted here and only fails at injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert rateTrackerProvider != null;
    this.rateTrackerProvider = rateTrackerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<IPLocationFragment> create(
      Provider<IPLocationPresenter> presenterProvider,
      Provider<RateTracker> rateTrackerProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    return new IPLocationFragment_MembersInjector(presenterProvider, rateTrackerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(IPLocationFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; whether each get() returns a new object or a shared one
    // depends on how the providers are bound.
    instance.presenter = presenterProvider.get();
    instance.rateTracker = rateTrackerProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
