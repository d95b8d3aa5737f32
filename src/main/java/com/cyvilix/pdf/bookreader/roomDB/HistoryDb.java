/*
 * Builds the Room database "history_db" lazily and hands out the same instance afterwards;
 * synchronized makes the first build happen once even with concurrent callers.
 */
package com.cyvilix.pdf.bookreader.roomDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The favourites database, one instance per process. */
@Database(entities = {Datas.class}, version = 1, exportSchema = false)
public abstract class HistoryDb extends RoomDatabase {
    private static HistoryDb instance;

    public abstract HistoryDao favHistory();

    public static synchronized HistoryDb getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the instance doesn't hold on to the screen that
            // first asked.
            instance = Room.databaseBuilder(context.getApplicationContext(), HistoryDb.class,
                    "history_db").build();
        }
        return instance;
    }
}
