package com.cyvilix.pdf.bookreader.roomDB;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One favourite book. An id of 0 lets the table number the row.
 */
@Entity(tableName = "favourites")
public class Datas {
    /**
     * A nonzero id is stored as given, so inserting an id already in the table fails, because
     * HistoryDao's insert uses the default conflict strategy, which aborts.
     */
    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final String uri;
    private final String imageUri;
    private final String title;
    private final String type;
    private final String author;

    public Datas(int id, String uri, String imageUri, String title, String type, String author) {
        this.id = id;
        this.uri = uri;
        this.imageUri = imageUri;
        this.title = title;
        this.type = type;
        this.author = author;
    }

    public int getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getImageUri() {
        return imageUri;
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
