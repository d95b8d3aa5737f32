/*
 * Callback for a tap on a subscription card, given that card's adapter position.
 */
package com.cyvilix.pdf.bookreader.billing.interfaces;

/**
 * Told the position of the selected subscription card.
 */
public interface RecycleViewInterface {
    void onItemClick(int position);
}
