/*
 * Outcome of a history load: SUCCESS with the loaded list, or ERROR with no list. Instances come
 * only from the two static creators.
 */
package com.evrivel.android.iplocation.domain.lookup;

import com.evrivel.android.iplocation.domain.ip.IpLookup;

import java.util.List;

public class LookupResult {
	private Status status;
	private List<IpLookup> ips;

	enum Status {
		SUCCESS, ERROR
	}

	private LookupResult(Status status, List<IpLookup> ips) {
		this.status = status;
		this.ips = ips;
	}

	public boolean isSuccess() {
		return status == Status.SUCCESS;
	}

	public List<IpLookup> getIps() {
		return ips;
	}

	public static LookupResult success(List<IpLookup> ips) {
		return new LookupResult(Status.SUCCESS, ips);
	}

	/**
	 * getIps returns null for results built here, so check isSuccess first.
	 */
	public static LookupResult error() {
		return new LookupResult(Status.ERROR, null);
	}
}
