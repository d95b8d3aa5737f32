/*
 * Lists the PDFs in the public Download folder as a three-column grid and keeps the grid filtered
 * by the search text. loadBooks scans off the main thread into books, and showBooks narrows that
 * to shown. The adapter and the long-press handler both index shown by position, so the two must
 * stay in step. A tap records the book as recent and opens it in a single reader on the back
 * stack; a long press confirms, moves the file to trash and rescans. Fragment results bring search
 * text in and carry favourite changes between tabs, while the favourites table drives
 * Constant.UriCheck.
 */
package com.cyvilix.pdf.bookreader.features

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilix.pdf.bookreader.R
import com.cyvilix.pdf.bookreader.adapter.RecentAdapter
import com.cyvilix.pdf.bookreader.databinding.FragmentDownloadBinding
import com.cyvilix.pdf.bookreader.features.fragments.BaseFragment
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.FileUtils
import com.cyvilix.pdf.bookreader.helper.Constant
import com.cyvilix.pdf.bookreader.recentDb.RecentDatas
import com.cyvilix.pdf.bookreader.recentDb.RecentDb
import com.cyvilix.pdf.bookreader.recentinterface.RecentInterface
import com.cyvilix.pdf.bookreader.roomDB.HistoryDb
import com.cyvilix.pdf.bookreader.shared_pref.shared_manager
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The Books tab: the PDF books in the Download folder, in the favourites' grid. A tap opens the
 * reader and records the book in recents; the star toggles the favourite; a long press moves the
 * book to the recycle bin. It also keeps Constant.UriCheck in step with the favourites table.
 */
class LibraryFragment : BaseFragment(), RecentInterface {

    companion object {
        @JvmField
        val TAG: String = LibraryFragment::class.java.simpleName
    }

