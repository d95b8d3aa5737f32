/*
 * End-to-end tests through the Books, Favourite and Recents pages of the tab pager, using two
 * one-page PDFs that PdfBox writes before each test. setUp drops cached database instances, starts
 * MainActivity and waits until the Books list shows both files. Lists fill and update off the main
 * thread, so every check polls with waitFor. waitFor steps the main looper and also sleeps in real
 * time. page() finds a tab's view among TabViewFragment's child fragments, and titles() reads the
 * book titles of that tab's rows. The tests open, star and search books and check that Recents
 * order, Favourite contents and star icons agree across all three tabs.
 */
package com.cyvilix.pdf.bookreader.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.activities.MainActivity;
import com.cyvilix.pdf.bookreader.recentDb.RecentDb;
import com.cyvilix.pdf.bookreader.roomDB.HistoryDb;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Books, Favourite and Recents tabs, from MainActivity, with two PDFs in the Download folder. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabsTest {
    /**
     * This is the order the Books tab lists the two files in, and also the full list that the
     * other tabs reach in these tests.
     */
    private static final List<String> BOTH = Arrays.asList("Alpha", "Beta");
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Also run before each test, so an instance left open by another test class is dropped
        // before this app starts.
        forgetDatabases();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        for (String name : BOTH) {
            try (PDDocument doc = new PDDocument()) {
                doc.addPage(new PDPage());
                doc.save(new File(downloads, name + ".pdf"));
            }
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Books list loads in the background, so setUp polls until it shows both files in
        // order.
        waitFor(() -> titles(LibraryFragment.class, R.id.rvFav).equals(BOTH));
    }

    /** Each test has a new app, but a database stays open for the process: close and drop it. */
    @After
    public void forgetDatabases() throws Exception {
        for (Class<?> c : Arrays.asList(HistoryDb.class, RecentDb.class)) {
            // Each database class caches its instance in a static field, which is reached through
            // reflection.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            // The open instance is closed and the field then cleared, so the next access builds a
            // new database for the new application.
            if (f.get(null) != null) ((RoomDatabase) f.get(null)).close();
            f.set(null, null);
        }
    }

    private static void step() {
        // idleFor moves the looper's clock forward by 100 ms and runs the posts that fall due; the
        // real 10 ms sleep gives background threads time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 steps, about 20 s of looper time and at least 2 s of real sleep; a condition
        // still false after that fails the assertion.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) step();
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the main looper and the background threads (database, AsyncTask, coroutines) run. */
    private static void idle() {
        // Five steps advance 500 ms of looper time.
        for (int i = 0; i < 5; i++) step();
    }

    private View page(Class<? extends Fragment> tab) {
        // main_content holds TabViewFragment, and the pages of its pager live in its child
        // fragment manager.
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // A page whose view has not been created is skipped, and if no page matches the caller
            // gets null.
            if (tab.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** Turns the tabs' pager to a page without the smooth scroll, which stalls here over two pages. */
    private void tab(int position) {
        waitFor(() -> activity.findViewById(R.id.viewPager) != null);
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        idle();
    }

    private List<String> titles(Class<? extends Fragment> tab, int list) {
        List<String> titles = new ArrayList<>();
        View page = page(tab);
        RecyclerView rv = page == null ? null : page.findViewById(list);
        // A list that is missing or not visible reads as having no titles.
        if (rv == null || rv.getVisibility() != View.VISIBLE) return titles;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // A row that has not been laid out has no view and reads as "?", so comparisons fail
            // until every row is on screen.
            View item = rv.getLayoutManager().findViewByPosition(i);
            titles.add(item == null ? "?" : ((TextView) item.findViewById(R.id.book_title)).getText().toString());
        }
        return titles;
    }

    private View item(Class<? extends Fragment> tab, int list, String title, int id) {
        // Waits because clicks and star changes reach the list asynchronously.
        waitFor(() -> titles(tab, list).contains(title));
        RecyclerView rv = page(tab).findViewById(list);
        View item = rv.getLayoutManager().findViewByPosition(titles(tab, list).indexOf(title));
        // An id of 0 returns the whole row, which the tests click to open a book; any other id
        // returns that child, such as the star.
        return id == 0 ? item : item.findViewById(id);
    }

    private boolean starred(Class<? extends Fragment> tab, int list, String title) {
        View star = item(tab, list, title, R.id.star);
        // The star's state is read from the drawable its background was created from:
        // ic_baseline_star_24 counts as starred.
        return shadowOf(star.getBackground()).getCreatedFromResId() == R.drawable.ic_baseline_star_24;
    }

    /** The reader shows the named book; back returns to the tabs. */
    private void assertReaderOpens(String name) {
        waitFor(() -> {
            Fragment reader = activity.getSupportFragmentManager().findFragmentByTag(ReaderFragment.TAG);
            // The reader must be found by its tag and be resumed before its arguments are checked.
            if (reader == null || !reader.isResumed()) return false;
            Bundle args = reader.requireArguments();
            // No argument key is assumed: any argument whose text ends with "/Name.pdf" matches.
            return args.keySet().stream().anyMatch(k -> String.valueOf(args.get(k)).endsWith("/" + name + ".pdf"));
        });
        // Back returns from the reader to the tabs, and the pager view is then awaited again
        // before the test goes on.
        activity.onBackPressed();
        waitFor(() -> activity.findViewById(R.id.viewPager) != null);
    }

    private void openFromBooks(String name) {
        tab(0);
        // Clicking the whole row opens the reader, and the book becomes the most recent one read.
        item(LibraryFragment.class, R.id.rvFav, name, 0).performClick();
        assertReaderOpens(name);
    }

    private void clickRecentPdf(Class<? extends Fragment> tab) {
        // recentPdf reopens the last book read; with none read yet it shows the "No Recent
        // History" toast.
        page(tab).findViewById(R.id.recentPdf).performClick();
    }

    private void search(String query) {
        MenuItem item = activity.toolbar.getMenu().findItem(R.id.action_search);
        // Expanding the item first creates its SearchView; passing false to setQuery changes the
        // text without submitting it.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        idle();
    }

    @Test
    public void booksTabListsOpensIntoRecentsAndStarsIntoFavourite() {
        assertEquals(BOTH, titles(LibraryFragment.class, R.id.rvFav));
        openFromBooks("Beta");
        tab(2);
        // Opening Beta from Books makes it the only entry in Recents.
        waitFor(() -> titles(RecentFragment.class, R.id.m_recent_recycler).equals(Arrays.asList("Beta")));
        tab(0);
        // Starring Alpha in Books makes it the only entry in Favourite.
        item(LibraryFragment.class, R.id.rvFav, "Alpha", R.id.star).performClick();
        tab(1);
        waitFor(() -> titles(FavoriteFragment.class, R.id.m_favourite_recycler).equals(Arrays.asList("Alpha")));
    }

    @Test
    public void favouriteTabGridOpensUnstarsAndReopensLastBook() {
        tab(1);
        clickRecentPdf(FavoriteFragment.class);
        assertEquals("No Recent History", ShadowToast.getTextOfLatestToast());
        openFromBooks("Alpha");
        item(LibraryFragment.class, R.id.rvFav, "Alpha", R.id.star).performClick();
        item(LibraryFragment.class, R.id.rvFav, "Beta", R.id.star).performClick();
        tab(1);
        waitFor(() -> titles(FavoriteFragment.class, R.id.m_favourite_recycler).equals(BOTH));
        RecyclerView grid = page(FavoriteFragment.class).findViewById(R.id.m_favourite_recycler);
        // Favourite lays out its books in a grid three columns wide.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        item(FavoriteFragment.class, R.id.m_favourite_recycler, "Beta", 0).performClick();
        assertReaderOpens("Beta");
        tab(2);
        // Alpha was starred in Books, and Recents shows the same star.
        assertTrue(starred(RecentFragment.class, R.id.m_recent_recycler, "Alpha"));
        tab(1);
        // Unstarring Alpha in Favourite removes it from that grid and clears its star in Recents
        // and Books, as the checks below show.
        item(FavoriteFragment.class, R.id.m_favourite_recycler, "Alpha", R.id.star).performClick();
        waitFor(() -> titles(FavoriteFragment.class, R.id.m_favourite_recycler).equals(Arrays.asList("Beta")));
        tab(2);
        assertTrue(!starred(RecentFragment.class, R.id.m_recent_recycler, "Alpha"));
        tab(0);
        assertTrue(!starred(LibraryFragment.class, R.id.rvFav, "Alpha") && starred(LibraryFragment.class, R.id.rvFav, "Beta"));
        tab(1);
        item(FavoriteFragment.class, R.id.m_favourite_recycler, "Beta", R.id.star).performClick();
        // With nothing starred, the no-data holder becomes visible.
        waitFor(() -> page(FavoriteFragment.class).findViewById(R.id.holderNoData).getVisibility() == View.VISIBLE);

        // Beta, opened from the grid above, is the last book read, so the recent button reopens
        // it.
        clickRecentPdf(FavoriteFragment.class);
        assertReaderOpens("Beta");
    }

    @Test
    public void recentsNewestFirstReopenMovesFirstStarTogglesAndReopensLastBook() {
        tab(2);
        clickRecentPdf(RecentFragment.class);
        assertEquals("No Recent History", ShadowToast.getTextOfLatestToast());
        openFromBooks("Alpha");
        openFromBooks("Beta");
        tab(2);
        // Recents lists the newest first: Beta was opened after Alpha.
        waitFor(() -> titles(RecentFragment.class, R.id.m_recent_recycler).equals(Arrays.asList("Beta", "Alpha")));
        // Reopening Alpha moves it to the front, so the list becomes Alpha then Beta, which is
        // equal to BOTH.
        item(RecentFragment.class, R.id.m_recent_recycler, "Alpha", 0).performClick();
        assertReaderOpens("Alpha");
        tab(2);
        waitFor(() -> titles(RecentFragment.class, R.id.m_recent_recycler).equals(BOTH));

        // A star click in Recents adds the book to Favourite, and a second click removes it, which
        // empties Favourite.
        item(RecentFragment.class, R.id.m_recent_recycler, "Alpha", R.id.star).performClick();
        assertTrue(starred(RecentFragment.class, R.id.m_recent_recycler, "Alpha"));
        tab(1);
        waitFor(() -> titles(FavoriteFragment.class, R.id.m_favourite_recycler).equals(Arrays.asList("Alpha")));
        tab(2);
        item(RecentFragment.class, R.id.m_recent_recycler, "Alpha", R.id.star).performClick();
        assertTrue(!starred(RecentFragment.class, R.id.m_recent_recycler, "Alpha"));
        tab(1);
        waitFor(() -> page(FavoriteFragment.class).findViewById(R.id.holderNoData).getVisibility() == View.VISIBLE);

        tab(2);
        clickRecentPdf(RecentFragment.class);
        // Alpha was the last book opened, so the recent button reopens Alpha.
        assertReaderOpens("Alpha");
    }

    @Test
    public void searchFiltersTheShownTabByTitle() {
        // Both books are starred and both are read, so all three tabs list both before the search.
        item(LibraryFragment.class, R.id.rvFav, "Alpha", R.id.star).performClick();
        item(LibraryFragment.class, R.id.rvFav, "Beta", R.id.star).performClick();
        openFromBooks("Beta");
        openFromBooks("Alpha");
        Object[][] tabs = {{LibraryFragment.class, R.id.rvFav}, {FavoriteFragment.class, R.id.m_favourite_recycler},
                {RecentFragment.class, R.id.m_recent_recycler}};
        for (int i = 0; i < 3; i++) {
            // Each row of tabs pairs a fragment class with the id of its list; the cast restores
            // the class type.
            @SuppressWarnings("unchecked") Class<? extends Fragment> tab = (Class<? extends Fragment>) tabs[i][0];
            int list = (int) tabs[i][1];
            tab(i);
            waitFor(() -> titles(tab, list).equals(BOTH));
            // "bET" still matches "Beta", so the filter ignores case; the empty query then brings
            // back both titles.
            search("bET");
            waitFor(() -> titles(tab, list).equals(Arrays.asList("Beta")));
            search("");
            waitFor(() -> titles(tab, list).equals(BOTH));
        }
    }
}
