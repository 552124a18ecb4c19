/*
 * Holds two providers and, on every injectMembers call, copies one value from each into a
 * fragment's package-private fields. create is a static factory that only wraps the constructor.
 */
package com.evrivel.android.iplocation.ui.history.view;

import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a HistoryFragment's injected fields from providers; each call takes a fresh get() from each
 * provider.
 */
public final class HistoryFragmentMembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresenter> presenterProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public HistoryFragmentMembersInjector(
      Provider<HistoryPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails at the first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new HistoryFragmentMembersInjector(presenterProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields can be written directly because they are package-private and this class shares
    // the fragment's package.
    instance.presenter = presenterProvider.get();
    instance.analyticsLogger = analyticsLoggerProvider.get();
  }
}
