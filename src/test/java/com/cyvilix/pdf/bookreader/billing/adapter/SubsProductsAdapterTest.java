/*
 * Checks that SubsProductsAdapter shows one card per SubscriptionItem, titles each card from its
 * product, starts with the first card selected and moves the selection on a click. The adapter
 * reports every selected position to its listener. layout() gives the list a fixed 480 by 800 size
 * so that it binds rows that holder() can then find. assertCard checks one card's title, badge,
 * check mark and border drawable together.
 */
package com.cyvilix.pdf.bookreader.billing.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.billing.SubscriptionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubsProductsAdapterTest {

    /**
     * A RecyclerView that is never placed in a window binds no rows until it is measured and laid
     * out, and without that findViewHolderForAdapterPosition returns null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static SubsProductsAdapter.ExampleViewHolder holder(RecyclerView list, int position) {
        return (SubsProductsAdapter.ExampleViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void assertCard(RecyclerView list, int position, String title, int badge, boolean selected) {
        SubsProductsAdapter.ExampleViewHolder h = holder(list, position);
        assertEquals(title, h.tvTitle.getText().toString());
        assertEquals(badge, h.save15.getVisibility());
        assertEquals(selected ? View.VISIBLE : View.GONE, h.ivSign.getVisibility());
        assertEquals(selected ? R.drawable.card_boarder : R.drawable.card_boarder_not_selected,
                shadowOf(h.parentView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void showsPlansAndMovesSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<SubscriptionItem> items = Arrays.asList(
                new SubscriptionItem(new ProductDetails("p1", "Premium One YEAR"), "$9.99"),
                new SubscriptionItem(new ProductDetails("p2", "Premium Monthly"), "$1.99"));
        List<Integer> reported = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // reported::add collects every position the adapter passes to the listener; only the last
        // one is asserted.
        list.setAdapter(new SubsProductsAdapter(items, reported::add));
        layout(list);

        // "Premium One YEAR" shows as "Yearly" with the save15 badge and starts selected, while
        // "Premium Monthly" shows as "Monthly" without the badge.
        assertCard(list, 0, "Yearly", View.VISIBLE, true);
        assertEquals("$9.99", holder(list, 0).tvPrice.getText().toString());
        assertEquals(activity.getString(R.string.billed_recurring_yearly), holder(list, 0).tvDesc.getText().toString());
        assertCard(list, 1, "Monthly", View.GONE, false);
        assertEquals(activity.getString(R.string.billed_recurring_monthly), holder(list, 1).tvDesc.getText().toString());
        // The first position is reported as selected before any click.
        assertEquals(Integer.valueOf(0), reported.get(reported.size() - 1));

        holder(list, 1).itemView.performClick();
        // A second layout pass lets the rebind triggered by the click reach the holders before
        // they are checked.
        layout(list);
        assertCard(list, 0, "Yearly", View.VISIBLE, false);
        assertCard(list, 1, "Monthly", View.GONE, true);
        assertEquals(Integer.valueOf(1), reported.get(reported.size() - 1));
    }
}
