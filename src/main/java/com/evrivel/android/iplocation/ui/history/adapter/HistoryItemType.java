/*
 * The two kinds of history row; HistoryAdapter maps ME to view type 0 and CUSTOM to 1.
 */
package com.evrivel.android.iplocation.ui.history.adapter;

public enum HistoryItemType {
    ME,
    CUSTOM
}
