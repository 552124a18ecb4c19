package com.evrivel.android.iplocation.ui.history.adapter;

import com.evrivel.android.iplocation.domain.ip.IpInfo2;

/**
 * History row for a lookup of an entered address.
 */
public class CustomHistoryItem implements HistoryItem {

    private IpInfo2 ipInfo;

    public CustomHistoryItem(IpInfo2 ipInfo) {
        this.ipInfo = ipInfo;
    }

    @Override
    public HistoryItemType getType() {
        return HistoryItemType.CUSTOM;
    }

    @Override
    public String getIp() {
        // Throws if the entry has no location.
        return ipInfo.getLocation().getIp();
    }

    @Override
    public long getTime() {
        return ipInfo.getTimestamp();
    }

    @Override
    public IpInfo2 getIpInfo() {
        return ipInfo;
    }

}
