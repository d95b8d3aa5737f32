/*
 * Builds the Room database "recent_db" lazily and hands out the same instance afterwards;
 * synchronized makes the first build happen once even with concurrent callers.
 */
package com.cyvilix.pdf.bookreader.recentDb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The recents database, one instance per process. */
@Database(entities = {RecentDatas.class}, version = 1, exportSchema = false)
public abstract class RecentDb extends RoomDatabase {
    private static RecentDb instance;

    public abstract RecentDao getRecent();

    public static synchronized RecentDb getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the instance doesn't hold on to the screen that
            // first asked.
            instance = Room.databaseBuilder(context.getApplicationContext(), RecentDb.class,
                    "recent_db").build();
        }
        return instance;
    }
}
