/*
 * Outcome of a lookup as posted on the event bus: a success carries the IpLookup, a failure
 * carries the ServiceError, and both carry a message. The private constructor and the two
 * factories keep ipInfo null on failure and error null on success.
 */
package com.evrivel.android.iplocation.domain.ip;

import com.evrivel.android.iplocation.remote.ServiceError;

public class IpLookupResult {

    /**
     * Package-private; outside code tests the outcome through isSuccess.
     */
    enum Status {
        SUCCESS,
        ERROR
    }

    private Status status;
    private IpLookup ipInfo;
    private String message;

    private ServiceError error;

    private IpLookupResult(Status status, IpLookup ipInfo, String message, ServiceError error) {
        this.status = status;
        this.ipInfo = ipInfo;
        this.message = message;
        this.error = error;
    }

    public boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    public IpLookup getIpInfo() {
        return ipInfo;
    }

    public String getMessage() {
        return message;
    }

    public ServiceError getError() {
        return error;
    }

    public static IpLookupResult success(IpLookup ipInfo, String message) {
        return new IpLookupResult(Status.SUCCESS, ipInfo, message, null);
    }

    public static IpLookupResult failure(ServiceError error, String message) {
        return new IpLookupResult(Status.ERROR, null, message, error);
    }

}
