package com.evrivel.android.iplocation.domain.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Generated provider that creates a new help executor on every get().
 */
public final class HelpExecutorFactory implements Factory<HelpExecutor> {
  private final MembersInjector<HelpExecutor> membersInjector;

  public HelpExecutorFactory(MembersInjector<HelpExecutor> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HelpExecutor get() {
    // A new executor each time; whether one is shared is up to the scoping around this factory.
    return MembersInjectors.injectMembers(membersInjector, new HelpExecutor());
  }

  public static Factory<HelpExecutor> create(MembersInjector<HelpExecutor> membersInjector) {
    return new HelpExecutorFactory(membersInjector);
  }
}
