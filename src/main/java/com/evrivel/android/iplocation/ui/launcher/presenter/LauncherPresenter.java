package com.evrivel.android.iplocation.ui.launcher.presenter;

/**
 * Presenter for the launcher.
 */
public interface LauncherPresenter {

    /**
     * Marks the launch as done, so the main screen no longer sends the user back to the launcher.
     */
    void onLaunched();

}
