/*
 * Room entity for the recent table. Every field is final, so Room builds rows through the
 * all-field constructor and reads each column through its getter.
 */
package com.cyvilix.pdf.bookreader.recentDb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recently opened book; the uri is the key, so a newer opening replaces the older row.
 */
@Entity(tableName = "recent")
public class RecentDatas {
    @PrimaryKey
    @NonNull
    private final String uri;
    private final String coverImageUri;
    private final String title;
    private final String type;
    private final String author;

    public RecentDatas(@NonNull String uri, String coverImageUri, String title, String type,
                       String author) {
        this.uri = uri;
        this.coverImageUri = coverImageUri;
        this.title = title;
        this.type = type;
        this.author = author;
    }

    public String getUri() {
        return uri;
    }

    public String getCoverImageUri() {
        return coverImageUri;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getAuthor() {
        return author;
    }
}
