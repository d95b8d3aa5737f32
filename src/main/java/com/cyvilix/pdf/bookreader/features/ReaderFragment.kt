/*
 * Opens the book whose uri arrives in the arguments and keeps the page view's mode, colour and key
 * handling in line with the saved settings. newInstance is how one is made, as onViewCreated
 * requires that argument. The popup from the settings item reports changes back through the
 * SettingsInterface callbacks, which may arrive after the view is gone, so they go through the
 * nullable binding. onDestroyView dismisses the popup and closes the book before clearing the
 * binding, since closeBook is reached through it.
 */
package com.cyvilix.pdf.bookreader.features

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.cyvilix.pdf.bookreader.R
import com.cyvilix.pdf.bookreader.app.BookApplication
import com.cyvilix.pdf.bookreader.app.TTFManager
import com.cyvilix.pdf.bookreader.databinding.FragmentReaderBinding
import com.cyvilix.pdf.bookreader.features.fragments.BaseFragment
import com.cyvilix.pdf.bookreader.helper.Constant
import com.cyvilix.pdf.bookreader.helper.SPManager
import com.cyvilix.pdf.bookreader.widgets.SettingsInterface
import com.cyvilix.pdf.bookreader.widgets.SettingsPopUps

/**
 * Shows the book at the uri it was made with in main_view. The menu's settings item opens the
 * settings popup, whose view mode and background colour this fragment applies; the colour is saved
 * here, under the theme's key. With the volume-keys setting on, volume down turns to the next
 * page and volume up to the previous one.
 */
class ReaderFragment : BaseFragment(), SettingsInterface {

    companion object {
        @JvmField
        val TAG: String = ReaderFragment::class.java.simpleName
        private const val ARG_URI = "uri"

        @JvmStatic
        fun newInstance(uri: Uri): ReaderFragment {
            val fragment = ReaderFragment()
            // A Uri is Parcelable, so it survives recreation with the fragment's arguments.
            fragment.arguments = Bundle().apply { putParcelable(ARG_URI, uri) }
            return fragment
        }
    }

    /**
     * Null outside onCreateView to onDestroyView; other classes can read it but only this class
     * sets it.
     */
    var binding: FragmentReaderBinding? = null
        private set
    /**
     * The popup now open, if any, so a new one replaces it and onDestroyView can close it.
     */
    var settingsPopUps: SettingsPopUps? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReaderBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainView = binding!!.mainView
        // Bookmarks, contents, speech, page navigation and full screen have nothing behind them.
        binding!!.bottomToolbar.visibility = View.GONE
        // A missing view_mode falls back to paging; only the exact continuous value turns on
        // continuous scrolling.
        mainView.setContinuous(SPManager.getStringEmptyValueFromPref("view_mode", Constant.VIEW_MODE_PAGING) == Constant.VIEW_MODE_CONTINUOUS)
        // parseColor throws on a malformed string, so saved colours must be colour strings such as
        // #000000.
        mainView.setPageColor(Color.parseColor(savedBgColor()))
        // Keys reach this listener only while mainView has focus, which onResume requests.
        mainView.setOnKeyListener { _, keyCode, event -> onVolumeKey(keyCode, event) }
        // Throws for a fragment not made through newInstance, as it has no uri argument.
        mainView.loadBook(requireArguments().getParcelable<Uri>(ARG_URI)!!)
    }

    override fun onResume() {
        super.onResume()
        binding?.mainView?.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        settingsPopUps?.dismiss()
        settingsPopUps = null
        binding?.mainView?.closeBook()
        binding = null
    }

    /**
     * True only when the stored theme name equals the dark theme's string; any other or missing
     * value counts as light.
     */
    private fun isDarkTheme(): Boolean =
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString(BookApplication.PREFERENCE_THEME, "") == getString(R.string.Theme_Dark)

    /** The colour SettingsPopUps restores: per theme key, black or sepia by default. */
    private fun savedBgColor(): String = if (isDarkTheme())
        /**
         * Dark and light themes each keep their own colour; e.g. in dark theme with nothing saved,
         * the black colour string is used.
         */
        SPManager.getStringEmptyValueFromPref("bg_color_dark", getString(R.string.bg_color_black))!!
    else
        SPManager.getStringEmptyValueFromPref("bg_color", getString(R.string.bg_color_sepia))!!

    private fun onVolumeKey(keyCode: Int, event: KeyEvent): Boolean {
        // Other keys return false, so the view and the activity still handle them.
        if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP) return false
        // Read on every press, so changing the setting takes effect without reopening the book.
        if (!PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getBoolean(BookApplication.PREFERENCE_VOLUME_KEYS, false)) return false
        // Only presses turn pages; holding the key repeats ACTION_DOWN, so it turns several pages.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) binding!!.mainView.nextPage()
            else binding!!.mainView.previousPage()
        }
        // The key's release is taken too, so the volume doesn't change.
        return true
    }

    private fun showSettings() {
        // An anonymous subclass of SettingsPopUps, with this fragment as the listener for its
        // changes.
        val popup = object : SettingsPopUps(requireContext(), TTFManager(), this) {}
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and given a background drawable, so Back and a touch outside dismiss it.
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Any earlier popup is closed first, so only one is ever shown.
        settingsPopUps?.dismiss()
        settingsPopUps = popup
        popup.showAtLocation(binding!!.root, Gravity.TOP or Gravity.END, 0, 0)
    }

    override fun onViewModeAndVolKeyFuncChange(viewMode: String) {
        // Only the view mode is applied here; whether volume keys turn pages is read from
        // preferences on each key press.
        binding?.mainView?.setContinuous(viewMode == Constant.VIEW_MODE_CONTINUOUS)
    }

    override fun onBgColorChange(color: String) {
        // Saved under the current theme's key, so switching themes brings back that theme's own
        // colour.
        SPManager.saveSPString(if (isDarkTheme()) "bg_color_dark" else "bg_color", color)
        binding?.mainView?.setPageColor(Color.parseColor(color))
    }

    /** Only the settings item shows here. */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        for (id in intArrayOf(
            R.id.action_search, R.id.action_search_2, R.id.action_reflow, R.id.action_grid,
            R.id.action_toc, R.id.action_mode, R.id.action_rtl, R.id.action_fontsize,
            R.id.action_theme, R.id.action_theme_2, R.id.action_debug, R.id.action_home,
            R.id.action_tts, R.id.action_flag, R.id.action_close, R.id.action_folder_sync,
            R.id.action_sort, R.id.action_sort_2
        )) menu.findItem(id).isVisible = false
        menu.findItem(R.id.action_settings_2).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings_2) {
            showSettings()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
