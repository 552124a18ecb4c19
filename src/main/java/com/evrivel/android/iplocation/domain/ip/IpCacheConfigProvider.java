package com.evrivel.android.iplocation.domain.ip;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies a new IpCacheConfig after passing it through the member injector.
 */
public final class IpCacheConfigProvider implements Factory<IpCacheConfig> {
    private final MembersInjector<IpCacheConfig> cacheProvider;

    public IpCacheConfigProvider(MembersInjector<IpCacheConfig> cacheProvider) {
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call builds a new executor, so scoping decides whether it is shared.
     */
    @Override
    public IpCacheConfig get() {
        return MembersInjectors.injectMembers(cacheProvider, new IpCacheConfig());
    }

    public static Factory<IpCacheConfig> create(MembersInjector<IpCacheConfig> cacheProvider) {
        return new IpCacheConfigProvider(cacheProvider);
    }
}
