package com.evrivel.android.iplocation.domain.lookup;

import com.evrivel.android.iplocation.database.IplDatabaseExecutor;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new controller on each request; each one registers itself with the event bus.
 */
public final class IpLookupControllerFactory implements Factory<IpLookupController> {
  private final Provider<IplDatabaseExecutor> executorProvider;
  private final Provider<LookupDao> repositoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AnalyticsLogger> listenerProvider;

  /**
   * Each provider must be non-null; the asserts only check this when assertions are enabled.
   */
  public IpLookupControllerFactory(Provider<IplDatabaseExecutor> executorProvider,
                                   Provider<LookupDao> repositoryProvider,
                                   Provider<EventBus> eventBusProvider,
                                   Provider<AnalyticsLogger> listenerProvider) {
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public IpLookupController get() {
    return newInstance();
  }

  /**
   * Argument order matters: executor, repository, event bus, then listener.
   */
  public IpLookupController newInstance() {
    return new IpLookupController(executorProvider.get(), repositoryProvider.get(), eventBusProvider.get(), listenerProvider.get());
  }

  public static Factory<IpLookupController> create(Provider<IplDatabaseExecutor> executorProvider,
                                                   Provider<LookupDao> repositoryProvider,
                                                   Provider<EventBus> eventBusProvider,
                                                   Provider<AnalyticsLogger> listenerProvider) {
    return new IpLookupControllerFactory(executorProvider, repositoryProvider, eventBusProvider, listenerProvider);
  }
}
