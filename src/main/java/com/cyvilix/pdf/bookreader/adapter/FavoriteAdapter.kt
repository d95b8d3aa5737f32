/*
 * Shows the user's favorite books in a RecyclerView. addData replaces the backing list, and
 * onBindViewHolder fills each row with a cover decoded from a local file plus the title, author
 * and type. A row tap passes the book uri to FavoriteInterface. A star tap removes the book from
 * the favorite table on a background AsyncTask, keyed by uri, and then reports the item through
 * onUnFavorite.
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
import com.cyvilix.pdf.bookreader.interfaces.FavoriteInterface
import com.cyvilix.pdf.bookreader.roomDB.Datas
import com.cyvilix.pdf.bookreader.roomDB.HistoryDb

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class FavoriteAdapter(
	private val context: Context,
	private var favoriteInterface: FavoriteInterface
) : RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {

	/**
	 * Only addData changes this list, so the rows show whatever the caller passed in last.
	 */
	private var finaldatas: MutableList<Datas> = mutableListOf()

	@SuppressLint("NotifyDataSetChanged")
	fun addData(list: List<Datas>?) {
		// The list is cleared first, so a null argument leaves the adapter empty instead of
		// keeping the old rows.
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
		// Every row in this list is a favorite, so the star is always drawn filled.
		holder.star.setBackgroundResource(R.drawable.ic_baseline_star_24)
		val displayMetrics = DisplayMetrics()
		(context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
		// Three covers fit across the screen after 20 px is reserved; a 1080 px screen gives (1080
		// - 20) / 3 = 353 px wide and 353 * 1.3 = 458 px tall.
		val width = (displayMetrics.widthPixels - 20) / 3
		holder.imageView.layoutParams.width = width
		holder.imageView.layoutParams.height = (width * 1.3).toInt()
		try {
			// imageUri holds a file uri string, and its path part is opened as a plain file. If
			// the file is missing, the error is logged and the recycled view keeps its previous
			// bitmap.
			val filePath = Uri.parse(data?.imageUri).path
			val maxImage = FileInputStream(File(filePath)).use { BitmapFactory.decodeStream(it) }
			holder.imageView.setImageBitmap(maxImage)
		} catch (e: FileNotFoundException) {
			e.printStackTrace()
		}
		holder.title.text = data?.title.toString()
		holder.author.text = data?.author.toString()
		holder.type.text = data?.type.toString()

		holder.itemView.setOnClickListener {
			favoriteInterface.onFavoriteItemClick(data?.uri)
		}
		holder.star.setOnClickListener {
			// The delete is queued before the callback runs, and the row stays in finaldatas until
			// addData is called again.
			deleteFromFav(data?.uri.toString())
			favoriteInterface.onUnFavorite(data)
		}
	}

	private fun deleteFromFav(id: String) {
		val db: HistoryDb = HistoryDb.getInstance(context)
		deleteAsynTask(db).execute(id)
		notifyDataSetChanged()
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
	 * Runs the delete by uri off the main thread, using only the first string given to execute.
	 */
	private inner class deleteAsynTask(private val appDb: HistoryDb) :
		AsyncTask<String?, Void?, Void?>() {
		override fun doInBackground(vararg strings: String?): Void? {
			appDb.favHistory().deleteByUri(strings[0])
			return null
		}
	}

}
