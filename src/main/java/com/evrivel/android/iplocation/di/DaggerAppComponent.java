/*
 * Holds the application's dependency graph. At construction, initialize builds one Provider or
 * MembersInjector per type and wires each to the providers it depends on; each inject method
 * forwards its target to the matching members injector. Providers wrapped in DoubleCheck.provider
 * create their value lazily on the first get() and return that same value afterwards, so the
 * context, event bus, HTTP client, database, DAO and similar services are single instances per
 * component. Unwrapped providers, such as the presenter factories, hand every get() to their
 * factory. A component is obtained only through Builder, which requires an AppModule.
 */
package com.evrivel.android.iplocation.di;

import android.content.Context;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.database.IplDatabaseExecutorFactory;
import com.evrivel.android.iplocation.database.IplDatabaseFactory;
import com.evrivel.android.iplocation.database.LookupDaoFactory;
import com.evrivel.android.iplocation.di2.ApiFactory;
import com.evrivel.android.iplocation.di2.AppModule;
import com.evrivel.android.iplocation.di2.ApplicationFactory;
import com.evrivel.android.iplocation.di2.ContextFactory;
import com.evrivel.android.iplocation.di2.EventBusFactory;
import com.evrivel.android.iplocation.di2.HelpPresenterFactory;
import com.evrivel.android.iplocation.di2.HistoryDetailsPresenterFactory;
import com.evrivel.android.iplocation.di2.HistoryPresenterFactory;
import com.evrivel.android.iplocation.di2.HttpClientFactory;
import com.evrivel.android.iplocation.di2.IpPresenterFactory;
import com.evrivel.android.iplocation.di2.LauncherPresenterFactory;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLoggerFactory;
import com.evrivel.android.iplocation.domain.help.HelpContentLoader;
import com.evrivel.android.iplocation.domain.help.HelpContentLoaderFactory;
import com.evrivel.android.iplocation.domain.help.HelpExecutor;
import com.evrivel.android.iplocation.domain.help.HelpExecutorFactory;
import com.evrivel.android.iplocation.domain.lookup.IpLookupController;
import com.evrivel.android.iplocation.domain.lookup.IpLookupControllerFactory;
import com.evrivel.android.iplocation.domain.ip.IpExecutor;
import com.evrivel.android.iplocation.domain.ip.IpLookupTask;
import com.evrivel.android.iplocation.domain.ip.IpLookupTaskProvider;
import com.evrivel.android.iplocation.domain.network.NetworkInfoReader;
import com.evrivel.android.iplocation.domain.network.NetworkInfoReaderFactory;
import com.evrivel.android.iplocation.domain.preferences.AccuracyDialogPreferences;
import com.evrivel.android.iplocation.domain.preferences.AccuracyDialogPreferencesFactory;
import com.evrivel.android.iplocation.domain.rating.RateTracker;
import com.evrivel.android.iplocation.network.NetworkStateMonitor;
import com.evrivel.android.iplocation.network.NetworkStateMonitorFactory;
import com.evrivel.android.iplocation.remote.IpApi;
import com.evrivel.android.iplocation.remote.IpLookupService;
import com.evrivel.android.iplocation.remote.IpLookupServiceFactory;
import com.evrivel.android.iplocation.ui.MainActivity;
import com.evrivel.android.iplocation.ui.donation.DonationActivity;
import com.evrivel.android.iplocation.ui.help.view.HelpFragment;
import com.evrivel.android.iplocation.ui.history.view.HistoryDetailActivity;
import com.evrivel.android.iplocation.ui.history.view.HistoryDetailFragment;
import com.evrivel.android.iplocation.ui.history.view.HistoryFragment;
import com.evrivel.android.iplocation.ui.ip.view.IPLocationFragment;
import com.evrivel.android.iplocation.ui.launcher.LauncherActivity;
import com.evrivel.android.iplocation.ui.launcher.presenter.LauncherPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is assigned once in initialize and only read after that; the order of the
   * declarations here does not matter, but the order of the assignments in initialize does.
   */
  private Provider<RateTracker>
      rateTrackerProvider;
  private Provider<NetworkStateMonitor>
      networkStateMonitorProvider;
  /**
   * Holds rateTrackerProvider and networkStateMonitorProvider, so the application receives the
   * same memoized tracker and monitor instances that other injectors built from those providers
   * get.
   */
  private MembersInjector<com.evrivel.android.iplocation.IPLApplication>
      applicationMembersInjector;
  private Provider<AnalyticsLogger> analyticsLoggerProvider;
  private Provider<Context> contextProvider;
  private Provider<com.evrivel.android.iplocation.IPLApplication>
      applicationProvider;
  private Provider<LauncherPresenter>
      launcherPresenterProvider;
  private MembersInjector<com.evrivel.android.iplocation.ui.launcher.LauncherActivity>
      launcherActivityMembersInjector;
  private Provider<EventBus> eventBusProvider;
  private MembersInjector<com.evrivel.android.iplocation.ui.MainActivity>
      mainActivityMembersInjector;
  /**
   * Built with a no-op members injector, so the IpExecutor it produces gets no field injection,
   * and it is not wrapped in DoubleCheck, so each get() goes back to its factory.
   */
  private Provider<com.evrivel.android.iplocation.domain.ip.IpExecutor>
      ipExecutorProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<IpApi> ipApiProvider;
  private Provider<IpLookupService>
      ipLookupServiceProvider;
  private Provider<NetworkInfoReader>
      networkInfoReaderProvider;
  private Provider<com.evrivel.android.iplocation.database.IplDatabase> databaseProvider;
  private Provider<com.evrivel.android.iplocation.database.LookupDao> historyDaoProvider;
  /**
   * Has the same no-op injection as ipExecutorProvider and is also not memoized; both
   * ipLookupTaskProvider and ipLookupControllerProvider take it.
   */
  private Provider<com.evrivel.android.iplocation.database.IplDatabaseExecutor>
      threadExecutorProvider;
  private Provider<IpLookupTask>
      ipLookupTaskProvider;
  private Provider<AccuracyDialogPreferences>
      accuracyDialogPreferencesProvider;
  /**
   * This presenter provider and the launcher, history, history detail and help ones are not
   * wrapped in DoubleCheck, so each injection asks the factory again instead of reusing a stored
   * presenter.
   */
  private Provider<com.evrivel.android.iplocation.ui.ip.presenter.IPLocationPresenter>
      ipLocationPresenterProvider;
  private MembersInjector<com.evrivel.android.iplocation.ui.ip.view.IPLocationFragment>
      ipLocationFragmentMembersInjector;
  private Provider<IpLookupController>
      ipLookupControllerProvider;
  private Provider<com.evrivel.android.iplocation.ui.history.presenter.HistoryPresenter>
      historyListPresenterProvider;
  private MembersInjector<com.evrivel.android.iplocation.ui.history.view.HistoryFragment>
      historyFragmentMembersInjector;
  private MembersInjector<com.evrivel.android.iplocation.ui.history.view.HistoryDetailActivity>
      historyDetailActivityMembersInjector;
  private Provider<com.evrivel.android.iplocation.ui.history.presenter.HistoryDetailsPresenter>
      historyDetailPresenterProvider;
  private MembersInjector<com.evrivel.android.iplocation.ui.history.view.HistoryDetailFragment>
      historyDetailFragmentMembersInjector;
  private Provider<HelpExecutor> helpExecutorProvider;
  private Provider<HelpContentLoader>
      helpContentLoaderProvider;
  private Provider<com.evrivel.android.iplocation.ui.help.presenter.HelpPresenter>
      helpPresenterProvider;
  private MembersInjector<com.evrivel.android.iplocation.ui.help.view.HelpFragment>
      helpFragmentMembersInjector;
  private MembersInjector<com.evrivel.android.iplocation.ui.donation.DonationActivity>
      donationActivityMembersInjector;

  /**
   * Private, so construction goes through Builder.build, which has already rejected a missing
   * AppModule; the assert runs only with assertions enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters, because each create call captures the provider fields as
   * they are at that moment, so a dependency must be assigned before anything that takes it. For
   * example, contextProvider and eventBusProvider come first because rateTrackerProvider is built
   * from them; moving the rate tracker line above them would hand null to its factory.
   */
  private void initialize(final Builder builder) {
    // The context, event bus, application, HTTP client and API factories take the builder's
    // AppModule, so those objects come from the module passed to Builder.appModule.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(builder.appModule));
    this.rateTrackerProvider =
        DoubleCheck.provider(com.evrivel.android.iplocation.domain.rating.RateTrackerFactory.create(contextProvider, eventBusProvider));
    this.networkStateMonitorProvider =
        DoubleCheck.provider(NetworkStateMonitorFactory.create(contextProvider));
    // The injector keeps the provider objects, not their values, so nothing behind them is created
    // until IPLApplication.onCreate calls inject.
    this.applicationMembersInjector =
        com.evrivel.android.iplocation.ApplicationMembersInjector.create(rateTrackerProvider, networkStateMonitorProvider);
    this.analyticsLoggerProvider =
        DoubleCheck.provider(AnalyticsLoggerFactory.create(contextProvider));
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    this.launcherPresenterProvider =
        LauncherPresenterFactory.create(builder.appModule, applicationProvider);
    // The launcher activity gets the memoized analytics logger and a launcher presenter provider
    // that is a plain factory bound to the module and the application provider.
    this.launcherActivityMembersInjector =
        com.evrivel.android.iplocation.ui.launcher.LauncherActivityMembersInjector.create(analyticsLoggerProvider, launcherPresenterProvider);
    this.mainActivityMembersInjector =
        com.evrivel.android.iplocation.ui.MainActivityMembersInjector.create(applicationProvider);
    this.ipExecutorProvider =
        com.evrivel.android.iplocation.domain.ip.IpExecutorProvider.create(MembersInjectors.<IpExecutor>noOp());
    // The first ipLookupServiceProvider.get() calls ipApiProvider.get() through
    // IpLookupServiceFactory; later calls return the stored service without asking the factory
    // again.
    this.okHttpClientProvider = DoubleCheck.provider(HttpClientFactory.create(builder.appModule));
    this.ipApiProvider = DoubleCheck.provider(ApiFactory.create(builder.appModule, okHttpClientProvider));
    this.ipLookupServiceProvider = DoubleCheck.provider(IpLookupServiceFactory.create(ipApiProvider));
    this.networkInfoReaderProvider =
        DoubleCheck.provider(NetworkInfoReaderFactory.create(contextProvider, analyticsLoggerProvider));
    this.databaseProvider =
        DoubleCheck.provider(IplDatabaseFactory.create(contextProvider));
    this.historyDaoProvider =
        DoubleCheck.provider(LookupDaoFactory.create(databaseProvider));
    this.threadExecutorProvider =
        IplDatabaseExecutorFactory.create(MembersInjectors.<com.evrivel.android.iplocation.database.IplDatabaseExecutor>noOp());
    // Takes seven providers, among them the DAO and the database executor, and is memoized, so
    // every get() on it returns one shared lookup task.
    this.ipLookupTaskProvider =
        DoubleCheck.provider(IpLookupTaskProvider.create(ipExecutorProvider, ipLookupServiceProvider, networkInfoReaderProvider, eventBusProvider, analyticsLoggerProvider, historyDaoProvider, threadExecutorProvider));
    this.accuracyDialogPreferencesProvider =
        DoubleCheck.provider(AccuracyDialogPreferencesFactory.create(contextProvider));
    this.ipLocationPresenterProvider =
        IpPresenterFactory.create(builder.appModule, contextProvider, ipLookupTaskProvider, eventBusProvider, rateTrackerProvider, accuracyDialogPreferencesProvider);
    this.ipLocationFragmentMembersInjector =
        com.evrivel.android.iplocation.ui.ip.view.IPLocationFragment_MembersInjector.create(ipLocationPresenterProvider, rateTrackerProvider, analyticsLoggerProvider);
    // The history list and history detail presenter factories both receive this memoized provider,
    // so any controller they get from it is the same instance.
    this.ipLookupControllerProvider =
        DoubleCheck.provider(IpLookupControllerFactory.create(threadExecutorProvider, historyDaoProvider, eventBusProvider, analyticsLoggerProvider));
    this.historyListPresenterProvider =
        HistoryPresenterFactory.create(builder.appModule, ipLookupControllerProvider, eventBusProvider);
    this.historyFragmentMembersInjector =
        com.evrivel.android.iplocation.ui.history.view.HistoryFragmentMembersInjector.create(historyListPresenterProvider, analyticsLoggerProvider);
    this.historyDetailActivityMembersInjector =
        com.evrivel.android.iplocation.ui.history.view.HistoryDetailActivityMembersInjector.create(applicationProvider);
    this.historyDetailPresenterProvider =
        HistoryDetailsPresenterFactory.create(builder.appModule, ipLookupControllerProvider);
    this.historyDetailFragmentMembersInjector =
        com.evrivel.android.iplocation.ui.history.view.HistoryDetailFragmentMembersInjector.create(historyDetailPresenterProvider, analyticsLoggerProvider);
    // Memoized, unlike ipExecutorProvider and threadExecutorProvider, although it is also built
    // with a no-op members injector.
    this.helpExecutorProvider =
        DoubleCheck.provider(HelpExecutorFactory.create(MembersInjectors.<HelpExecutor>noOp()));
    this.helpContentLoaderProvider =
        DoubleCheck.provider(HelpContentLoaderFactory.create(contextProvider, helpExecutorProvider, eventBusProvider));
    this.helpPresenterProvider =
        HelpPresenterFactory.create(builder.appModule, helpContentLoaderProvider, eventBusProvider);
    this.helpFragmentMembersInjector =
        com.evrivel.android.iplocation.ui.help.view.HelpFragment_MembersInjector.create(analyticsLoggerProvider, helpPresenterProvider);
    this.donationActivityMembersInjector =
        com.evrivel.android.iplocation.ui.donation.DonationActivityMembersInjector.create(applicationProvider, analyticsLoggerProvider);
  }

  /**
   * Called from IPLApplication.onCreate; ApplicationMembersInjector sets rateTracker and
   * networkStateMonitor and throws NullPointerException for a null application.
   */
  @Override
	public void inject(IPLApplication application) {
    applicationMembersInjector.injectMembers(application);
  }

  @Override
	public void inject(LauncherActivity activity) {
    launcherActivityMembersInjector.injectMembers(activity);
  }

  @Override
	public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
	public void inject(IPLocationFragment fragment) {
    ipLocationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
	public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  @Override
	public void inject(HistoryDetailActivity historyDetailActivity) {
    historyDetailActivityMembersInjector.injectMembers(historyDetailActivity);
  }

  @Override
	public void inject(HistoryDetailFragment historyDetailFragment) {
    historyDetailFragmentMembersInjector.injectMembers(historyDetailFragment);
  }

  @Override
	public void inject(HelpFragment helpFragment) {
    helpFragmentMembersInjector.injectMembers(helpFragment);
  }

  @Override
	public void inject(DonationActivity donationActivity) {
    donationActivityMembersInjector.injectMembers(donationActivity);
  }

  /**
   * Collects the only input the component needs, an AppModule; appModule can be called more than
   * once, and the last value wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // A builder whose appModule was never called fails here, before any provider exists.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails at
      // this call rather than at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
