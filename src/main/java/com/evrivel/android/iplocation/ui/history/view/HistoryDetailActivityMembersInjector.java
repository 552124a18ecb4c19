/*
 * Sets HistoryDetailActivity's application field from a provider, taking one get() per
 * injectMembers call. The activity reads that field for its isEnabled check, so injection has to
 * happen first.
 */
package com.evrivel.android.iplocation.ui.history.view;

import com.evrivel.android.iplocation.IPLApplication;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryDetailActivityMembersInjector implements MembersInjector<HistoryDetailActivity> {
    private final Provider<IPLApplication> applicationProvider;

    public HistoryDetailActivityMembersInjector(Provider<IPLApplication> applicationProvider) {
        // This check works only with JVM assertions enabled; otherwise a null provider is stored
        // and fails when get() is called.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HistoryDetailActivity> create(Provider<IPLApplication> applicationProvider) {
        return new HistoryDetailActivityMembersInjector(applicationProvider);
    }

    @Override
    public void injectMembers(HistoryDetailActivity instance) {
        // A null target is rejected with an explicit message instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.application = applicationProvider.get();
    }
}
