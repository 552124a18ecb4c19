/*
 * Holds the application object and, when the launch is done, passes false to its setEnabled; that
 * is the only state this presenter changes.
 */
package com.evrivel.android.iplocation.ui.launcher.presenter;

import com.evrivel.android.iplocation.IPLApplication;

/**
 * Clears the application's launch flag.
 */
public class LauncherPresenterImpl implements LauncherPresenter {

    private final IPLApplication application;

    public LauncherPresenterImpl(IPLApplication application) {
        this.application = application;
    }

    @Override
    public void onLaunched() {
        application.setEnabled(false);
    }

}
