package com.evrivel.android.iplocation.ui.history.view;

import com.evrivel.android.iplocation.ui.common.lookup.adapter.Card;

import java.util.List;

/**
 * Contract the detail presenter uses to show one stored lookup.
 */
public interface HistoryDetailView {

    void setTime(String time);

    void showCards(List<Card> cards);

    /**
     * Called for the show-IP menu action; the fragment shows the text in a dialog.
     */
    void showIpText(String text);

}
