package com.evrivel.android.iplocation.ui.history.view;

import com.evrivel.android.iplocation.ui.history.adapter.HistoryItem;

import java.util.List;

/**
 * Contract the history presenter uses to drive the history list.
 */
public interface HistoryView {

    void showProgress();

    void hideProgress();

    /**
     * Also clears any rows already shown.
     */
    void showEmpty();

    /**
     * A null or empty list shows the empty text as well.
     */
    void showItems(List<HistoryItem> items);

    void showDetails();

}
