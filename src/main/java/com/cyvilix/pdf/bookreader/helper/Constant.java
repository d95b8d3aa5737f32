/*
 * Holds shared string constants for sorting and reader view modes, plus one mutable static list of
 * favourite uris that lasts only as long as the process.
 */
package com.cyvilix.pdf.bookreader.helper;

import java.util.ArrayList;

public class Constant {
    /** In-memory record of the uris marked favourite. */
    public static ArrayList<String> UriCheck = new ArrayList<>();

    // Sort keys saved by SortingSheetFragment and read back by RecycleBinFragment.
    public static final String NAME = "Name";
    public static final String DATE = "Date";
    public static final String OPENED = "Opened";
    public static final String ASCENDING = "Ascending";
    public static final String DESCENDING = "Descending";

    // Reader view modes saved under "view_mode".
    public static final String VIEW_MODE_PAGING = "paging";
    public static final String VIEW_MODE_CONTINUOUS = "continuous";
}
