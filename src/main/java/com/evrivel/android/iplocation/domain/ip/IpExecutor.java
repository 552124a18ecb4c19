/*
 * Executor that IpLookupTask queues lookups on, set up through NamedPoolExecutor with 1, 1 and
 * "ipl_ip_".
 */
package com.evrivel.android.iplocation.domain.ip;

import com.evrivel.android.iplocation.domain.executor.NamedPoolExecutor;

public class IpExecutor extends NamedPoolExecutor {
    private static final String TAG = IpExecutor.class.getName();

    public IpExecutor() {
        super(1, 1, "ipl_ip_");
    }
}
