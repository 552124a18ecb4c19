package com.evrivel.android.iplocation.ui.ip.presenter;

import com.evrivel.android.iplocation.ui.contract.BasePresenter;
import com.evrivel.android.iplocation.ui.ip.view.IPLocationFragment;

/**
 * Drives the IP screen: own and typed lookups, their cards or error, and the dialogs after a
 * success.
 */
public interface IPLocationPresenter extends BasePresenter {

    /**
     * Takes the concrete fragment: cards, error text and dialogs exist only there.
     */
    void attachView(IPLocationFragment view);

    /**
     * Looks up the device's own external address.
     */
    void lookupMyIp();

    /**
     * ip is the trimmed typed text, passed on as is even when empty; null means the own address.
     */
    void lookup(String ip);

    /**
     * The user chose to hide the accuracy dialog for good.
     */
    void hideAccuracyDialog();
}
