package com.evrivel.android.iplocation.domain.ip;

import com.evrivel.android.iplocation.database.IplDatabaseConfig;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.domain.network.NetworkInfoReader;
import com.evrivel.android.iplocation.remote.IpLookupService;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds an IpLookupTask from seven providers. The argument order in get must match the
 * IpLookupTask constructor, because both executor types are distinct but the positions are easy to
 * swap.
 */
public final class IpLookupTaskProvider implements a.a.b_2 {
    private final c.a.a_2<IpCacheConfig> ipCacheConfigProvider;
    private final c.a.a_2<IpLookupService> lookupServiceProvider;
    private final c.a.a_2<NetworkInfoReader> networkInfoReaderProvider;
    private final c.a.a_2<EventBus> eventBusProvider;
    private final c.a.a_2<AnalyticsLogger> analyticsProvider;
    private final c.a.a_2<LookupDao> lookupDaoProvider;
    private final c.a.a_2<IplDatabaseConfig> databaseConfigProvider;

    @Override
    public Object b() {
        return get();
    }

    public IpLookupTaskProvider(c.a.a_2<IpCacheConfig> ipCacheConfigProvider, c.a.a_2<IpLookupService> lookupServiceProvider, c.a.a_2<NetworkInfoReader> networkInfoReaderProvider, c.a.a_2<EventBus> eventBusProvider, c.a.a_2<AnalyticsLogger> analyticsProvider, c.a.a_2<LookupDao> lookupDaoProvider, c.a.a_2<IplDatabaseConfig> databaseConfigProvider) {
        assert ipCacheConfigProvider != null;
        this.ipCacheConfigProvider = ipCacheConfigProvider;
        assert lookupServiceProvider != null;
        this.lookupServiceProvider = lookupServiceProvider;
        assert networkInfoReaderProvider != null;
        this.networkInfoReaderProvider = networkInfoReaderProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert lookupDaoProvider != null;
        this.lookupDaoProvider = lookupDaoProvider;
        assert databaseConfigProvider != null;
        this.databaseConfigProvider = databaseConfigProvider;
    }

    public IpLookupTask get() {
        // Every call resolves each dependency again and returns a new task.
        return new IpLookupTask(ipCacheConfigProvider.b(), lookupServiceProvider.b(), networkInfoReaderProvider.b(), eventBusProvider.b(), analyticsProvider.b(), lookupDaoProvider.b(), databaseConfigProvider.b());
    }

    public static a.a.b_2<IpLookupTask> create(c.a.a_2<IpCacheConfig> ipCacheConfigProvider, c.a.a_2<IpLookupService> lookupServiceProvider, c.a.a_2<NetworkInfoReader> networkInfoReaderProvider, c.a.a_2<EventBus> eventBusProvider, c.a.a_2<AnalyticsLogger> analyticsProvider, c.a.a_2<LookupDao> lookupDaoProvider, c.a.a_2<IplDatabaseConfig> databaseConfigProvider) {
        return new IpLookupTaskProvider(ipCacheConfigProvider, lookupServiceProvider, networkInfoReaderProvider, eventBusProvider, analyticsProvider, lookupDaoProvider, databaseConfigProvider);
    }
}
