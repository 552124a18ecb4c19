package com.evrivel.android.iplocation.domain.help;

/**
 * Supplies the help executor through a shared module.
 */
public final class HelpExecutorFactory implements a.a.b_2 {
  private final a.a_2<HelpExecutor> provider;

  public HelpExecutorFactory(a.a_2<HelpExecutor> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Object b() {
    return get();
  }

  public HelpExecutor get() {
    // The module call receives a new executor each time; whether that instance is kept or replaced
    // is up to the module.
    return a.a.c_2.a(provider, new HelpExecutor());
  }

  public static a.a.b_2<HelpExecutor> create(a.a_2<HelpExecutor> provider) {
    return new HelpExecutorFactory(provider);
  }
}
