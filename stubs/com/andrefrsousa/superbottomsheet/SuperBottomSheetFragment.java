// Stand-in for the SuperBottomSheet library's SuperBottomSheetFragment (not served here): a dialog
// fragment that shows its view at the bottom of the screen, full width, with rounded top corners.
// Subclasses set the corner radius, the status bar colour, and the height the sheet opens at.
package com.andrefrsousa.superbottomsheet;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;

public class SuperBottomSheetFragment extends AppCompatDialogFragment {

    /** Colour of the status bar while the sheet is shown. */
    public int getStatusBarColor() {
        return requireActivity().getWindow().getStatusBarColor();
    }

    /** When true the sheet opens at getExpandedHeight(), otherwise as tall as its content. */
    public boolean isSheetAlwaysExpanded() {
        return false;
    }

    /** Height in pixels, or a ViewGroup.LayoutParams constant (-1 match parent, -2 wrap content). */
    public int getExpandedHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /** Radius in pixels of the sheet's two top corners. */
    public float getCornerRadius() {
        return 0f;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        float r = getCornerRadius();
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadii(new float[]{r, r, r, r, 0f, 0f, 0f, 0f});
        window.setBackgroundDrawable(background);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                isSheetAlwaysExpanded() ? getExpandedHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setStatusBarColor(getStatusBarColor());
    }
}
