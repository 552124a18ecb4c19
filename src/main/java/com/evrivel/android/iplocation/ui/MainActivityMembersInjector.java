/*
 * Fills MainActivity's application field from a Provider, with one get call per injection.
 */
package com.evrivel.android.iplocation.ui;

import com.evrivel.android.iplocation.IPLApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<IPLApplication> applicationProvider;

    public MainActivityMembersInjector(Provider<IPLApplication> applicationProvider) {
        // Checked only when assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<IPLApplication> applicationProvider) {
        return new MainActivityMembersInjector(applicationProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity fails with a descriptive NullPointerException before the Provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection assigns whatever the Provider returns at that moment.
        instance.application = applicationProvider.get();
    }
}
