/*
 * Robolectric tests drive MainActivity through its menu items, its saved language and its
 * lifecycle logging. start() builds a fresh activity and then drains the main looper, so fragment
 * commits and posted work finish before any assertion runs. navigate() clicks a menu item and
 * drains the looper in the same way, and shown() reads whichever fragment currently fills
 * main_content. The first test checks the tab strip and the toolbar titles, the second that the
 * language stored through AppLangSessionManager reaches the resources' locale, and the third that
 * activity and fragment callbacks are written to the log.
 */
package com.cyvilix.pdf.bookreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.features.TabViewFragment;
import com.cyvilix.pdf.bookreader.features.bookStore.BookStoreFragment;
import com.cyvilix.pdf.bookreader.features.recycleBin.view.RecycleBinFragment;
import com.cyvilix.pdf.bookreader.lang.AppLangSessionManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work queued during creation runs only when the looper is idled, so without this shown()
        // could still find no fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private static void navigate(MainActivity activity, int id) {
        // clickMenuItem reports whether the activity handled the click, so an id the activity does
        // not handle fails here rather than at a later check.
        assertTrue(shadowOf(activity).clickMenuItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int resId(ImageView view) {
        // The shadow records the resource a drawable was created from, so icons are compared by
        // resource id rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startsOnTabsAndNavigatesToStoreAndRecycleBin() {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof TabViewFragment);
        assertEquals("Book Reader", activity.toolbar.getTitle().toString());

        TabLayout tabs = shown(activity).requireView().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        String[] texts = {"Books", "Favourite", "Recents"};
        int[] icons = {R.drawable.ic_bookshelf, R.drawable.ic_favourite, R.drawable.ic_repeat};
        // Only the selected tab shows its icon: at start tab 0 is selected, so i == 0 expects
        // VISIBLE and tabs 1 and 2 expect GONE.
        for (int i = 0; i < 3; i++) {
            View custom = tabs.getTabAt(i).getCustomView();
            assertEquals(texts[i], ((TextView) custom.findViewById(R.id.tabText)).getText().toString());
            ImageView icon = custom.findViewById(R.id.tabIcon);
            assertEquals(icons[i], resId(icon));
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, icon.getVisibility());
        }
        // Selecting tab 2 moves the single visible icon from tab 0 to tab 2, as the next two
        // assertions check.
        tabs.getTabAt(2).select();
        assertEquals(View.GONE, tabs.getTabAt(0).getCustomView().findViewById(R.id.tabIcon).getVisibility());
        assertEquals(View.VISIBLE, tabs.getTabAt(2).getCustomView().findViewById(R.id.tabIcon).getVisibility());

        navigate(activity, R.id.nav_store);
        assertTrue(shown(activity) instanceof BookStoreFragment);
        assertEquals("Book Store", activity.toolbar.getTitle().toString());

        navigate(activity, R.id.nav_recycle_bin);
        assertTrue(shown(activity) instanceof RecycleBinFragment);
        assertEquals("Recycle Bin", activity.toolbar.getTitle().toString());

        navigate(activity, R.id.nav_books);
        assertTrue(shown(activity) instanceof TabViewFragment);
        assertEquals("Book Reader", activity.toolbar.getTitle().toString());
    }

    @Test
    public void savedLanguageIsKeptAndApplied() {
        Application app = RuntimeEnvironment.getApplication();
        // With nothing saved the getter returns an empty string, and the activity built next
        // reports English.
        assertEquals("", AppLangSessionManager.getLanguage(app));
        assertEquals("en", start().getResources().getConfiguration().getLocales().get(0).getLanguage());

        // A second activity is started after saving so that the locale is read again during
        // creation; the earlier activity is not checked.
        AppLangSessionManager.setLanguage(app, "fr");
        assertEquals("fr", AppLangSessionManager.getLanguage(app));
        assertEquals("fr", start().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void lifecycleEventsAreLogged() {
        // The controller is kept, unlike in start(), so the same activity can be driven through
        // save, pause, stop and destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.saveInstanceState(new Bundle()).pause().stop().destroy();
        List<String> logs = new ArrayList<>();
        // Only messages under the "LifecykleLog" tag are gathered, each in the form "Class:
        // EVENT".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LifecykleLog")) {
            logs.add(item.msg);
        }
        // Each expected entry is checked only for presence, so the order in which the callbacks
        // were logged is not tested.
        for (String expected : new String[]{"MainActivity: ON_CREATE", "MainActivity: ON_START",
                "MainActivity: ON_RESUME", "MainActivity: ON_PAUSE", "MainActivity: ON_STOP",
                "MainActivity: ON_DESTROY", "TabViewFragment: ON_ATTACH", "TabViewFragment: ON_VIEW_CREATED",
                "TabViewFragment: ON_RESUME", "LibraryFragment: ON_CREATE", "TabViewFragment: ON_DESTROY"}) {
            assertTrue(expected + " in " + logs, logs.contains(expected));
        }
        // The saved-state message ends with the Bundle's text form, whose contents vary, so only
        // its prefix is matched.
        assertTrue(logs.stream().anyMatch(l -> l.startsWith("MainActivity: ON_SAVE_INSTANCE_STATE Bundle[")));
    }
}
