/*
 * Assigns a DonationActivity's two injected fields from providers passed to create() or the
 * constructor. Each injectMembers call takes one get() from each provider and writes the
 * activity's package-private fields directly. Whether the same objects come back on every call
 * depends on the providers.
 */
package com.evrivel.android.iplocation.ui.donation;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the application, read in onCreate, and the analytics logger, used on resume.
 */
public final class DonationActivityMembersInjector implements MembersInjector<DonationActivity> {
    private final Provider<IPLApplication> applicationProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public DonationActivityMembersInjector(Provider<IPLApplication> applicationProvider,
                                           Provider<AnalyticsLogger> analyticsLoggerProvider) {
        // These asserts run only with JVM assertions enabled; otherwise a null provider is
        // accepted here and fails with NullPointerException when injectMembers calls get().
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static MembersInjector<DonationActivity> create(Provider<IPLApplication> applicationProvider,
                                                           Provider<AnalyticsLogger> analyticsLoggerProvider) {
        return new DonationActivityMembersInjector(applicationProvider, analyticsLoggerProvider);
    }

    @Override
    public void injectMembers(DonationActivity instance) {
        // A null target is rejected with an explicit message instead of failing on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // DonationActivity's onCreate reads this field right after injecting, so it must be
        // assigned before that check.
        instance.application = applicationProvider.get();
        instance.analyticsLogger = analyticsLoggerProvider.get();
    }
}
