/*
 * Result of one IP lookup: ofSuccess leaves the error null and ofError leaves ipInfo null, and the
 * private constructor forces callers through those two methods.
 */
package com.evrivel.android.iplocation.remote;

import com.evrivel.android.iplocation.domain.ip.IpInfo;

public class LookupResult extends BaseResult {

    private IpInfo ipInfo;

    private LookupResult(Status status, ServiceError error, IpInfo ipInfo) {
        super(status, error);

        this.ipInfo = ipInfo;
    }

    /**
     * Null for error results, so check isSuccess first.
     */
    public IpInfo getIpInfo() {
        return ipInfo;
    }

    public static LookupResult ofSuccess(IpInfo ipInfo) {
        return new LookupResult(Status.SUCCESS, null, ipInfo);
    }

    public static LookupResult ofError(ServiceError error) {
        return new LookupResult(Status.ERROR, error, null);
    }
}
