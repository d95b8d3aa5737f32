/*
 * A ViewPager that installs one PageTransformer, which sizes and fades each page by how far it is
 * from the current one. Two flags decide which effect applies. The transformer reads them on every
 * frame, so calling useScale or removeAlpha takes effect at the next page transform without any
 * reset.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages beside the current one can shrink (useScale) and fade (on until
 * removeAlpha).
 */
public class EnchantedViewPager extends ViewPager {

    private static final float SIDE_SCALE = 0.9f;
    private static final float SIDE_ALPHA = 0.5f;

    /**
     * Off by default; only useScale turns it on.
     */
    private boolean scale = false;
    /**
     * On by default; only removeAlpha turns it off, and neither flag can be switched back.
     */
    private boolean alpha = true;

    public EnchantedViewPager(@NonNull Context context) {
        this(context, null);
    }

    public EnchantedViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // reverseDrawingOrder is false, so pages draw in their normal order.
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // 0 for the current page, 1 for a page one full width away or more.
                float away = Math.min(1f, Math.abs(position));
                // Linear between 1 and SIDE_SCALE: position 0.5 gives away 0.5 and a size of 1 −
                // 0.1 × 0.5 = 0.95; position −2 clamps to 1 and gives 0.9.
                float size = scale ? 1f - (1f - SIDE_SCALE) * away : 1f;
                page.setScaleX(size);
                page.setScaleY(size);
                // Same shape for alpha: position 0.5 gives 1 − 0.5 × 0.5 = 0.75, and pages one or
                // more widths away get 0.5.
                page.setAlpha(alpha ? 1f - (1f - SIDE_ALPHA) * away : 1f);
            }
        });
    }

    public void useScale() {
        scale = true;
    }

    public void removeAlpha() {
        alpha = false;
    }
}
