package com.evrivel.android.iplocation.domain.help;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a new help loader on each request; every instance starts another load.
 */
public final class HelpContentLoaderFactory implements a.a.b_2 {
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<HelpExecutor> executorProvider;
  private final c.a.a_2<EventBus> eventBusProvider;

  /**
   * Each provider must be non-null; the asserts only check this when assertions are enabled.
   */
  public HelpContentLoaderFactory(c.a.a_2<Context> contextProvider,
                                  c.a.a_2<HelpExecutor> executorProvider,
                                  c.a.a_2<EventBus> eventBusProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object b() {
    return newInstance();
  }

  /**
   * Providers are queried at build time, so the loader gets whatever context, executor and bus
   * they give then.
   */
  public HelpContentLoader newInstance() {
    return new HelpContentLoader(contextProvider.b(), executorProvider.b(), eventBusProvider.b());
  }

  public static a.a.b_2<HelpContentLoader> create(c.a.a_2<Context> contextProvider,
                                                  c.a.a_2<HelpExecutor> executorProvider,
                                                  c.a.a_2<EventBus> eventBusProvider) {
    return new HelpContentLoaderFactory(contextProvider, executorProvider, eventBusProvider);
  }
}
