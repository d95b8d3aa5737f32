/*
 * Holds the metadata of one file in the recycle bin, with every value kept as a string except the
 * numeric id. The class has no setters, so values come only from the constructor. The adapter and
 * fragment read the display name, creation time, extension text, size and id through the getters.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper;

public class DeletedFile {
    // Member variables for file metadata
    private int id;
    private String filePath;
    private String fileName;
    private String displayName;
    private String deletionDate;
    private String restorePath;
    /**
     * The adapter matches this by substring, not equality, when it picks the icon.
     */
    private String fileExtensions;
    private String fileSize;
    /**
     * Stored as text, so the fragment's date sort orders entries by string comparison of this
     * value.
     */
    private String fileCreationTime;
    private String lastOpenedTime;

    // Constructor
    public DeletedFile(int id, String filePath, String fileName, String displayName,
                       String deletionDate, String restorePath, String fileExtensions,
                       String fileSize, String fileCreationTime, String lastOpenedTime) {
        this.id = id;
        this.filePath = filePath;
        this.fileName = fileName;
        this.displayName = displayName;
        this.deletionDate = deletionDate;
        this.restorePath = restorePath;
        this.fileExtensions = fileExtensions;
        this.fileSize = fileSize;
        this.fileCreationTime = fileCreationTime;
        this.lastOpenedTime = lastOpenedTime;
    }

    // Getters for accessing metadata
    public String getDisplayName() {
        return displayName;
    }

    public String getFileCreationTime() {
        return fileCreationTime;
    }

    public String getFileExtensions() {
        return fileExtensions;
    }


    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getId() {
        return id;
    }

    public String getRestorePath() {
        return restorePath;
    }
}
