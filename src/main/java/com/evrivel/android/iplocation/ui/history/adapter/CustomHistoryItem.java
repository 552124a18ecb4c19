/*
 * History row for any lookup whose source is not IpLookup.Source.ME, as sorted by
 * HistoryPresenterImpl.toHistoryItems. It stores only the IpLookup and reads the IP from its
 * location and the time from its timestamp on each call.
 */
package com.evrivel.android.iplocation.ui.history.adapter;

import com.evrivel.android.iplocation.domain.ip.IpLookup;

public class CustomHistoryItem implements HistoryItem {

    private IpLookup ipInfo;

    public CustomHistoryItem(IpLookup ipInfo) {
        this.ipInfo = ipInfo;
    }

    @Override
    public HistoryItemType getType() {
        return HistoryItemType.CUSTOM;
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
