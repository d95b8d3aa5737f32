/*
 * Boots MainActivity under Robolectric against a local book-store server and reports what its
 * first screen shows. start opens the server, publishes its address in the bookstore.url system
 * property before the activity is built, and drains the main looper so posted work has run. It
 * then hands the window's decor view to print for an indented text tree and to writePng for an
 * image. The server is stopped in finally, whatever the activity or the output does.
 */
package com.cyvilix.pdf.bookreader;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvilix.pdf.bookreader.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import bookstore.BookStoreServer;

/**
 * Starts the app with Robolectric as its host: runs the book-store stand-in server on loopback,
 * launches MainActivity, prints the screen it shows (each visible view's class, id name and text)
 * and writes a PNG of the window to target/app-start.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BookStoreServer server = BookStoreServer.start(0);
        System.setProperty("bookstore.url", "http://127.0.0.1:" + server.port() + "/");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the messages posted during setup, such as the asynchronous fragment commit in
            // onCreate, so the tree printed next is the settled screen.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
            print(root, "");
            writePng(root, new File("target/app-start.png"));
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is not visible, so a hidden view's whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() & 0xff000000) != 0) {
            // Only resource ids have a name; generated view ids have no package byte.
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        // Empty TextViews print only their class and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        // Children print two spaces deeper than their parent, in child index order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void writePng(View root, File file) {
        try {
            // Needs a laid-out root; a zero width or height makes createBitmap throw, and the
            // catch below turns that into the notice line.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Creates target/ when it does not exist yet, so the stream below can be opened.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("No PNG of the window (native graphics not available here): " + e);
        }
    }
}
