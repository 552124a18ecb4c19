package com.evrivel.android.iplocation.ui.contract;

/**
 * Lifecycle calls a screen forwards to its presenter.
 */
public interface BasePresenter {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    /**
     * HelpPresenterImpl drops its view here but keeps its content.
     */
    void onDetach();
}
