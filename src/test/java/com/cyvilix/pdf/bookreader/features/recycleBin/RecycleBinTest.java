/*
 * Exercises the recycle bin screen under Robolectric. Files are trashed either through
 * FileUtils.moveToTrash or through the Books tab's long-press delete, then the bin is opened from
 * MainActivity's menu and its rows are read back from the list. Each test starts from a fresh
 * activity built in setUp, with files placed in the public Downloads and Documents folders. The
 * list is measured and laid out by hand before every read, so that rows exist as child views.
 * Sheets are found by fragment tag and confirmations as the latest dialog. Only the Books tab's
 * scan needs waitFor; other steps only need the looper idled.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.activities.MainActivity;
import com.cyvilix.pdf.bookreader.features.LibraryFragment;
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.DeletedFile;
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.FileUtils;
import com.cyvilix.pdf.bookreader.features.recycleBin.view.RecycleBinFragment;
import com.cyvilix.pdf.bookreader.helper.Constant;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The recycle bin reached from MainActivity's navigation, with books trashed as the Books tab does. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    /**
     * Kept so that sheetsSurviveRecreation can recreate the activity, after which activity is
     * reassigned from it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private File downloads;
    private File documents;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Trashed books are created under these two folders.
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
    }

    /** Makes a book of size bytes last changed on date (yyyy-MM-dd) and trashes it. */
    private File trash(File folder, String name, int size, String date) throws Exception {
        // Creates missing parents too, so callers can pass a subfolder that does not exist yet.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // size zero bytes give a file of exactly that length, which later checks compare after
            // a restore.
            out.write(new byte[size]);
        }
        // The date is parsed as midnight in the default time zone and set as the modification
        // time. Date sorting and the date column depend on it.
        file.setLastModified(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime());
        // Fails the test at once if the move into the bin returns false.
        assertTrue(FileUtils.moveToTrash(activity, file));
        return file;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecycleBinFragment open() {
        shadowOf(activity).clickMenuItem(R.id.nav_recycle_bin);
        idle();
        return (RecycleBinFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private RecyclerView list() {
        RecyclerView rv = activity.findViewById(R.id.recycler_view);
        // Measuring at 1080 by 1920 and laying out makes the RecyclerView create child views for
        // its rows. Without it getChildCount stays 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private TextView rowText(int row, int id) {
        // row is a child index, which matches the adapter position only while the list is
        // unscrolled and every row fits.
        return list().getChildAt(row).findViewById(id);
    }

    /**
     * Reads names in on-screen order, and only for rows laid out within the measured height.
     */
    private List<String> names() {
        RecyclerView rv = list();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.textViewFileName)).getText().toString());
        }
        return names;
    }

    private String subtitle() {
        // valueOf turns a null subtitle into the text null rather than throwing.
        return String.valueOf(activity.toolbar.getSubtitle());
    }

    private View sheetView(String tag) {
        // Idles first so that a sheet shown by the last click has been committed and has a view.
        idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    private void confirm() {
        // The confirmation may be a framework AlertDialog or an AndroidX one, so both are handled.
        // BUTTON_POSITIVE is the same DialogInterface constant for both.
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        idle();
    }

    /** Lets the main looper and the Books tab's background scan run until condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 passes. Each advances the looper clock by 100 ms and sleeps 10 ms so the
        // background scan can progress. The final assert fails if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private View bookInBooksTab(String title) {
        // The Books tab is a host fragment whose children include LibraryFragment pages. Only
        // pages that already have a view are searched.
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof LibraryFragment && f.getView() != null) {
                RecyclerView rv = f.requireView().findViewById(R.id.rvFav);
                // Only a visible list counts, so rows in a hidden list are never matched.
                for (int i = 0; rv.getVisibility() == View.VISIBLE && i < rv.getChildCount(); i++) {
                    TextView t = rv.getChildAt(i).findViewById(R.id.book_title);
                    // contentEquals compares with the CharSequence directly, without building a
                    // String.
                    if (t != null && title.contentEquals(t.getText())) return rv.getChildAt(i);
                }
            }
        }
        return null;
    }

    private void deleteFromBooksTab(String title) throws InterruptedException {
        waitFor(() -> bookInBooksTab(title) != null);
        // The long press brings up the delete confirmation that confirm accepts.
        bookInBooksTab(title).performLongClick();
        confirm();
        // Waiting until the book leaves the tab makes sure the delete has finished before the next
        // step.
        waitFor(() -> bookInBooksTab(title) == null);
    }

    @Test
    public void booksDeletedFromBooksTabAreListedWithIconSizeDateAndCount() throws Exception {
        open();
        // Before anything is trashed, the empty holder shows and the count reads 0 items.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.holderEmpty).getVisibility());
        assertEquals("0 items", subtitle());

        downloads.mkdirs();
        File[] books = {new File(downloads, "Alpha.pdf"), new File(downloads, "Beta.pdf")};
        for (int i = 0; i < 2; i++) {
            try (PDDocument doc = new PDDocument()) {
                // Alpha gets one page and Beta two, so the saved files differ in size and their
                // size texts can be told apart.
                for (int p = 0; p <= i; p++) doc.addPage(new PDPage());
                doc.save(books[i]);
            }
            books[i].setLastModified(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(i == 0 ? "2023-01-15" : "2024-06-01").getTime());
        }
        // Sizes are formatted while the originals still exist, using the same short formatter the
        // rows are expected to use.
        String[] sizes = {Formatter.formatShortFileSize(activity, books[0].length()),
                Formatter.formatShortFileSize(activity, books[1].length())};
        shadowOf(activity).clickMenuItem(R.id.nav_books);
        deleteFromBooksTab("Alpha");
        deleteFromBooksTab("Beta");
        // Deleting from the Books tab must move the files away, not leave them in place.
        assertFalse(books[0].exists() || books[1].exists());
        open();

        assertEquals(View.GONE, activity.findViewById(R.id.holderEmpty).getVisibility());
        // The saved order by default: newest first.
        assertEquals(Arrays.asList("Beta.pdf", "Alpha.pdf"), names());
        assertEquals(sizes[1], rowText(0, R.id.tvSize).getText().toString());
        assertEquals(sizes[0], rowText(1, R.id.tvSize).getText().toString());
        // Only the date prefix is checked, so the time-of-day part does not matter.
        assertTrue(rowText(0, R.id.tvDateTime).getText().toString().startsWith("2024-"));
        assertTrue(rowText(1, R.id.tvDateTime).getText().toString().startsWith("2023-01"));
        assertEquals(R.drawable.ic_pdf, iconOf(0));
        assertEquals(R.drawable.ic_pdf, iconOf(1));
        assertEquals("2 items", subtitle());
    }

    private int iconOf(int row) {
        ImageView icon = list().getChildAt(row).findViewById(R.id.ivFileType);
        // The shadow drawable records the resource id it was created from, which identifies the
        // icon.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void searchNarrowsByNameAndClosingShowsAll() throws Exception {
        // zeta is the newer file, so it comes first by default; Alpha.epub is older and differs in
        // case from the query below.
        trash(documents, "zeta.pdf", 100, "2024-06-01");
        trash(documents, "Alpha.epub", 200, "2023-01-15");
        open();
        MenuItem search = activity.toolbar.getMenu().findItem(R.id.action_search);
        search.expandActionView();
        assertEquals("Search…", ((SearchView) search.getActionView()).getQueryHint().toString());
        ((SearchView) search.getActionView()).setQuery("ALP", false);
        idle();
        assertEquals(Arrays.asList("Alpha.epub"), names());

        // Collapsing the search brings back the full list in the default order.
        search.collapseActionView();
        idle();
        assertEquals(Arrays.asList("zeta.pdf", "Alpha.epub"), names());
    }

    /**
     * Opens the sort sheet from the toolbar, picks a field and a direction, then presses either
     * apply or cancel.
     */
    private void sort(int sortBy, int order, int button) {
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_sort_2, 0);
        View sheet = sheetView("SortingSheetFragment");
        sheet.findViewById(sortBy).performClick();
        sheet.findViewById(order).performClick();
        sheet.findViewById(button).performClick();
        idle();
    }

    @Test
    public void sortSheetAppliesSavesAndCancelChangesNothing() throws Exception {
        trash(documents, "alpha.pdf", 100, "2024-06-01");
        trash(documents, "zeta.pdf", 100, "2023-01-15");
        open();
        // Default order is newest first: alpha is from 2024 and zeta from 2023.
        assertEquals(Arrays.asList("alpha.pdf", "zeta.pdf"), names());

        sort(R.id.radioButtonName, R.id.radioButtonDsc, R.id.txtApply);
        // Name descending puts zeta before alpha.
        assertEquals(Arrays.asList("zeta.pdf", "alpha.pdf"), names());

        // Date descending would put alpha first, so the unchanged order shows that cancel applied
        // nothing.
        sort(R.id.radioButtonDate, R.id.radioButtonDsc, R.id.txtCancel);
        assertEquals(Arrays.asList("zeta.pdf", "alpha.pdf"), names());

        // Leaving and reopening the bin shows that the order chosen with apply was saved.
        shadowOf(activity).clickMenuItem(R.id.nav_books);
        idle();
        open();
        assertEquals(Arrays.asList("zeta.pdf", "alpha.pdf"), names());
    }

    /** Text-compared times must still sort by time, across days, months and years. */
    @Test
    public void everySortOrderHoldsForThreeBooks() throws Exception {
        // The dates cross a year and a month boundary. As yyyy-MM-dd text, 2022-12-31 < 2023-01-15
        // < 2024-06-01, the same as their time order.
        trash(documents, "b.pdf", 1, "2022-12-31");
        trash(documents, "a.txt", 1, "2024-06-01");
        trash(documents, "c.doc", 1, "2023-01-15");
        RecycleBinFragment fragment = open();
        // Name ascending gives a, b, c whatever the extensions are.
        fragment.onSortBy(Constant.NAME, Constant.ASCENDING);
        assertEquals(Arrays.asList("a.txt", "b.pdf", "c.doc"), names());
        fragment.onSortBy(Constant.NAME, Constant.DESCENDING);
        assertEquals(Arrays.asList("c.doc", "b.pdf", "a.txt"), names());
        // By date the order is b (2022), c (2023), a (2024), unlike the name order.
        fragment.onSortBy(Constant.DATE, Constant.ASCENDING);
        assertEquals(Arrays.asList("b.pdf", "c.doc", "a.txt"), names());
        fragment.onSortBy(Constant.DATE, Constant.DESCENDING);
        assertEquals(Arrays.asList("a.txt", "c.doc", "b.pdf"), names());
    }

    private View more(int row) {
        list().getChildAt(row).findViewById(R.id.ivTrippleDot).performClick();
        return sheetView("RecyclerMoreSheetFragment");
    }

    private String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToastMessage)).getText().toString();
    }

    @Test
    public void moreSheetRestoresAndDeletesForever() throws Exception {
        File zeta = trash(documents, "zeta.pdf", 100, "2024-06-01");
        File alpha = trash(documents, "alpha.pdf", 300, "2023-01-15");
        open();
        // Entry 0 is taken as zeta's copy in the bin; after the restore the test checks that this
        // path is gone.
        String zetaInTrash = FileUtils.getAllDeletedFiles(activity).get(0).getFilePath();

        // Row 0 is zeta, the newer file. Restore asks for confirmation before acting.
        more(0).findViewById(R.id.holderRestore).performClick();
        confirm();
        assertTrue(zeta.exists());
        // A length of 100 shows the content came back, not just an empty file.
        assertEquals(100, zeta.length());
        assertFalse(new File(zetaInTrash).exists());
        assertEquals(Arrays.asList("alpha.pdf"), names());
        // The count text is not pluralised, so one entry reads 1 items.
        assertEquals("1 items", subtitle());
        assertEquals(activity.getString(R.string.successfully_restored), lastToast());

        // After the restore only alpha remains, now in row 0, and delete removes it for good.
        more(0).findViewById(R.id.holderDelete).performClick();
        confirm();
        assertFalse(alpha.exists());
        // No child rows after layout means the adapter is empty.
        assertEquals(0, list().getChildCount());
        assertEquals("0 items", subtitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.holderEmpty).getVisibility());
        assertEquals(activity.getString(R.string.successfully_deleted), lastToast());
        assertTrue(FileUtils.getAllDeletedFiles(activity).isEmpty());
    }

    /** A tap on a row that a search is taking out opens no sheet. */
    @Test
    public void moreOnARowBeingRemovedOpensNothing() throws Exception {
        trash(documents, "zeta.pdf", 100, "2024-06-01");
        trash(documents, "alpha.pdf", 100, "2023-01-15");
        RecycleBinFragment fragment = open();
        // Holds zeta's button from row 0 as it was before the search.
        View leaving = list().getChildAt(0).findViewById(R.id.ivTrippleDot);
        // Filtering to alpha takes zeta's row out, but the held view still exists and can still be
        // clicked.
        fragment.search("alpha");
        leaving.performClick();
        idle();
        // No more sheet was added for the row being taken out.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("RecyclerMoreSheetFragment"));
        assertEquals(Arrays.asList("alpha.pdf"), names());
    }

    /** Both sheets come back after the activity is recreated and still act on the bin. */
    @Test
    public void sheetsSurviveRecreation() throws Exception {
        File zeta = trash(documents, "zeta.pdf", 100, "2023-01-15");
        trash(documents, "alpha.pdf", 100, "2024-06-01");
        open();
        // Shows the sort sheet, and the activity is then recreated while it is open.
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_sort_2, 0);
        sheetView("SortingSheetFragment");
        // activity must be reassigned, because the old instance is destroyed and the helpers read
        // this field.
        activity = controller.recreate().get();
        View sort = sheetView("SortingSheetFragment");
        sort.findViewById(R.id.radioButtonName).performClick();
        sort.findViewById(R.id.radioButtonDsc).performClick();
        sort.findViewById(R.id.txtApply).performClick();
        idle();
        // Apply on the recreated sheet still reaches the new fragment and sorts by name
        // descending.
        assertEquals(Arrays.asList("zeta.pdf", "alpha.pdf"), names());

        // After that sort, row 0 is zeta, so the more sheet opens for zeta.
        more(0);
        activity = controller.recreate().get();
        // The recreated more sheet still refers to zeta, so restore brings zeta back.
        sheetView("RecyclerMoreSheetFragment").findViewById(R.id.holderRestore).performClick();
        confirm();
        assertTrue(zeta.exists());
        assertEquals(Arrays.asList("alpha.pdf"), names());
    }

    /** A book whose folder has become a file can't go back: it stays in the bin, shown as it was. */
    @Test
    public void restoreThatCannotMoveTheFileBackKeepsTheRow() throws Exception {
        File folder = new File(documents, "gone");
        trash(folder, "kept.pdf", 100, "2024-06-01");
        // Replacing the folder with a plain file of the same name means the book's old path cannot
        // be recreated.
        folder.delete();
        assertTrue(folder.createNewFile());
        open();
        more(0).findViewById(R.id.holderRestore).performClick();
        confirm();
        // The failed restore keeps the row and the bin entry and shows no toast.
        assertEquals(Arrays.asList("kept.pdf"), names());
        assertEquals(1, FileUtils.getAllDeletedFiles(activity).size());
        assertEquals(null, ShadowToast.getLatestToast());
    }

    /** Two books of one name from two folders each go back to their own folder, with their own content. */
    @Test
    public void sameNamesFromTwoFoldersRestoreToTheirOwnPaths() throws Exception {
        File first = trash(documents, "same.pdf", 10, "2024-06-01");
        File second = trash(new File(documents, "sub"), "same.pdf", 20, "2024-06-01");
        // Removes the emptied subfolder, so restoring the second book has to bring its folder
        // back.
        new File(documents, "sub").delete();
        List<DeletedFile> trashed = FileUtils.getAllDeletedFiles(activity);
        assertEquals(2, trashed.size());
        for (DeletedFile d : trashed) {
            // Calls the restore routine directly for each entry, using that entry's own stored
            // paths and names, with null as the last argument.
            FileUtils.moveFileToExternalStorage(activity, d.getFileName(), d.getRestorePath(),
                    d.getDisplayName(), d.getFilePath(), d.getFileExtensions(), null);
        }
        // Lengths 10 and 20 show that each file went back to its own folder and neither overwrote
        // the other.
        assertEquals(10, first.length());
        assertEquals(20, second.length());
        // Both entries leave the bin once they have been restored.
        assertTrue(FileUtils.getAllDeletedFiles(activity).isEmpty());
    }
}
