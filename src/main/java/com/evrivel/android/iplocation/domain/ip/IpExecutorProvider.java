/*
 * Lets the injection framework obtain IpExecutor objects. create() wraps a members injector in
 * this factory, and each get() returns a different, freshly injected instance, so no executor is
 * shared between callers.
 */
package com.evrivel.android.iplocation.domain.ip;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies a new IpExecutor after passing it through the member injector.
 */
public final class IpExecutorProvider implements Factory<IpExecutor> {
    private final MembersInjector<IpExecutor> membersInjector;

    public IpExecutorProvider(MembersInjector<IpExecutor> membersInjector) {
        // The assert applies only with JVM assertions enabled; without them a null injector is
        // accepted here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public IpExecutor get() {
        return MembersInjectors.injectMembers(membersInjector, new IpExecutor());
    }

    public static Factory<IpExecutor> create(MembersInjector<IpExecutor> membersInjector) {
        return new IpExecutorProvider(membersInjector);
    }
}
