/*
 * Room queries for favourites: a live list in id order, a plain insert, and a delete of every row
 * with a given uri.
 */
package com.cyvilix.pdf.bookreader.roomDB;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM favourites ORDER BY id")
    LiveData<List<Datas>> getAllFav();

    /**
     * The same uri may be inserted into several rows, which is why removal goes by uri rather than
     * id.
     */
    @Insert
    void insert(Datas datas);

    /** Deletes every favourite row of the book at this uri. */
    @Query("DELETE FROM favourites WHERE uri = :uri")
    void deleteByUri(String uri);
}
