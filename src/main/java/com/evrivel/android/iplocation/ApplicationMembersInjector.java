/*
 * Fills the two package-private fields of the application object, rateTracker and
 * networkStateMonitor, from providers handed in at construction. The component creates one
 * instance through create and calls injectMembers from its inject method. Each call pulls values
 * from the providers again, so how many instances exist depends on the providers; the component
 * passes memoizing ones.
 */
package com.evrivel.android.iplocation;

import com.evrivel.android.iplocation.domain.rating.RateTracker;
import com.evrivel.android.iplocation.network.NetworkStateMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationMembersInjector implements MembersInjector<IPLApplication> {
  private final Provider<RateTracker>
      rateTrackerProvider;
  private final Provider<NetworkStateMonitor>
      networkStateMonitorProvider;

  public ApplicationMembersInjector(
      Provider<RateTracker> rateTrackerProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider) {
    // The assertions run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert rateTrackerProvider != null;
    this.rateTrackerProvider = rateTrackerProvider;
    assert networkStateMonitorProvider != null;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
  }

  public static MembersInjector<IPLApplication> create(
      Provider<RateTracker> rateTrackerProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider) {
    return new ApplicationMembersInjector(rateTrackerProvider, networkStateMonitorProvider);
  }

  @Override
  public void injectMembers(IPLApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rateTracker = rateTrackerProvider.get();
    instance.networkStateMonitor = networkStateMonitorProvider.get();
  }
}
