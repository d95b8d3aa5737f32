/*
 * Feeds DiffUtil two snapshots of the trash list so the adapter updates only the rows that
 * changed. DiffUtil first matches rows by id, then asks about contents only for pairs that
 * matched.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Compares two lists of trashed files: rows with the same id are the same item, and they look
 * the same when what the row shows is equal.
 */
public class DeletedFileDiffCallback extends DiffUtil.Callback {
    private final List<DeletedFile> oldList;
    private final List<DeletedFile> newList;

    /**
     * Both lists are held, not copied, so neither should change while the diff runs.
     */
    public DeletedFileDiffCallback(List<DeletedFile> oldList, List<DeletedFile> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids are ints compared with ==. moveToTrash gives each file an id above every id in the
        // index, so ids are unique within one index.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DeletedFile oldFile = oldList.get(oldItemPosition);
        DeletedFile newFile = newList.get(newItemPosition);
        // Only the four fields the row shows are compared; paths and trash time are not, so a
        // change in them alone causes no rebind. Objects.equals counts two nulls as equal.
        return Objects.equals(oldFile.getDisplayName(), newFile.getDisplayName())
                && Objects.equals(oldFile.getFileSize(), newFile.getFileSize())
                && Objects.equals(oldFile.getFileCreationTime(), newFile.getFileCreationTime())
                && Objects.equals(oldFile.getFileExtensions(), newFile.getFileExtensions());
    }
}
