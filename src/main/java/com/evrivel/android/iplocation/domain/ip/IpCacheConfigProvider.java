package com.evrivel.android.iplocation.domain.ip;

/**
 * Supplies a new IpCacheConfig after passing it through the member injector.
 */
public final class IpCacheConfigProvider implements a.a.b_2 {
    private final a.a_2<IpCacheConfig> cacheProvider;

    @Override
    public Object b() {
        return get();
    }

    public IpCacheConfigProvider(a.a_2<IpCacheConfig> cacheProvider) {
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call builds a new executor, so scoping decides whether it is shared.
     */
    public IpCacheConfig get() {
        return a.a.c_2.a(cacheProvider, new IpCacheConfig());
    }

    public static a.a.b_2<IpCacheConfig> create(a.a_2<IpCacheConfig> cacheProvider) {
        return new IpCacheConfigProvider(cacheProvider);
    }
}