    /**
     * lateinit and set in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentDownloadBinding
    private lateinit var libraryAdapter: RecentAdapter
    private var shared_manager: shared_manager? = null
    /**
     * Every PDF from the last scan, sorted by lower-cased name.
     */
    private var books: List<RecentDatas> = emptyList()
    /**
     * The part of books now in the adapter; grid positions index this list.
     */
    private var shown: List<RecentDatas> = emptyList()
    /**
     * Case-insensitive filter on titles; the empty query matches every book.
     */
    private var query = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDownloadBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shared_manager = shared_manager(requireContext())
        binding.llNoData.textViewNoDataNoDataFound.setText(R.string.library_no_books)
        libraryAdapter = RecentAdapter(requireContext(), this)
        // A star toggled here is shown by the Recents tab's stars too.
        libraryAdapter.setOnStarClick { setFragmentResult("unfavoriteRequestRecent", bundleOf("bookId" to 0)) }
        binding.rvFav.layoutManager = GridLayoutManager(context, 3)
        binding.rvFav.adapter = libraryAdapter
        binding.rvFav.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                // The long press is set on each child as it attaches; returning true marks it
                // consumed, so no click follows.
                child.setOnLongClickListener {
                    val position = binding.rvFav.getChildAdapterPosition(child)
                    // NO_POSITION comes back for a child being removed or not yet bound, so such
                    // presses are ignored.
                    if (position != RecyclerView.NO_POSITION) confirmDelete(shown[position])
                    true
                }
            }

            override fun onChildViewDetachedFromWindow(child: View) {}
        })

        // The stars read Constant.UriCheck, which follows the favourites table from app start on.
        HistoryDb.getInstance(context).favHistory().allFav.observe(viewLifecycleOwner) { favs ->
            Constant.UriCheck.clear()
            Constant.UriCheck.addAll(favs.map { it.uri })
            // Every star is redrawn, as any book's favourite state may have changed.
            libraryAdapter.notifyDataSetChanged()
        }
        // Search text arrives as a fragment result; a missing search string clears the filter.
        parentFragmentManager.setFragmentResultListener("searchRequestBook", viewLifecycleOwner) { _, bundle ->
            query = bundle.getString("search").orEmpty()
            showBooks()
        }
        // Only a redraw is needed, since the stars read UriCheck, which the favourites observer
        // keeps current.
        parentFragmentManager.setFragmentResultListener("unfavoriteRequestLibrary", viewLifecycleOwner) { _, _ ->
            libraryAdapter.notifyDataSetChanged()
        }
        // Started after the listeners are set, so a search received during the scan is applied
        // when its results arrive.
        loadBooks()
    }

    /** Reads the Download folder off the main thread, then shows what matches the search. */
    private fun loadBooks() {
        // Stays visible until the scan returns; the rescan after a delete shows it again.
        binding.progressFav.visibility = View.VISIBLE
        val context = requireContext().applicationContext
        // Tied to the view's lifecycle, so if the view is destroyed mid-scan the coroutine is
        // cancelled and its result never reaches the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            books = withContext(Dispatchers.IO) { scanDownloads(context) }
            binding.progressFav.visibility = View.GONE
            showBooks()
        }
    }

    private fun showBooks() {
        // E.g. the query "war" keeps "Art of War" and "Warden".
        shown = books.filter { it.title.contains(query, true) }
        libraryAdapter.addData(shown)
        binding.llNoData.clNoDataFound.visibility = if (books.isEmpty()) View.VISIBLE else View.GONE
        binding.rvFav.visibility = if (books.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * One entry per PDF in the Download folder, by name: its title is the file name without the
     * extension, its author the document's own (or "-"), its cover page 1 rendered once into the
     * cache.
     */
    private fun scanDownloads(context: Context): List<RecentDatas> {
        // PdfBox-Android must be initialised before documents are loaded; every rescan passes
        // through here again.
        PDFBoxResourceLoader.init(context)
        val covers = File(context.cacheDir, "covers").apply { mkdirs() }
        // listFiles gives null when the folder is missing or cannot be read, and the scan then
        // yields an empty list.
        val files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()
            ?: return emptyList()
        // The extension match ignores case, so Book.PDF counts; sorting by lower-cased name puts
        // "apple" before "Banana".
        return files.filter { it.isFile && it.extension.equals("pdf", true) }
            .sortedBy { it.name.lowercase() }
            .map { file ->
                val cover = File(covers, "${file.name}-${file.lastModified()}.png")
                var author: String? = null
                // A file PDFBox cannot open is logged and still listed, with author "-" and a
                // cover path that may not exist.
                try {
                    PDDocument.load(file).use { doc ->
                        author = doc.documentInformation.author
                        if (!cover.exists()) FileOutputStream(cover).use {
                            // Page index 0 at scale 0.5, which is half of PDFBox's 72 dpi base,
                            // saved as PNG.
                            PDFRenderer(doc).renderImage(0, 0.5f).compress(Bitmap.CompressFormat.PNG, 90, it)
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "cannot read ${file.name}", e)
                }
                RecentDatas(Uri.fromFile(file).toString(), Uri.fromFile(cover).toString(),
                    file.nameWithoutExtension, file.extension, author ?: "-")
            }
    }

    private fun confirmDelete(book: RecentDatas) {
        // Every entry comes from scanDownloads as a file: URI, so its path is present. A failed
        // move only shows a toast; the folder is rescanned either way, so the grid matches the
        // disk.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.library_delete_message, book.title))
            .setPositiveButton(R.string.library_delete) { _, _ ->
                if (!FileUtils.moveToTrash(requireContext(), File(Uri.parse(book.uri).path!!))) {
                    Toast.makeText(requireContext(), R.string.library_delete_failed, Toast.LENGTH_SHORT).show()
                }
                loadBooks()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onRecentItemClick(uri: String, cover: File, title: String, authors: String, ext: String) {
        shared_manager!!.setRecentPdf(uri)
        // The recent entry is written on an AsyncTask thread, so the insert may finish after the
        // reader is already shown.
        SaveRecentTask(RecentDb.getInstance(context)).execute(RecentDatas(uri, Uri.fromFile(cover).toString(), title, ext, authors))
        val fm = requireActivity().supportFragmentManager
        // Only one reader sits on the back stack, as on the other tabs.
        fm.popBackStack(ReaderFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The reader replaces the whole tab screen in main_content, and Back returns to it.
        fm.beginTransaction()
            .replace(R.id.main_content, ReaderFragment.newInstance(Uri.parse(uri)), ReaderFragment.TAG)
            .addToBackStack(ReaderFragment.TAG)
            .commit()
    }

    /** Like the other tabs, only search stays visible in the menu. */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem results are used without a null check, so every listed id must exist in the
        // inflated menu.
        for (id in intArrayOf(R.id.action_reflow, R.id.action_grid, R.id.action_toc, R.id.action_mode,
            R.id.action_rtl, R.id.action_fontsize, R.id.action_theme, R.id.action_debug, R.id.action_home,
            R.id.action_tts, R.id.action_search_2, R.id.action_flag, R.id.action_settings_2,
            R.id.action_theme_2, R.id.action_close, R.id.action_folder_sync)) {
            menu.findItem(id).isVisible = false
        }
        menu.findItem(R.id.action_search).isVisible = true
    }

    /**
     * A nested, not inner, class, so it holds no reference to the fragment while it runs.
     */
    private class SaveRecentTask(private val appDb: RecentDb) : AsyncTask<RecentDatas, Void?, Void?>() {
        override fun doInBackground(vararg datas: RecentDatas): Void? {
            // Only the first argument is stored; execute is called with exactly one.
            appDb.recent.insert(datas[0])
            return null
        }
    }
}
