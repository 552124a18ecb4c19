/*
 * History row for lookups whose source is IpLookup.Source.ME. It matches CustomHistoryItem except
 * that it returns ME, which makes HistoryAdapter draw it with the phone icon and tint.
 */
package com.evrivel.android.iplocation.ui.history.adapter;

import com.evrivel.android.iplocation.domain.ip.IpLookup;

public class MeHistoryItem implements HistoryItem {

    private IpLookup ipInfo;

    public MeHistoryItem(IpLookup ipInfo) {
        this.ipInfo = ipInfo;
    }

    @Override
    public HistoryItemType getType() {
        return HistoryItemType.ME;
    }

    @Override
    public String getIp() {
        return ipInfo.getLocation().getIp();
    }

    @Override
    public long getTime() {
        return ipInfo.getTimestamp();
    }

    @Override
    public IpLookup getIpInfo() {
        return ipInfo;
    }

}
