/*
 * One callback carrying the uri, cover file, title, authors and extension of the tapped book.
 */
package com.cyvilix.pdf.bookreader.recentinterface;

import java.io.File;

/**
 * A tap on a book in the recents grid (and the Books tab) hands over what reopening it needs.
 */
public interface RecentInterface {
    void onRecentItemClick(String uri, File cover, String title, String authors, String ext);
}
