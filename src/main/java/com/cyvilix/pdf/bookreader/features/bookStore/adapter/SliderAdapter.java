/*
 * Supplies the pages of a ViewPager from a FeaturedBook list, with one page per entry. The
 * lead-page entry still counts, so a list of 4 gives pages 0 to 3 and three tappable books. Each
 * page is inflated on demand, added to the container and returned as its own key. destroyItem
 * removes that same view. Tapped pages report their page number to the listener set through
 * setOnItemClickListener, and that number is also the book's index in the list.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvilix.pdf.bookreader.databinding.RowSliderHomeBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.response.FeaturedBook;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.OnClick;

import java.util.List;

/**
 * Pages of the featured slider, one per entry of the list. Page 0 is the blank lead page, which
 * shows only the card's banner and takes no taps; every other page shows its book and reports taps
 * with its own page number.
 */
public class SliderAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<FeaturedBook> list;
    /**
     * Null until set. It is read at tap time, so taps before a listener is set do nothing.
     */
    private OnClick onClick;

    public SliderAdapter(Activity activity, List<FeaturedBook> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RowSliderHomeBinding row = RowSliderHomeBinding.inflate(activity.getLayoutInflater(), container, false);
        // Only the title and explore holder and the feature image are hidden; the card's other
        // content stays. The entry at index 0 is never read.
        if (position == 0) {
            row.ivHomeFeature.setVisibility(View.GONE);
            row.holderBookNameAndExplore.setVisibility(View.GONE);
        } else {
            row.tvBookName.setText(list.get(position).getPostTitle());
            row.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClick != null) {
                        // The page number equals the list index, so the listener can call list.get
                        // with it directly.
                        onClick.position(position);
                    }
                }
            });
        }
        // The page must be in the container before it is returned, or ViewPager has nothing to
        // show for it.
        container.addView(row.getRoot());
        return row.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view that instantiateItem returned, so the cast always holds.
        container.removeView((View) object);
    }

    public void setOnItemClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
