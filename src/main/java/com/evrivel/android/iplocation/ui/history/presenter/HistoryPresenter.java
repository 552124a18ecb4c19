/*
 * Contract for the history list presenter: it binds a HistoryView and, when a row is tapped, hands
 * the chosen item over for its details.
 */
package com.evrivel.android.iplocation.ui.history.presenter;

import com.evrivel.android.iplocation.ui.contract.BasePresenter;
import com.evrivel.android.iplocation.ui.history.adapter.HistoryItem;
import com.evrivel.android.iplocation.ui.history.view.HistoryView;

public interface HistoryPresenter extends BasePresenter {

    void attachView(HistoryView view);

    void onItemClicked(HistoryItem historyItem);

}
