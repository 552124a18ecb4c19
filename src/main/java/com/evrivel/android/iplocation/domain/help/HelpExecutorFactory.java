package com.evrivel.android.iplocation.domain.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies the help executor through a shared module.
 */
public final class HelpExecutorFactory implements Factory<HelpExecutor> {
  private final MembersInjector<HelpExecutor> provider;

  public HelpExecutorFactory(MembersInjector<HelpExecutor> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public HelpExecutor get() {
    // The module call receives a new executor each time; whether that instance is kept or replaced
    // is up to the module.
    return MembersInjectors.injectMembers(provider, new HelpExecutor());
  }

  public static Factory<HelpExecutor> create(MembersInjector<HelpExecutor> provider) {
    return new HelpExecutorFactory(provider);
  }
}
