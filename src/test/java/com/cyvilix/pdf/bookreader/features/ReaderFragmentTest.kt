/*
 * Tests of ReaderFragment and its FBReaderView, run on a freshly written three-page PDF whose
 * pages differ only in height. shownRatio() can therefore tell which page is drawn from the aspect
 * ratio of the rendered drawable. open() repeats the transaction the tabs use: it pops any earlier
 * reader, replaces main_content and adds a back-stack entry, then drains the looper. The tests
 * cover opening through the Favourite tab and switching to continuous mode and a page colour in
 * SettingsPopUps, with both choices kept for the next reader. They also cover volume-key page
 * turning that depends on a preference, and a message for a file that is not a PDF.
 */
package com.cyvilix.pdf.bookreader.features

import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyvilix.pdf.bookreader.R
import com.cyvilix.pdf.bookreader.activities.MainActivity
import com.cyvilix.pdf.bookreader.app.BookApplication
import com.cyvilix.pdf.bookreader.helper.Constant
import com.cyvilix.pdf.bookreader.helper.SPManager
import com.cyvilix.pdf.bookreader.shared_pref.shared_manager
import com.cyvilix.pdf.bookreader.widgets.FBReaderView
import com.cyvilix.pdf.bookreader.widgets.SettingsPopUps
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReaderFragmentTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // SPManager keeps the preferences of the first application it saw; each test has a new one.
        SPManager.init(RuntimeEnvironment.getApplication())
        // SPManager is initialised before the activity is built, so the reader reads this test's
        // preferences.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * idle() runs only what is already due on the main looper and does not move its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Page i is 200 pt wide and 200 * (i + 1) pt high, so a page's drawing tells which it is. */
    private fun threePagePdf(): Uri {
        val file = File(activity.cacheDir, "three.pdf")
        PDDocument().use { doc ->
            for (i in 0..2) doc.addPage(PDPage(PDRectangle(200f, 200f * (i + 1))))
            doc.save(file)
        }
        return Uri.fromFile(file)
    }

    /** The transaction every tab opens a book with. */
    private fun open(uri: Uri): ReaderFragment {
        // The flag value 1 pops inclusively, so a reader that is already open is removed with its
        // back-stack entry before the new one is pushed.
        activity.supportFragmentManager.popBackStack(ReaderFragment.TAG, 1)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, ReaderFragment.newInstance(uri), ReaderFragment.TAG)
            .addToBackStack(ReaderFragment.TAG)
            .commit()
        idle()
        return activity.supportFragmentManager.findFragmentByTag(ReaderFragment.TAG) as ReaderFragment
    }

    private fun readerView(f: ReaderFragment): FBReaderView = f.binding!!.mainView

    /** Height / width of the page drawn in paging mode. */
    private fun shownRatio(v: FBReaderView): Int {
        val d = v.pageView.drawable
        // Rounding absorbs small scaling differences; a page drawn 200 wide and 400 high gives 400
        // / 200 = 2.
        return Math.round(d.intrinsicHeight.toFloat() / d.intrinsicWidth)
    }

    private fun openSettings(f: ReaderFragment): SettingsPopUps {
        val menu = activity.toolbar.menu
        // While the reader is shown, the toolbar shows the settings item and hides search.
        assertTrue(menu.findItem(R.id.action_settings_2).isVisible)
        assertFalse(menu.findItem(R.id.action_search).isVisible)
        // performIdentifierAction runs the same handler as a tap on the item, which opens the
        // fragment's settings popup.
        menu.performIdentifierAction(R.id.action_settings_2, 0)
        idle()
        val popup = f.settingsPopUps!!
        assertTrue(popup.isShowing)
        return popup
    }

    private fun volumeDown() {
        // A key press is a down event followed by an up event, and both are dispatched through the
        // activity.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN))
        idle()
    }

    @Test
    fun opensPdfFromFavouriteTabOnFirstPageWithCountAndTurnsToNext() {
        // The Favourite tab's recent-book button opens the last book in the reader.
        shared_manager(activity).setRecentPdf(threePagePdf().toString())
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.main_content) as TabViewFragment
        // Page 1 of the tab pager is the Favourite tab.
        tabs.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        idle()
        val favourite = tabs.childFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single()
        favourite.requireView().findViewById<View>(R.id.recentPdf).performClick()
        idle()
        val v = readerView(activity.supportFragmentManager.findFragmentByTag(ReaderFragment.TAG) as ReaderFragment)
        assertEquals(3, v.pageCount)
        assertEquals(0, v.currentPage)
        assertEquals(View.VISIBLE, v.pageView.visibility)
        assertEquals(1, shownRatio(v))
        // nextPage() returns true when it moved, and the drawn page then has ratio 2.
        assertTrue(v.nextPage())
        assertEquals(1, v.currentPage)
        assertEquals(2, shownRatio(v))
    }

    @Test
    fun settingsPopupSwitchesToContinuousAndPaintsThePageRemembered() {
        val uri = threePagePdf()
        var f = open(uri)
        var popup = openSettings(f)
        // Position 1 of the view-mode spinner selects continuous mode.
        popup.spinnerViewMode.setSelection(1)
        idle()
        var v = readerView(f)
        assertTrue(v.isContinuous)
        assertEquals(View.VISIBLE, v.pagesView.visibility)
        assertEquals(View.GONE, v.pageView.visibility)
        // In continuous mode all three pages go to a RecyclerView instead of the single drawn
        // page.
        assertEquals(3, v.pagesView.adapter!!.itemCount)
        // Sepia is the default and comes first; the next entry is White.
        assertEquals(Color.parseColor(activity.getString(R.string.bg_color_sepia)), v.pageColor)
        popup.spinnerColor.setSelection(1)
        idle()
        assertEquals(Color.WHITE, v.pageColor)
        popup.dismiss()

        // A reader opened later starts in continuous mode with the saved colour.
        f = open(uri)
        v = readerView(f)
        assertTrue(v.isContinuous)
        assertEquals(Color.WHITE, v.pageColor)
        // Red is set on the view only; opening the settings applies the saved white again.
        v.setPageColor(Color.RED)
        popup = openSettings(f)
        assertEquals(Color.WHITE, v.pageColor)
        assertEquals(1, popup.spinnerViewMode.selectedItemPosition)
        assertEquals(activity.getString(R.string.bg_color_white),
            (popup.spinnerColor.selectedItem as SettingsPopUps.ColorView).code)
        // The mode is saved under the "view_mode" key.
        assertEquals(Constant.VIEW_MODE_CONTINUOUS, SPManager.getStringEmptyValueFromPref("view_mode", ""))
    }

    @Test
    fun volumeKeysTurnPagesOnlyWhenOn() {
        val f = open(threePagePdf())
        val v = readerView(f)
        // With the preference off, volume down leaves the reader on page 0.
        volumeDown()
        assertEquals(0, v.currentPage)

        val popup = openSettings(f)
        // Ticking the box saves PREFERENCE_VOLUME_KEYS in the default shared preferences, as the
        // assertion below checks.
        popup.cbVolumeKey.performClick()
        popup.dismiss()
        idle()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
            .getBoolean(BookApplication.PREFERENCE_VOLUME_KEYS, false))
        volumeDown()
        // Volume down now turns to the next page, whose drawing has ratio 2.
        assertEquals(1, v.currentPage)
        assertEquals(2, shownRatio(v))
    }

    @Test
    fun fileThatIsNotPdfShowsMessage() {
        // The name ends in .pdf but the content is plain text, so no pages load and the message
        // names the file.
        val file = File(activity.cacheDir, "notes.pdf")
        file.writeText("just some notes, not a PDF")
        val v = readerView(open(Uri.fromFile(file)))
        assertEquals(0, v.pageCount)
        assertEquals(View.VISIBLE, v.messageView.visibility)
        assertEquals(View.GONE, v.pageView.visibility)
        assertTrue(v.messageView.text.toString().contains("notes.pdf"))
    }
}
