/*
 * Dagger factory that builds an IpLookupController from four providers, taking one value from each
 * on every build. The controller registers itself on the event bus in its constructor. Each get
 * call therefore adds another live subscriber that reacts to successful IP lookups and may start
 * its own history load.
 */
package com.evrivel.android.iplocation.domain.lookup;

import com.evrivel.android.iplocation.database.IplDatabaseExecutor;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IpLookupControllerFactory implements Factory<IpLookupController> {
  private final Provider<IplDatabaseExecutor> executorProvider;
  private final Provider<LookupDao> repositoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public IpLookupControllerFactory(Provider<IplDatabaseExecutor> executorProvider,
                                   Provider<LookupDao> repositoryProvider,
                                   Provider<EventBus> eventBusProvider,
                                   Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // These asserts run only when assertions are enabled; without them a null provider shows up
    // only at the first get.
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public IpLookupController get() {
    // Returns a new controller on each call; whether one instance is shared depends on the scoping
    // wrapped around this factory.
    return newInstance();
  }

  /**
   * Argument order matters: executor, repository, event bus, then analytics logger.
   */
  public IpLookupController newInstance() {
    return new IpLookupController(executorProvider.get(), repositoryProvider.get(), eventBusProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static creator, equivalent to calling the constructor with the same providers.
   */
  public static Factory<IpLookupController> create(Provider<IplDatabaseExecutor> executorProvider,
                                                   Provider<LookupDao> repositoryProvider,
                                                   Provider<EventBus> eventBusProvider,
                                                   Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new IpLookupControllerFactory(executorProvider, repositoryProvider, eventBusProvider, analyticsLoggerProvider);
  }
}
