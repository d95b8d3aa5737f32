/*
 * Gson holder for the four home lists. Any list the server leaves out stays null, so callers must
 * check before building adapters.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The parts of the store's home screen. */
public class HomeContent {

    @SerializedName("featured_books")
    private List<FeaturedBook> featuredBooks;

    /**
     * Sections may arrive with null or empty books; HomeSectionAdapter drops those.
     */
    @SerializedName("home_sections")
    private List<HomeSection> homeSections;

    /** The user's started books, each with the page reached. */
    @SerializedName("continue_reading")
    private List<HomeBook> continue_reading;

    @SerializedName("trending_books")
    private List<HomeBook> trending_books;

    public List<FeaturedBook> getFeaturedBooks() {
        return featuredBooks;
    }

    public List<HomeSection> getHomeSections() {
        return homeSections;
    }

    public List<HomeBook> getContinue_reading() {
        return continue_reading;
    }

    public List<HomeBook> getTrending_books() {
        return trending_books;
    }
}
