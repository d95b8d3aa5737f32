/*
 * Lets rows and sheets report to the listing screen through one callback it implements; onSortBy
 * carries a sort key and an order as plain strings.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin.interfaces;

import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.DeletedFile;

/**
 * What the recycle-bin rows and sheets report back to the screen that lists the trash.
 */
public interface RecyclerCallBack {
    void onMoreClick(DeletedFile deletedFile);

    void onDeleted(DeletedFile deletedFile);

    void onRestored(DeletedFile deletedFile);

    void onSortBy(String sortBy, String order);
}
