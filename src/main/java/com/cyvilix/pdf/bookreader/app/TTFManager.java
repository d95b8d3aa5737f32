package com.cyvilix.pdf.bookreader.app;

/**
 * The reader's font manager, handed to SettingsPopUps. The popup offers no font choice, so it
 * holds nothing.
 */
public class TTFManager {
}
