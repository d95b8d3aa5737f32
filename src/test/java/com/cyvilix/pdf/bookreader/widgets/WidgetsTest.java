package com.cyvilix.pdf.bookreader.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.cyvilix.pdf.bookreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void toolbarButtonBuildsTintedImageAndLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        ToolbarButtonView button = new ToolbarButtonView(activity);
        int accent = ContextCompat.getColor(activity, R.color.colorAccent);
        float density = activity.getResources().getDisplayMetrics().density;

        assertEquals(2, button.getChildCount());
        assertEquals(new PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_ATOP), button.image.getColorFilter());
        assertEquals(accent, button.text.getCurrentTextColor());
        assertEquals(10 * activity.getResources().getDisplayMetrics().scaledDensity, button.text.getTextSize(), 0.01f);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) button.text.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, lp.gravity);
        assertEquals(Math.round(7 * density), lp.bottomMargin);
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    @Test
    public void timeAnimatorPassesTicksUntilCancelled() {
        TimeAnimatorCompat animator = new TimeAnimatorCompat();
        List<Long> totals = new ArrayList<>();
        animator.setTimeListener((animation, totalTime, deltaTime) -> {
            assertSame(animator, animation);
            totals.add(totalTime);
        });
        // Frames come only as the clock moves, one per frame interval.
        ShadowChoreographer.setPaused(true);
        animator.start();
        frames(10);
        int ticks = totals.size();
        assertTrue("ticks: " + totals, ticks > 2);
        assertTrue(totals.get(ticks - 1) > totals.get(1));

        animator.cancel();
        frames(10);
        assertEquals(ticks, totals.size());
    }
}
