/*
 * Room access to the recent table: a live query of every row, and an insert that replaces any row
 * with the same uri key.
 */
package com.cyvilix.pdf.bookreader.recentDb;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RecentDao {
    /** Oldest opening first: a replaced row is inserted anew, so it gets the highest rowid. */
    @Query("SELECT * FROM recent ORDER BY rowid")
    LiveData<List<RecentDatas>> getAllRecent();

    /**
     * REPLACE deletes the old row and inserts the new one, which moves a reopened book to the end
     * of the rowid order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentDatas datas);
}
