/*
 * Factory that builds an IpLookupTask from seven Providers, one per constructor argument. create
 * and the constructor only store the Providers. Each get call asks every Provider for a value and
 * returns a new IpLookupTask, so whether the executor, service or bus are shared between tasks
 * depends on the Providers supplied.
 */
package com.evrivel.android.iplocation.domain.ip;

import com.evrivel.android.iplocation.database.IplDatabaseExecutor;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.domain.network.NetworkInfoReader;
import com.evrivel.android.iplocation.remote.IpLookupService;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IpLookupTaskProvider implements Factory<IpLookupTask> {
    /**
     * Each field supplies exactly one argument to IpLookupTask; none is read before get.
     */
    private final Provider<IpExecutor> ipExecutorProvider;
    private final Provider<IpLookupService> lookupServiceProvider;
    private final Provider<NetworkInfoReader> networkInfoReaderProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AnalyticsLogger> analyticsProvider;
    private final Provider<LookupDao> lookupDaoProvider;
    private final Provider<IplDatabaseExecutor> databaseExecutorProvider;

    /**
     * The asserts reject null Providers only when the JVM runs with assertions enabled. Otherwise
     * a null Provider is stored and fails later in get with a NullPointerException.
     */
    public IpLookupTaskProvider(Provider<IpExecutor> ipExecutorProvider, Provider<IpLookupService> lookupServiceProvider, Provider<NetworkInfoReader> networkInfoReaderProvider, Provider<EventBus> eventBusProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<LookupDao> lookupDaoProvider, Provider<IplDatabaseExecutor> databaseExecutorProvider) {
        assert ipExecutorProvider != null;
        this.ipExecutorProvider = ipExecutorProvider;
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
        assert databaseExecutorProvider != null;
        this.databaseExecutorProvider = databaseExecutorProvider;
    }

    @Override
    public IpLookupTask get() {
        // Arguments must follow the IpLookupTask constructor order: job executor, lookup service,
        // network reader, event bus, analytics, DAO, then database executor.
        return new IpLookupTask(ipExecutorProvider.get(), lookupServiceProvider.get(), networkInfoReaderProvider.get(), eventBusProvider.get(), analyticsProvider.get(), lookupDaoProvider.get(), databaseExecutorProvider.get());
    }

    /**
     * Static entry point returning the factory typed as Factory<IpLookupTask>, equivalent to
     * calling the constructor.
     */
    public static Factory<IpLookupTask> create(Provider<IpExecutor> ipExecutorProvider, Provider<IpLookupService> lookupServiceProvider, Provider<NetworkInfoReader> networkInfoReaderProvider, Provider<EventBus> eventBusProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<LookupDao> lookupDaoProvider, Provider<IplDatabaseExecutor> databaseExecutorProvider) {
        return new IpLookupTaskProvider(ipExecutorProvider, lookupServiceProvider, networkInfoReaderProvider, eventBusProvider, analyticsProvider, lookupDaoProvider, databaseExecutorProvider);
    }
}
