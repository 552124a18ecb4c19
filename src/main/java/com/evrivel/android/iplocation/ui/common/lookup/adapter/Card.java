package com.evrivel.android.iplocation.ui.common.lookup.adapter;

/**
 * This interface defines type of a Card.
 */
public interface Card {
  /**
   * Decides which view holder and layout the adapter uses for this card.
   */
  CardType getType();
}
