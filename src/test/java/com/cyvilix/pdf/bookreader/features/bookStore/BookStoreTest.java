/*
 * Drives the book store screen through MainActivity under Robolectric, with every test pointing
 * the app at a local server through the bookstore.url system property. setUp starts a server and
 * writes its port into that property before any activity is built, and tearDown stops it and
 * clears the property. A test that swaps servers must go through startServer so that the field and
 * the property stay in step. Answers arrive off the main thread, so tests poll with await, which
 * drains the main looper between checks. Taps are made by clicking views or by binding rows by
 * hand, and the screen that opened is read back from the next started intent.
 */
package com.cyvilix.pdf.bookreader.features.bookStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.activities.MainActivity;
import com.cyvilix.pdf.bookreader.features.bookStore.search.SearchBookActivity;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.Method;
import com.cyvilix.pdf.bookreader.features.bookStore.view.bookDetails.BookDetailsActivity;
import com.cyvilix.pdf.bookreader.features.bookStore.view.newArrival.NewArrivalBookActivity;
import com.cyvilix.pdf.bookreader.features.bookStore.view.trending.TrendingBookActivity;
import com.cyvilix.pdf.bookreader.helper.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import bookstore.BookStoreServer;

/** The book store from MainActivity's navigation, against the stand-in server and its catalogue. */
@RunWith(RobolectricTestRunner.class)
public class BookStoreTest {

    /**
     * The server for the current test: replaced by startServer and stopped in tearDown.
     */
    private BookStoreServer server;

    @Before
    public void setUp() {
        // Preferences must be initialised with the application before MainActivity or the store
        // reads them.
        SPManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Port 0 is passed to start, and startServer reads the bound port back from port().
        startServer(BookStoreServer.start(0));
    }

    @After
    public void tearDown() {
        // Stops whichever server is current, including one a test swapped in.
        server.stop();
        // Cleared so the property does not carry over into the next test in the same JVM.
        System.clearProperty("bookstore.url");
    }

