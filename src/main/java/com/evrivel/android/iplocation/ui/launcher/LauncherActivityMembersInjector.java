/*
 * Copies one value from each of its two providers into a LauncherActivity's package-private fields
 * on every injectMembers call; create is a static factory that wraps the constructor.
 */
package com.evrivel.android.iplocation.ui.launcher;

import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.ui.launcher.presenter.LauncherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the analytics logger and the presenter, both used in onCreate.
 */
public final class LauncherActivityMembersInjector implements MembersInjector<LauncherActivity> {
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<LauncherPresenter> presenterProvider;

    public LauncherActivityMembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider,
                                           Provider<LauncherPresenter> presenterProvider) {
        // These are checked only with assertions enabled; otherwise a null provider is stored and
        // the failure appears at injectMembers.
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LauncherActivity> create(Provider<AnalyticsLogger> analyticsLoggerProvider,
                                                           Provider<LauncherPresenter> presenterProvider) {
        return new LauncherActivityMembersInjector(analyticsLoggerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LauncherActivity instance) {
        // A null activity is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity's onCreate uses analyticsLogger and presenter right after its inject call,
        // so both fields must be set by then.
        instance.analyticsLogger = analyticsLoggerProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
