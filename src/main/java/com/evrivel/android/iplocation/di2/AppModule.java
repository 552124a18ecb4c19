/*
 * Supplies the objects the generated factories in this package hand out: the application as
 * Context, the EventBus, an OkHttpClient, the Retrofit IpApi, and one presenter per screen. The
 * application, its Context and the EventBus are the same instances on every call. Every other
 * provide method builds a new object each time. ApiFactory feeds the HTTP client into
 * provideIpLocationApi.
 */
package com.evrivel.android.iplocation.di2;

import android.content.Context;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.domain.help.HelpContentLoader;
import com.evrivel.android.iplocation.domain.ip.IpLookupTask;
import com.evrivel.android.iplocation.domain.lookup.IpLookupController;
import com.evrivel.android.iplocation.domain.preferences.AccuracyDialogPreferences;
import com.evrivel.android.iplocation.domain.rating.RateTracker;
import com.evrivel.android.iplocation.remote.ApiKeyInterceptor;
import com.evrivel.android.iplocation.remote.IpApi;
import com.evrivel.android.iplocation.ui.help.presenter.HelpPresenter;
import com.evrivel.android.iplocation.ui.help.presenter.HelpPresenterImpl;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryDetailsPresenter;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryDetailsPresenterImpl;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryPresenter;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryPresenterImpl;
import com.evrivel.android.iplocation.ui.ip.presenter.IPLocationPresenter;
import com.evrivel.android.iplocation.ui.ip.presenter.IPLocationPresenterImpl;
import com.evrivel.android.iplocation.ui.launcher.presenter.LauncherPresenter;
import com.evrivel.android.iplocation.ui.launcher.presenter.LauncherPresenterImpl;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppModule {

    /**
     * Set once at construction and returned by both provideContext and provideApplication.
     */
    private final IPLApplication application;

    public AppModule(final IPLApplication application) {
        this.application = application;
    }

    /**
     * The Context handed out is the application itself, so it lives as long as the process and not
     * just as long as a screen.
     */
    public Context provideContext() {
        return application;
    }

    IPLApplication provideApplication() {
        return application;
    }

    /**
     * EventBus.getDefault returns one process-wide bus, so every presenter given this bus posts
     * and subscribes on the same instance.
     */
    EventBus provideEventBus() {
        return EventBus.getDefault();
    }

    public OkHttpClient provideHttpClient() {
        // Each call builds a new client that runs an ApiKeyInterceptor on every request and gives
        // up connecting after 20 seconds.
        return new OkHttpClient.Builder().addInterceptor(new ApiKeyInterceptor()).connectTimeout(20L, TimeUnit.SECONDS).build();
    }

    public IpApi provideIpLocationApi(final OkHttpClient httpClient) {
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(httpClient);
        // Setting the iplocation.base.url system property before this runs replaces the built-in
        // default. Retrofit rejects a base URL that does not end in a slash.
        builder.baseUrl(System.getProperty("iplocation.base.url", "https://api.geolookup.example/"));

        // With the Gson converter added above, JSON bodies map to and from the types declared on
        // IpApi.
        return builder.build().create(IpApi.class);
    }

    /**
     * Uses the application argument rather than the field, so it receives whatever the application
     * provider supplies.
     */
    public LauncherPresenter provideLauncherPresenter(final IPLApplication application) {
        return new LauncherPresenterImpl(application);
    }

    public IPLocationPresenter provideIpPresenter(final Context context, final IpLookupTask ipInteractor,
                                                  final EventBus eventBus,
                                                  final RateTracker rateTracker,
                                                  final AccuracyDialogPreferences accuracyDialogPreferences) {
        return new IPLocationPresenterImpl(context, ipInteractor, eventBus, rateTracker, accuracyDialogPreferences);
    }

    /**
     * The list and details presenters are built separately, each with the controller its caller
     * passes.
     */
    public HistoryPresenter provideHistoryPresenter(final IpLookupController historyInteractor,
                                                    final EventBus eventBus) {
        return new HistoryPresenterImpl(historyInteractor, eventBus);
    }

    public HistoryDetailsPresenter provideHistoryDetailsPresenter(final IpLookupController historyInteractor) {
        return new HistoryDetailsPresenterImpl(historyInteractor);
    }

    public HelpPresenter provideHelpPresenter(final HelpContentLoader helpInteractor, final EventBus eventBus) {
        return new HelpPresenterImpl(helpInteractor, eventBus);
    }
}
