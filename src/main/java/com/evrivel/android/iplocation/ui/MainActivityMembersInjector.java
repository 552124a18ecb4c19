package com.evrivel.android.iplocation.ui;

import com.evrivel.android.iplocation.IPLApplication;

/**
 * Injects the application field, which onCreate reads right after injection.
 */
public final class MainActivityMembersInjector implements a.a_2<MainActivity> {
    private final c.a.a_2<IPLApplication> applicationProvider;

    public MainActivityMembersInjector(c.a.a_2<IPLApplication> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static a.a_2<MainActivity> create(c.a.a_2<IPLApplication> applicationProvider) {
        return new MainActivityMembersInjector(applicationProvider);
    }

    @Override
    public void a(MainActivity instance) {
        // A null target fails fast with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.application = applicationProvider.b();
    }
}
