/*
 * Shows the deleted files in a RecyclerView. Each row gets the display name, creation time, size
 * and an icon chosen from the extension text. Tapping a row's menu button hands that row's
 * DeletedFile to the RecyclerCallBack. The owner pushes new contents through setItems, which diffs
 * the old list against the new one with DeletedFileDiffCallback. The adapter keeps its own list,
 * separate from any list the caller holds.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.features.recycleBin.interfaces.RecyclerCallBack;
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.DeletedFile;
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.DeletedFileDiffCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecyclerBinAdapter extends RecyclerView.Adapter<RecyclerBinAdapter.ViewHolder> {
    /**
     * Owned by the adapter. setItems copies the new entries into it, so later edits to the
     * caller's list are not seen until the next setItems call.
     */
    private List<DeletedFile> deletedFilesList = new ArrayList<>();
    /**
     * Receives the DeletedFile of a row whose menu button is tapped. It is set once in the
     * constructor.
     */
    RecyclerCallBack callBack;
    public RecyclerBinAdapter(RecyclerCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return deletedFilesList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeletedFile file = deletedFilesList.get(position);
        holder.fileNameTextView.setText(file.getDisplayName());
        holder.tvDateTime.setText(file.getFileCreationTime());
        holder.tvSize.setText(file.getFileSize());
        Locale locale = Locale.ROOT;
        // The extension is lower-cased with Locale.ROOT so matching does not depend on the device
        // language. It is then tested by substring in this order, and the first match wins; for
        // example "DOCX" becomes "docx", which contains "doc" and gets the doc icon.
        if(file.getFileExtensions().toLowerCase(locale).contains("pdf")){
            holder.ivFileType.setImageResource(R.drawable.ic_pdf);
        }else if(file.getFileExtensions().toLowerCase(locale).contains("html")){
            holder.ivFileType.setImageResource(R.drawable.ic_html);
        }else if(file.getFileExtensions().toLowerCase(locale).contains("epub")){
            holder.ivFileType.setImageResource(R.drawable.ic_epub);
        }else if(file.getFileExtensions().toLowerCase(locale).contains("txt")){
            holder.ivFileType.setImageResource(R.drawable.ic_txt);
        }else if(file.getFileExtensions().toLowerCase(locale).contains("doc")){
            holder.ivFileType.setImageResource(R.drawable.ic_doc);
        }else if(file.getFileExtensions().toLowerCase(locale).contains("mobi")){
            holder.ivFileType.setImageResource(R.drawable.ic_mobi);
        }else if(file.getFileExtensions().toLowerCase(locale).contains("fb2")){
            holder.ivFileType.setImageResource(R.drawable.ic_fb2);
        }else if(file.getFileExtensions().toLowerCase(locale).contains("cbr")) {
            holder.ivFileType.setImageResource(R.drawable.ic_cbr);
        }else {
            // The icon is cleared for unknown types because recycled holders would otherwise keep
            // the previous row's icon.
            holder.ivFileType.setImageDrawable(null);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.ivTrippleDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so the
                // item passed on still matches the row after later inserts or removals. A row on
                // its way out has no position and opens nothing.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    callBack.onMoreClick(deletedFilesList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // parent is still passed so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deleted_file, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fileNameTextView, tvDateTime, tvSize;
        ImageView ivFileType, ivTrippleDot;

        /**
         * Looks up the row's views once, so binding does not repeat findViewById for each item.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fileNameTextView = itemView.findViewById(R.id.textViewFileName);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvSize = itemView.findViewById(R.id.tvSize);
            ivTrippleDot = itemView.findViewById(R.id.ivTrippleDot);
            ivFileType = itemView.findViewById(R.id.ivFileType);
        }
    }

    public void setItems(List<DeletedFile> newItem1){
        // calculateDiff runs right away and reads deletedFilesList as the old list, so it must run
        // before the list is cleared; clearing first would make every item look new. For example,
        // if the callback treats matching entries as the same, old [A,B,C] and new [A,C] give a
        // single removal at position 1.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DeletedFileDiffCallback(deletedFilesList, newItem1));
        deletedFilesList.clear();
        deletedFilesList.addAll(newItem1);
        // Dispatched only after the list holds the new contents, so rebinds triggered by the
        // updates read the new items.
        diffResult.dispatchUpdatesTo(this);
    }
}
