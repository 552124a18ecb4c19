/*
 * Contract for the history details presenter: it binds a HistoryDetailView and, on request, pushes
 * the selected lookup's text to it.
 */
package com.evrivel.android.iplocation.ui.history.presenter;

import com.evrivel.android.iplocation.ui.contract.BasePresenter;
import com.evrivel.android.iplocation.ui.history.view.HistoryDetailView;

public interface HistoryDetailsPresenter extends BasePresenter {

    void attachView(HistoryDetailView view);

    void showIp();

}
