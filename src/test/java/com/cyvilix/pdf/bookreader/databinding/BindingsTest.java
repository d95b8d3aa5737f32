/*
 * Finds the package's binding classes by listing its directories on the class path, then checks
 * that each one produces a binding and a root view. Classes with a static inflate(LayoutInflater,
 * ViewGroup, boolean) are inflated into a FrameLayout parent without being attached. For the rest,
 * the layout named after the class is inflated and then passed to bind(View). An exception thrown
 * inside either call becomes an AssertionError naming the class, and a minimum count catches a
 * scan that found too few classes.
 */
package com.cyvilix.pdf.bookreader.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvilix.pdf.bookreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Every binding class in databinding/ inflates (or binds) its own layout from the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesOrBindsFromTheProjectsLayouts() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so views that read theme attributes can resolve them when
        // the activity is created.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);

        // Every *Binding class compiled into this package, wherever the class path holds it.
        String pkg = NoDataFoundBinding.class.getPackage().getName();
        Set<String> names = new TreeSet<>();
        // The class loader can return more than one root that holds the package directory, and
        // each of them is scanned.
        Enumeration<URL> dirs = NoDataFoundBinding.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only directories on disk are listed, so classes packed inside a jar are skipped.
            if (!"file".equals(url.getProtocol())) continue;
            for (String file : new File(url.toURI()).list()) {
                // Cutting the six characters of ".class" leaves the simple name, so
                // NoDataFoundBinding.class gives NoDataFoundBinding.
                if (file.endsWith("Binding.class")) names.add(file.substring(0, file.length() - 6));
            }
        }
        List<String> checked = new ArrayList<>();
        for (String simple : names) {
            Class<?> type = Class.forName(pkg + "." + simple);
            Object binding;
            View root;
            try {
                if (hasMethod(type, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class)) {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                    root = (View) type.getMethod("getRoot").invoke(binding);
                } else {
                    // Bound-only parts (includes): the layout named after the class, e.g. no_data_found.
                    String layout = simple.replace("Binding", "").replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
                    // getIdentifier returns 0 when no layout of that name exists, and the next
                    // line turns that into a failure naming both the class and the layout.
                    int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
                    assertTrue(simple + ": no layout " + layout, id != 0);
                    root = inflater.inflate(id, parent, false);
                    binding = type.getMethod("bind", View.class).invoke(null, root);
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps any exception thrown inside inflate or bind, so the cause is
                // unwrapped to show the real error.
                throw new AssertionError(simple + " does not inflate/bind its layout", e.getCause());
            }
            assertNotNull(simple, binding);
            assertNotNull(simple, root);
            checked.add(simple);
        }
        // A scan that finds no classes would pass the loop without checking anything, so at least
        // 28 bindings are required.
        assertTrue("bindings found: " + checked, checked.size() >= 28);
    }

    /**
     * getMethod sees only public methods, including inherited ones; a missing method gives false
     * instead of an exception.
     */
    private static boolean hasMethod(Class<?> type, String name, Class<?>... params) {
        try {
            type.getMethod(name, params);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
