/*
 * Adds view attachment to the shared lifecycle calls, so the help screen can hand itself to its
 * presenter.
 */
package com.evrivel.android.iplocation.ui.help.presenter;

import com.evrivel.android.iplocation.ui.contract.BasePresenter;
import com.evrivel.android.iplocation.ui.help.view.HelpView;

/**
 * Presenter for the help screen.
 */
public interface HelpPresenter extends BasePresenter {

    void attachView(HelpView view);

}
