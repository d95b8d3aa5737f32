/*
 * Custom toolbar button made of a centered image button tinted with the theme's accent color and a
 * small text label pinned to the bottom center. All four constructors call create, which builds
 * both children in code, so no layout XML is needed; both children are exposed as public fields.
 */
package com.cyvilix.pdf.bookreader.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageButton;

import com.github.axet.androidlibrary.widgets.ThemeUtils;
import com.cyvilix.pdf.bookreader.R;

@Keep
public class ToolbarButtonView extends FrameLayout {
    public AppCompatImageButton image;
    public TextView text;

    public ToolbarButtonView(Context context) {
        super(context);
        create();
    }

    public ToolbarButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        create();
    }

    public ToolbarButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        create();
    }

    @TargetApi(21)
    public ToolbarButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        create();
    }

    /**
     * Calling this more than once would add a second pair of children. The text is added after the
     * image, so it draws on top where the two overlap.
     */
    @SuppressLint("RestrictedApi")
    public void create() {
        image = new AppCompatImageButton(getContext());
        image.setColorFilter(ThemeUtils.getThemeColor(getContext(), R.attr.colorAccent));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(image, lp);
        // The themed context wrapper applies the style's attributes to the label without passing a
        // style argument.
        text = new TextView(new ContextThemeWrapper(getContext(), R.style.toolbar_bottom_icon_text));
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // 7 dp is converted to pixels so the gap from the bottom edge scales with screen density.
        lp.bottomMargin = ThemeUtils.dp2px(getContext(), 7);
        addView(text, lp);
    }
}
