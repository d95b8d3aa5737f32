/*
 * Runs the app's single-activity shell. attachBaseContext swaps in a saved language before any
 * resources load, and onCreate sets up the toolbar and, only on a fresh start, the tab screen.
 * Every screen lives in main_content and is found again through shownFragment, which the search
 * callbacks use to reach whichever screen is current. Screens implementing SearchListener get
 * query changes and the close, while the tab screen is handed queries through its own method. The
 * three navigation items each swap in a new screen instance.
 */
package com.cyvilix.pdf.bookreader.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.features.TabViewFragment;
import com.cyvilix.pdf.bookreader.features.bookStore.BookStoreFragment;
import com.cyvilix.pdf.bookreader.features.recycleBin.view.RecycleBinFragment;
import com.cyvilix.pdf.bookreader.lang.AppLangSessionManager;

import java.util.Locale;

/**
 * Hosts every top screen in main_content under one toolbar. The options menu holds the actions the
 * screens show or hide, the search box and the navigation between the tabs, the book store and the
 * recycle bin.
 */
public class MainActivity extends AppCompatActivity {

    /** Screens in main_content that filter their own list on the toolbar's search. */
    public interface SearchListener {
        /**
         * Called on every change of the query text, including when it is cleared to empty.
         */
        void search(String query);

        /**
         * Called when the search action collapses.
         */
        void searchClose();

        /**
         * Read each time the search box opens, so the hint follows the screen shown at that
         * moment.
         */
        String getHint();
    }

    /**
     * Set in onCreate; openFragment reads it, so no screen may be opened before onCreate.
     */
    public Toolbar toolbar;

    @Override
    protected void attachBaseContext(Context newBase) {
        // A saved language replaces the device's one for this activity's resources.
        String lang = AppLangSessionManager.getLanguage(newBase);
        // An empty saved language keeps the device locale; e.g. "fr" gives this activity French
        // resources.
        if (!lang.isEmpty()) {
            // Copied, so the base context's own configuration stays unchanged.
            Configuration config = new Configuration(newBase.getResources().getConfiguration());
            config.setLocale(new Locale(lang));
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // On recreation the fragment manager restores the shown screen itself; opening one here
        // would replace it with a fresh tab screen.
        if (savedInstanceState == null) {
            openFragment(new TabViewFragment());
        }
    }

    /** Replaces the screen shown in main_content. */
    public void openFragment(Fragment fragment) {
        // Only the tab screen resets the title; other screens keep whatever title was set last.
        if (fragment instanceof TabViewFragment) {
            toolbar.setTitle(R.string.app_name);
        }
        // Not added to the back stack, and the commit is applied later on the main thread, so
        // shownFragment still returns the old screen right after this call.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, fragment)
                .commit();
    }

    /**
     * The screen now in main_content, or null before the first commit has been applied.
     */
    private Fragment shownFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Expanding gives the box the current screen's hint; collapsing tells that screen the
        // search closed.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                Fragment shown = shownFragment();
                if (shown instanceof SearchListener) {
                    searchView.setQueryHint(((SearchListener) shown).getHint());
                }
                // Returning true lets the expand and the collapse go ahead.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                Fragment shown = shownFragment();
                if (shown instanceof SearchListener) {
                    ((SearchListener) shown).searchClose();
                }
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only drops focus and with it the keyboard; filtering already happened
                // on each text change.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Fragment shown = shownFragment();
                // SearchListener is checked first, so a tab screen that also implemented it would
                // get search, not sendSearchQuery.
                if (shown instanceof SearchListener) {
                    ((SearchListener) shown).search(newText);
                } else if (shown instanceof TabViewFragment) {
                    ((TabViewFragment) shown).sendSearchQuery(newText);
                }
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each navigation item builds a new screen, so no screen state carries over between
        // visits.
        if (id == R.id.nav_books) {
            openFragment(new TabViewFragment());
            return true;
        } else if (id == R.id.nav_store) {
            openFragment(new BookStoreFragment());
            return true;
        } else if (id == R.id.nav_recycle_bin) {
            openFragment(new RecycleBinFragment());
            return true;
        }
        // Items not handled here go to the superclass, which lets fragments such as the reader
        // handle their own items.
        return super.onOptionsItemSelected(item);
    }
}