    private void startServer(BookStoreServer started) {
        server = started;
        // Builds the base URL from the port the server reports. A test that opens its own socket
        // sets this property directly instead.
        System.setProperty("bookstore.url", "http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * Polls done every 20 ms for up to 20 seconds of wall time and fails the test on timeout. It
     * idles the main looper before each check so that results posted from network threads have
     * run.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Posted callbacks run only when the main looper is idled, so this must come before
            // the check or done could never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static MainActivity main() {
        // setup() takes the activity through create, start and resume, so its menu and views
        // exist.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the store as the menu's nav_store does and waits for both answers. */
    private static BookStoreFragment openStore(MainActivity activity, boolean waitForData) {
        // Selecting the menu item swaps the store fragment into main_content, and idling lets that
        // transaction commit before the lookup.
        shadowOf(activity).clickMenuItem(R.id.nav_store);
        shadowOf(Looper.getMainLooper()).idle();
        BookStoreFragment store = (BookStoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (waitForData) {
            // Ready means the new-arrival adapter exists and the shimmer is hidden. The offline
            // and error tests pass false because neither condition would come about there.
            await(() -> store.newArrivalHomeAdapter != null && store.viewHome.shimmerView.getVisibility() == View.GONE);
        }
        return store;
    }

    private static void setOnline(boolean online) {
        // The shadow lets the test decide which active network the app's connectivity check sees.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Always Wi-Fi with isAvailable true; only the connected state flips between CONNECTED and
        // DISCONNECTED.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Creates and binds a holder for position without laying out the list, then clicks its item
     * view. This reaches the app's handler only if the adapter sets it while binding.
     */
    private static void tapRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    private static Intent started(Class<? extends Activity> screen) {
        // Each call consumes one started intent, so the calls must follow the order of the taps.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String openedBookId() {
        // BOOK_ID is carried as a string extra, so ids are compared as text.
        return started(BookDetailsActivity.class).getStringExtra("BOOK_ID");
    }

    @Test
    public void homeShowsTheCatalogueAndHidesWhatIsEmpty() {
        BookStoreFragment store = openStore(main(), true);
        assertEquals(View.VISIBLE, store.viewHome.llHomeMain.getVisibility());
        assertEquals(4, store.sliderAdapter.getCount()); // lead page + 3 featured books
        assertEquals(3, store.viewHome.rvHomeSec.getAdapter().getItemCount()); // "Drama" has no books
        assertEquals(6, store.viewHome.rvHomeTrendingBook.getAdapter().getItemCount());
        assertEquals(5, store.viewHome.rvNewArrivalBook.getAdapter().getItemCount());
        // A guest has nothing to continue.
        assertEquals(View.GONE, store.viewHome.rlConSection.getVisibility());
    }

    @Test
    public void offlineShowsNoInternetUntilTryAgainFindsTheNetwork() {
        MainActivity activity = main();
        // Going offline before the store opens makes its first load take the no-internet path.
        setOnline(false);
        BookStoreFragment store = openStore(activity, false);
        assertEquals(View.VISIBLE, store.viewHome.llNoInternet.parent.getVisibility());
        assertEquals(View.GONE, store.viewHome.llHomeMain.getVisibility());

        setOnline(true);
        // Try again checks the network again and reloads, so the network must be back before this
        // click.
        store.viewHome.llNoInternet.cvTryAgain.performClick();
        await(() -> store.newArrivalHomeAdapter != null && store.viewHome.shimmerView.getVisibility() == View.GONE);
        assertEquals(View.GONE, store.viewHome.llNoInternet.parent.getVisibility());
        assertEquals(6, store.viewHome.rvHomeTrendingBook.getAdapter().getItemCount());
    }

    @Test
    public void serverErrorShowsTheFailureAlert() {
        // The server from setUp is stopped first, and tearDown later stops the replacement.
        server.stop();
        // Points at a catalogue file that does not exist, so the store's requests take the failure
        // path.
        startServer(BookStoreServer.start(0, Paths.get("no-such-catalogue.json")));
        BookStoreFragment store = openStore(main(), false);
        // Waiting for the no-data panel makes sure the failure callback has run before the dialog
        // is read.
        await(() -> store.viewHome.llNoData.clNoDataFound.getVisibility() == View.VISIBLE);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // Compared against the string resource, so the check does not hang on literal text.
        assertEquals(store.getString(R.string.failed_try_again),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    /** Both requests fail only after the user has left the store. */
    @Test
    public void failuresAfterLeavingTheStoreAreDropped() throws Exception {
        // A bare socket on loopback with a backlog of 50. It accepts connections but never
        // replies, so both store requests stay pending until the test closes them.
        ServerSocket held = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        List<Socket> calls = new CopyOnWriteArrayList<>();
        // accept runs on its own thread. Once held is closed, accept throws, and that ends the
        // loop.
        new Thread(() -> {
            try {
                while (true) calls.add(held.accept());
            } catch (Exception closed) {
                // the test closed the socket
            }
        }).start();
        // Overrides the URL from setUp so the app talks to the silent socket; the setUp server is
        // still stopped in tearDown.
        System.setProperty("bookstore.url", "http://127.0.0.1:" + held.getLocalPort() + "/");
        MainActivity activity = main();
        openStore(activity, false);
        // Two accepted connections means both home requests are in flight.
        await(() -> calls.size() == 2);
        // The store is left while the requests are still pending.
        shadowOf(activity).clickMenuItem(R.id.nav_books);
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the listener and every accepted socket makes the pending requests fail.
        held.close();
        for (Socket call : calls) call.close();
        // Passes once both failures are logged under the tag fail, which shows the failure
        // callbacks ran after the store was gone.
        await(() -> ShadowLog.getLogsForTag("fail").size() == 2);
    }

    /**
     * Live threads named with the Timer- prefix, which is how java.util.Timer names its threads by
     * default.
     */
    private static Set<Thread> timers() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).collect(Collectors.toSet());
    }

    /** The slider's auto-scroll keeps one timer through a refresh and none once the store is left. */
    @Test
    public void refreshKeepsOneSliderTimerAndLeavingStopsIt() throws Exception {
        // Timers alive before the test are excluded, so only those the store starts are counted.
        Set<Thread> before = timers();
        // Exactly one new timer. Two would mean a refresh started another timer without stopping
        // the first.
        BooleanSupplier oneTimer = () -> timers().stream().filter(t -> !before.contains(t)).count() == 1;
        MainActivity activity = main();
        BookStoreFragment store = openStore(activity, true);
        await(oneTimer);

        // Kept so the test can tell when the refresh has built a new slider adapter.
        Object firstLoad = store.sliderAdapter;
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling it through
        // reflection triggers a refresh without a swipe gesture.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(store.viewHome.swipeRefreshLayout)).onRefresh();
        // The adapter changes only after the reload finishes, so the timer count is checked after
        // that.
        await(() -> store.sliderAdapter != firstLoad);
        await(oneTimer);

        shadowOf(activity).clickMenuItem(R.id.nav_books);
        // Passes once every timer started during the test has ended.
        await(() -> timers().stream().allMatch(before::contains));
    }

    @Test
    public void homeTapsOpenThatBookAndTheListScreens() {
        // Logged in as user 7, so the home screen loads and shows the continue-reading section.
        SPManager.INSTANCE.saveSPBoolean(Method.PREF_IS_LOGIN, true);
        SPManager.INSTANCE.saveSPString(Method.PREF_USER_ID, "7");
        MainActivity activity = main();
        BookStoreFragment store = openStore(activity, true);

        // Slider page p shows featured book p - 1 (page 0 is the lead page): 1, 4, 6.
        ((View) store.sliderAdapter.instantiateItem(store.viewHome.vpFeatureHome, 1)).performClick();
        // Page 1 maps to featured book 0, whose id is 1; page 3 maps to featured book 2, id 6.
        assertEquals("1", openedBookId());
        ((View) store.sliderAdapter.instantiateItem(store.viewHome.vpFeatureHome, 3)).performClick();
        assertEquals("6", openedBookId());

        tapRow(store.viewHome.rvHomeTrendingBook, 0); // most viewed
        assertEquals("9", openedBookId());
        tapRow(store.viewHome.rvNewArrivalBook, 0); // newest
        assertEquals("10", openedBookId());

        // Row 1 of the continue list carries both the book id and the page to resume from, as
        // strings.
        tapRow(store.viewHome.rvContBook, 1);
        Intent detail = started(BookDetailsActivity.class);
        assertEquals("8", detail.getStringExtra("BOOK_ID"));
        assertEquals("117", detail.getStringExtra("PAGE_NUM"));
        // The continue card opens book 3 at page 42, not what row 1 of the list opened.
        store.viewHome.ivHomeContinue.performClick();
        detail = started(BookDetailsActivity.class);
        assertEquals("3", detail.getStringExtra("BOOK_ID"));
        assertEquals("42", detail.getStringExtra("PAGE_NUM"));

        store.viewHome.ivHomeTrendBook.performClick();
        started(TrendingBookActivity.class);
        store.viewHome.ivNewArrival.performClick();
        started(NewArrivalBookActivity.class);
        // The search action belongs to the activity's toolbar menu, not to the fragment's views.
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_search_2, 0);
        started(SearchBookActivity.class);
    }

    @Test
    public void detailsShowTheBookAndThePageToContinueFrom() {
        // LAST_POS set to continuePos is what makes the details screen show the continue text
        // built from PAGE_NUM.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class)
                .putExtra("BOOK_ID", "3").putExtra("LAST_POS", "continuePos").putExtra("PAGE_NUM", "42");
        Activity details = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        TextView name = details.findViewById(R.id.tvBookName);
        // The name is filled in only after the book loads, so empty text means the load is still
        // running.
        await(() -> name.getText().length() > 0);
        assertEquals("War and Peace", name.getText().toString());
        assertEquals("Leo Tolstoy", ((TextView) details.findViewById(R.id.tvByAuthor)).getText().toString());
        assertEquals("Continue from page 42", ((TextView) details.findViewById(R.id.tvReadBook)).getText().toString());

        // Reuses the same intent with an id the catalogue lacks; the other extras are unchanged.
        intent.putExtra("BOOK_ID", "999");
        Activity unknown = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        View noData = unknown.findViewById(R.id.llNoData);
        // An unknown id ends with the no-data panel shown.
        await(() -> noData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsAndSearchOpenTheTappedBook() {
        Activity trending = Robolectric.buildActivity(TrendingBookActivity.class).setup().get();
        RecyclerView trendList = trending.findViewById(R.id.rvBookList);
        await(() -> trendList.getAdapter().getItemCount() > 0);
        assertEquals(6, trendList.getAdapter().getItemCount());
        // Row 1 is the second most viewed, which is book 1.
        tapRow(trendList, 1); // second most viewed
        assertEquals("1", openedBookId());

        Activity latest = Robolectric.buildActivity(NewArrivalBookActivity.class).setup().get();
        RecyclerView latestList = latest.findViewById(R.id.rvBookList);
        await(() -> latestList.getAdapter().getItemCount() > 0);
        // The new-arrival screen lists all 10 books, while the home section showed 5.
        assertEquals(10, latestList.getAdapter().getItemCount());

        Activity search = Robolectric.buildActivity(SearchBookActivity.class).setup().get();
        EditText text = search.findViewById(R.id.edtSearch);
        // Mixed case checks that matching ignores case.
        text.setText("tolSTOY");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results list is the first child added to frameMain, since it has no id of its own to
        // find.
        RecyclerView found = (RecyclerView) ((FrameLayout) search.findViewById(R.id.frameMain)).getChildAt(0);
        await(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(2, found.getAdapter().getItemCount()); // War and Peace, Anna Karenina
        // Row 1 is the second match, book 4.
        tapRow(found, 1);
        assertEquals("4", openedBookId());
    }
}
