package com.evrivel.android.iplocation.ui.history.adapter;

import com.evrivel.android.iplocation.domain.ip.IpLookup;

/**
 * One row of the history list, backed by an IpLookup.
 */
public interface HistoryItem {
    HistoryItemType getType();
    String getIp();
    long getTime();
    IpLookup getIpInfo();
}
