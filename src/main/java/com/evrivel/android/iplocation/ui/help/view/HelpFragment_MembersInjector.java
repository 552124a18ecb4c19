/*
 * Dagger member injector for HelpFragment. It holds one provider per injected field, and
 * injectMembers pulls a value from each provider and writes it into the fragment's package-private
 * analyticsLogger and presenter fields. create is a static factory that simply calls the
 * constructor.
 */
package com.evrivel.android.iplocation.ui.help.view;

import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.ui.help.presenter.HelpPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<HelpPresenter> presenterProvider;

  public HelpFragment_MembersInjector(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<HelpPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails only at injectMembers.
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<HelpPresenter> presenterProvider) {
    return new HelpFragment_MembersInjector(analyticsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // An explicit null check gives a clear message instead of a bare failure on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field names must match HelpFragment's package-private analyticsLogger and presenter fields.
    instance.analyticsLogger = analyticsLoggerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
