/*
 * Display operations the help presenter drives: toggle the progress indicator and render the help
 * content.
 */
package com.evrivel.android.iplocation.ui.help.view;

import com.evrivel.android.iplocation.domain.help.HelpContent;

public interface HelpView {

    void hideProgress();

    void showProgress();

    void showHelp(HelpContent help);

}
