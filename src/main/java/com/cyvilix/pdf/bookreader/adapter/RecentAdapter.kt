/*
 * Lists recently opened books in a RecyclerView and lets each row toggle that book's favorite
 * state. Each row binds a cover decoded from a local file plus the title, author and type. A row
 * tap hands the book uri, cover file and text fields to RecentInterface. The star reads and
 * updates Constant.UriCheck, an in-memory collection of favorited uris, and copies each change
 * into HistoryDb's favorite table through background AsyncTasks. After a toggle, the optional
 * onStarClick callback receives the row's data.
 */
package com.cyvilix.pdf.bookreader.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvilix.pdf.bookreader.R
import com.cyvilix.pdf.bookreader.helper.Constant
import com.cyvilix.pdf.bookreader.recentDb.RecentDatas
import com.cyvilix.pdf.bookreader.recentinterface.RecentInterface
import com.cyvilix.pdf.bookreader.roomDB.Datas
import com.cyvilix.pdf.bookreader.roomDB.HistoryDb

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class RecentAdapter(
    private val context: Context,
    private var recentInterface: RecentInterface
) : RecyclerView.Adapter<RecentAdapter.ViewHolder>() {

    private var finaldatas: MutableList<RecentDatas> = mutableListOf()
    /**
     * Set through setOnStarClick; while it is null, a star tap only updates the icon, UriCheck and
     * the database.
     */
    private var onStarClick: ((RecentDatas?) -> Unit)? = null

    fun setOnStarClick(onStarClick: ((RecentDatas?) -> Unit)?) {
        this.onStarClick = onStarClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<RecentDatas>?) {
        // The list is cleared first, so a null argument leaves the list empty.
        finaldatas.clear()
        if (list != null) {
            finaldatas.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return finaldatas.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = finaldatas[position]

        // cover size: a third of the screen width
        val displayMetrics = DisplayMetrics()

        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Uses the same sizing as the favorite list: a 1080 px screen gives a cover of 353 x 458
        // px.
        val width = (displayMetrics.widthPixels - 20) / 3
        holder.imageView.layoutParams.width = width
        holder.imageView.layoutParams.height = (width * 1.3).toInt()


        try {
            // The cover uri's path is opened as a file. If it is missing, the error is logged and
            // the recycled view keeps its previous bitmap.
            val filePath = Uri.parse(data?.coverImageUri).path
            val maxImage = FileInputStream(File(filePath)).use { BitmapFactory.decodeStream(it) }
            holder.imageView.setImageBitmap(maxImage)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        holder.title.text = data?.title.toString()
        // A null author shows as "-", while a null title or type prints as "null" because toString
        // is called on the nullable value.
        holder.author.text = data?.author?.toString() ?: "-"
        holder.type.text = data?.type.toString()

        holder.itemView.setOnClickListener {
            recentInterface.onRecentItemClick(
                data?.uri,
                File(Uri.parse(data?.coverImageUri).path),
                data?.title,
                data?.author,
                data?.type
            )
        }
        // The icon comes from UriCheck at bind time, not from the database, so it shows the
        // in-memory state.
        holder.star.setBackgroundResource(
            if (Constant.UriCheck.contains(data?.uri)) R.drawable.ic_baseline_star_24 else R.drawable.ic_baseline_star_outline_24
        )

        holder.star.setOnClickListener {
            handleStarClick(holder, finaldatas[position])
        }
    }

    private fun handleStarClick(holder: ViewHolder, data: RecentDatas) {
        // A row with no uri ignores star taps completely, including the callback.
        val bookUri = data.uri ?: return
        // Membership in UriCheck sets the direction: if present, show the outline icon, delete the
        // row and drop the uri; if absent, show the filled icon, insert a row and add the uri.
        if (Constant.UriCheck.contains(bookUri)) {
            holder.star.setBackgroundResource(R.drawable.ic_baseline_star_outline_24)
            deleteFromFav(bookUri)
            Constant.UriCheck.remove(bookUri)
        } else {
            holder.star.setBackgroundResource(R.drawable.ic_baseline_star_24)
            saveToFav(
                holder.star.context,
                data.uri.toString(),
                File(Uri.parse(data.coverImageUri).path),
                data.title,
                data.author,
                data.type
            )
            // UriCheck changes at once, while the database insert completes later on a background
            // thread.
            Constant.UriCheck.add(data.uri)
        }

        // Trigger the callback
        onStarClick?.invoke(data)
    }

    private fun deleteFromFav(id: String) {
        val db: HistoryDb = HistoryDb.getInstance(context)
        deleteAsynTask(db).execute(id)
        // This rebinds all rows right away, and each star icon is redrawn from UriCheck.
        notifyDataSetChanged()
    }

    private fun saveToFav(
        context: Context,
        uri: String,
        file: File?,
        title: String?,
        author: String?,
        type: String?
    ) {
        // A null cover file skips the save. Uri.fromFile turns the cover path into a file uri
        // string stored next to the book uri.
        if (file != null) {
            val fileUri = Uri.fromFile(file)
            val localfile = fileUri.toString()
            // Arguments go in the order 0, book uri, cover uri, title, type, author; note that
            // type comes before author.
            val dbitem = Datas(
                0,
                uri,
                localfile,
                title,
                type,
                author
            )
            val db: HistoryDb = HistoryDb.getInstance(context)
            addAsynTask(db).execute(dbitem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(this.context).inflate(R.layout.item_favorite, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.book_cover_item_fav)
        val star: ImageView = itemView.findViewById(R.id.star)
        val title: TextView = itemView.findViewById(R.id.book_title)
        val author: TextView = itemView.findViewById(R.id.book_authors)
        val type: TextView = itemView.findViewById(R.id.book_type)

    }


    /**
     * Inserts the first Datas given to execute on a background thread.
     */
    class addAsynTask(private val appDb: HistoryDb) :
        AsyncTask<Datas?, Void?, Void?>() {
        override fun doInBackground(vararg datas: Datas?): Void? {
            appDb.favHistory().insert(datas[0])
            return null
        }
    }

    /**
     * Deletes by the first uri given to execute, off the main thread.
     */
    private inner class deleteAsynTask(private val appDb: HistoryDb) :
        AsyncTask<String?, Void?, Void?>() {
        override fun doInBackground(vararg strings: String?): Void? {
            appDb.favHistory().deleteByUri(strings[0])
            return null
        }
    }
}
