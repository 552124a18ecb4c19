/*
 * Assigns the presenter and the analytics logger of a HistoryDetailFragment from two providers,
 * writing the fragment's package-private fields directly. create() and the constructor take the
 * same arguments in the same order, presenter first, and create() only forwards to the
 * constructor.
 */
package com.evrivel.android.iplocation.ui.history.view;

import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryDetailsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a HistoryDetailFragment's injected fields from providers; each call takes a fresh get()
 * from each provider.
 */
public final class HistoryDetailFragmentMembersInjector implements MembersInjector<HistoryDetailFragment> {
  private final Provider<HistoryDetailsPresenter> presenterProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public HistoryDetailFragmentMembersInjector(
      Provider<HistoryDetailsPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null provider is stored and
    // fails with NullPointerException on the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<HistoryDetailFragment> create(
      Provider<HistoryDetailsPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new HistoryDetailFragmentMembersInjector(presenterProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(HistoryDetailFragment instance) {
    // A null target is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment uses both fields from its onCreate on, so both must be assigned before that
    // method continues past injection.
    instance.presenter = presenterProvider.get();
    instance.analyticsLogger = analyticsLoggerProvider.get();
  }
}
