package com.evrivel.android.iplocation.domain.lookup;

import com.evrivel.android.iplocation.domain.ip.IpInfo2;

import java.util.List;

/**
 * Outcome of loading lookup history: success with a list, or error with no list.
 */
public class LookupResult {
	private Status status;	private List<IpInfo2> ips;

	enum Status {
		SUCCESS, ERROR
	}

	private LookupResult(Status status, List<IpInfo2> ips) {
		this.status = status;
		this.ips = ips;
	}

	public boolean isSuccess() {
		return status == Status.SUCCESS;
	}

	public List<IpInfo2> getIps() {
		return ips;
	}

	public static LookupResult success(List<IpInfo2> ips) {
		return new LookupResult(Status.SUCCESS, ips);
	}	public static LookupResult error() {
		// An error result carries a null list, so check isSuccess before getIps.
		return new LookupResult(Status.ERROR, null);
	}
}
