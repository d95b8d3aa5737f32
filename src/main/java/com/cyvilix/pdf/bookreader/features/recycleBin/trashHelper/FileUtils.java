/*
 * Keeps a recycle bin inside the app's files folder. moveToTrash moves a file there under a
 * numbered name and appends a record to a JSON index, getAllDeletedFiles reads the index back, and
 * moveFileToExternalStorage moves a file out and drops its record. Every public method that
 * touches the index is synchronized on the class, since each reads the whole index, changes it and
 * writes it back, and two overlapping rounds would lose a record. copyFileFromUri does not touch
 * the index.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The recycle bin. Trashed files live in the app's files folder (the folder RecycleBinFragment
 * names), each under "<id>_<original name>", and INDEX_FILE there keeps what DeletedFile holds for
 * each of them as JSON. Times are written as "yyyy-MM-dd HH:mm" so that their text order is their
 * time order.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";
    /**
     * Package-visible, and it sits in the same folder as the trashed files.
     */
    static final String INDEX_FILE = "recycle_bin.json";

    /**
     * Moves a file into the trash and records it. Returns false when the file could not be moved.
     */
    public static synchronized boolean moveToTrash(Context context, File file) {
        File trashFolder = context.getFilesDir();
        List<DeletedFile> deletedFiles = readIndex(trashFolder);
        // Ids start at 1 and go one above the largest recorded: with ids 1, 2 and 5 in the index,
        // the new file gets 6. An id freed at the top, by restoring the newest file, is handed out
        // again.
        int id = 1;
        for (DeletedFile deletedFile : deletedFiles) {
            id = Math.max(id, deletedFile.getId() + 1);
        }
        String displayName = file.getName();
        int dot = displayName.lastIndexOf('.');
        // The extension is the text after the last dot, without the dot: "notes.v2.pdf" gives
        // "pdf", while a name with no dot, or ending in a dot, gives an empty string.
        String extension = dot >= 0 ? displayName.substring(dot + 1) : "";
        // Size and times are read before the move, while the file is still at its old path.
        String fileSize = Formatter.formatShortFileSize(context, file.length());
        // Android's file API keeps no creation time; the file's last change stands for it.
        long created = file.lastModified();
        // Falls back to the modification time when the access time can't be read.
        long opened = created;
        try {
            opened = Files.readAttributes(file.toPath(), BasicFileAttributes.class).lastAccessTime().toMillis();
        } catch (IOException e) {
            Log.e(TAG, "moveToTrash: " + e.getMessage());
        }
        // The id prefix keeps same-named files apart: trashing "a.pdf" twice gives "6_a.pdf" and
        // "7_a.pdf".
        String fileName = id + "_" + displayName;
        File trashed = new File(trashFolder, fileName);
        // The index is written only after a successful move, so a failed move leaves no record
        // behind.
        if (!moveFile(file, trashed)) {
            return false;
        }
        // A File object keeps its path after a move, so file.getAbsolutePath() is still the
        // original location and becomes the restore path; the trash time is the current time.
        DeletedFile deletedFile = new DeletedFile(id, trashed.getAbsolutePath(), fileName, displayName,
                formatTime(System.currentTimeMillis()), file.getAbsolutePath(), extension, fileSize,
                formatTime(created), formatTime(opened));
        deletedFiles.add(deletedFile);
        writeIndex(trashFolder, deletedFiles);
        return true;
    }

    /**
     * Every file still in the trash, in the order they were trashed. Records whose file is gone
     * (deleted forever) are dropped from the index.
     */
    public static synchronized List<DeletedFile> getAllDeletedFiles(Activity activity) {
        File trashFolder = activity.getFilesDir();
        List<DeletedFile> deletedFiles = readIndex(trashFolder);
        // removeIf reports whether anything was dropped, so the index is rewritten only when it
        // changed.
        if (deletedFiles.removeIf(deletedFile -> !new File(deletedFile.getFilePath()).exists())) {
            writeIndex(trashFolder, deletedFiles);
        }
        return deletedFiles;
    }

    /**
     * Puts a trashed file back at its restore path (the path it was trashed from) and takes its
     * record out of the trash. Plain file paths need no system confirmation here, so the launcher
     * is not started. Returns false, keeping the record, when the file could not be moved back.
     */
    public static synchronized boolean moveFileToExternalStorage(Activity activity, String fileName, String restorePath,
                                                              String displayName, String filePath, String extension,
                                                              ActivityResultLauncher<IntentSenderRequest> launcher) {
        File trashed = new File(filePath);
        File restored = new File(restorePath);
        // If the trashed file is already gone, no move is tried and the record is still removed.
        if (trashed.exists()) {
            File parent = restored.getParentFile();
            if (parent != null) {
                // The result of mkdirs is not checked; if the folder can't be made, the move below
                // fails and false is returned.
                parent.mkdirs();
            }
            if (!moveFile(trashed, restored)) {
                return false;
            }
        }
        File trashFolder = activity.getFilesDir();
        List<DeletedFile> deletedFiles = readIndex(trashFolder);
        // Records are matched on the stored "<id>_<name>", which the id prefix makes unique.
        deletedFiles.removeIf(deletedFile -> deletedFile.getFileName().equals(fileName));
        writeIndex(trashFolder, deletedFiles);
        Log.d(TAG, "restored " + displayName + " to " + restorePath);
        return true;
    }

    /**
     * Copies the content at uri (a file the user picked) to originalFilePath.
     */
    public static void copyFileFromUri(Context context, Uri uri, String originalFilePath, String displayName) {
        // Creates missing parent folders, then copies, overwriting any file already at the target.
        // Errors are only logged and nothing is returned, so the caller can't tell success from
        // failure.
        File target = new File(originalFilePath);
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Log.e(TAG, "copyFileFromUri " + displayName + ": " + e.getMessage());
        }
    }

    private static boolean moveFile(File from, File to) {
        // A rename is tried first; when it fails, for example across file systems, Files.move
        // copies and deletes, replacing an existing target.
        if (from.renameTo(to)) {
            return true;
        }
        try {
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "moveFile " + from + ": " + e.getMessage());
            return false;
        }
    }

    private static String formatTime(long millis) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe. Locale.US keeps
        // the digits ASCII; the device's time zone is used.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    /**
     * A missing or unreadable index gives a new empty list, never null, so callers can add and
     * remove freely; the null check covers Gson returning null for empty text.
     */
    private static List<DeletedFile> readIndex(File trashFolder) {
        File index = new File(trashFolder, INDEX_FILE);
        if (!index.exists()) {
            return new ArrayList<>();
        }
        try {
            String json = new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8);
            List<DeletedFile> deletedFiles = new Gson().fromJson(json, new TypeToken<ArrayList<DeletedFile>>() {
            }.getType());
            return deletedFiles != null ? deletedFiles : new ArrayList<>();
        } catch (IOException e) {
            Log.e(TAG, "readIndex: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Rewrites the whole index each time, truncating the old file. A failed write is only logged,
     * so the trash and the index can disagree until getAllDeletedFiles prunes records whose file
     * is gone.
     */
    private static void writeIndex(File trashFolder, List<DeletedFile> deletedFiles) {
        try {
            Files.write(new File(trashFolder, INDEX_FILE).toPath(),
                    new Gson().toJson(deletedFiles).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "writeIndex: " + e.getMessage());
        }
    }
}
