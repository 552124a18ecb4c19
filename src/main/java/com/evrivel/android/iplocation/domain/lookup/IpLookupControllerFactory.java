package com.evrivel.android.iplocation.domain.lookup;

import com.evrivel.android.iplocation.database.IplDatabaseConfig;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a new controller on each request; each one registers itself with the event bus.
 */
public final class IpLookupControllerFactory implements a.a.b_2 {
  private final c.a.a_2<IplDatabaseConfig> executorProvider;
  private final c.a.a_2<LookupDao> repositoryProvider;
  private final c.a.a_2<EventBus> eventBusProvider;
  private final c.a.a_2<AnalyticsLogger> listenerProvider;

  /**
   * Each provider must be non-null; the asserts only check this when assertions are enabled.
   */
  public IpLookupControllerFactory(c.a.a_2<IplDatabaseConfig> executorProvider,
                                   c.a.a_2<LookupDao> repositoryProvider,
                                   c.a.a_2<EventBus> eventBusProvider,
                                   c.a.a_2<AnalyticsLogger> listenerProvider) {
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
  public Object b() {
    return newInstance();
  }

  /**
   * Argument order matters: executor, repository, event bus, then listener.
   */
  public IpLookupController newInstance() {
    return new IpLookupController(executorProvider.b(), repositoryProvider.b(), eventBusProvider.b(), listenerProvider.b());
  }

  public static a.a.b_2<IpLookupController> create(c.a.a_2<IplDatabaseConfig> executorProvider,
                                                   c.a.a_2<LookupDao> repositoryProvider,
                                                   c.a.a_2<EventBus> eventBusProvider,
                                                   c.a.a_2<AnalyticsLogger> listenerProvider) {
    return new IpLookupControllerFactory(executorProvider, repositoryProvider, eventBusProvider, listenerProvider);
  }
}
