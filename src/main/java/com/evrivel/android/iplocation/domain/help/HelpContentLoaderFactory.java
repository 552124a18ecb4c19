/*
 * Dagger factory that builds a HelpContentLoader from three providers, taking one value from each
 * on every build. The loader starts loading in its constructor, so every get call queues another
 * load. Each load posts another sticky HelpContentHolder, which replaces the earlier one on the
 * bus.
 */
package com.evrivel.android.iplocation.domain.help;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpContentLoaderFactory implements Factory<HelpContentLoader> {
  private final Provider<Context> contextProvider;
  private final Provider<HelpExecutor> executorProvider;
  private final Provider<EventBus> eventBusProvider;

  public HelpContentLoaderFactory(Provider<Context> contextProvider,
                                  Provider<HelpExecutor> executorProvider,
                                  Provider<EventBus> eventBusProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HelpContentLoader get() {
    return newInstance();
  }

  public HelpContentLoader newInstance() {
    return new HelpContentLoader(contextProvider.get(), executorProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point that returns the same factory the public constructor would build.
   */
  public static Factory<HelpContentLoader> create(Provider<Context> contextProvider,
                                                  Provider<HelpExecutor> executorProvider,
                                                  Provider<EventBus> eventBusProvider) {
    return new HelpContentLoaderFactory(contextProvider, executorProvider, eventBusProvider);
  }
}
