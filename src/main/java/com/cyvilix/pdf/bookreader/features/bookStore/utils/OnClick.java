/*
 * Declares a single-method callback, so a lambda can serve as the tap listener.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.utils;

/** Reports the position of a tapped item. */
public interface OnClick {
    void position(int position);
}
