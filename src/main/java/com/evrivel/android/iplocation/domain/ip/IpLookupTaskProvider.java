package com.evrivel.android.iplocation.domain.ip;

import com.evrivel.android.iplocation.database.IplDatabaseConfig;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.domain.network.NetworkInfoReader;
import com.evrivel.android.iplocation.remote.IpLookupService;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an IpLookupTask from seven providers. The argument order in get must match the
 * IpLookupTask constructor, because both executor types are distinct but the positions are easy to
 * swap.
 */
public final class IpLookupTaskProvider implements Factory<IpLookupTask> {
    private final Provider<IpCacheConfig> ipCacheConfigProvider;
    private final Provider<IpLookupService> lookupServiceProvider;
    private final Provider<NetworkInfoReader> networkInfoReaderProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AnalyticsLogger> analyticsProvider;
    private final Provider<LookupDao> lookupDaoProvider;
    private final Provider<IplDatabaseConfig> databaseConfigProvider;

    public IpLookupTaskProvider(Provider<IpCacheConfig> ipCacheConfigProvider, Provider<IpLookupService> lookupServiceProvider, Provider<NetworkInfoReader> networkInfoReaderProvider, Provider<EventBus> eventBusProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<LookupDao> lookupDaoProvider, Provider<IplDatabaseConfig> databaseConfigProvider) {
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

    @Override
    public IpLookupTask get() {
        // Every call resolves each dependency again and returns a new task.
        return new IpLookupTask(ipCacheConfigProvider.get(), lookupServiceProvider.get(), networkInfoReaderProvider.get(), eventBusProvider.get(), analyticsProvider.get(), lookupDaoProvider.get(), databaseConfigProvider.get());
    }

    public static Factory<IpLookupTask> create(Provider<IpCacheConfig> ipCacheConfigProvider, Provider<IpLookupService> lookupServiceProvider, Provider<NetworkInfoReader> networkInfoReaderProvider, Provider<EventBus> eventBusProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<LookupDao> lookupDaoProvider, Provider<IplDatabaseConfig> databaseConfigProvider) {
        return new IpLookupTaskProvider(ipCacheConfigProvider, lookupServiceProvider, networkInfoReaderProvider, eventBusProvider, analyticsProvider, lookupDaoProvider, databaseConfigProvider);
    }
}
