package com.evrivel.android.iplocation.ui.history.adapter;

import com.evrivel.android.iplocation.domain.ip.IpInfo2;

/**
 * One row of the history list, backed by an IpInfo2.
 */
public interface HistoryItem {
    HistoryItemType getType();
    String getIp();
    long getTime();
    IpInfo2 getIpInfo();
}
