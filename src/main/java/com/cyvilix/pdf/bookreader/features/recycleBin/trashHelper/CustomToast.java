/*
 * Builds a short toast from the custom_toast layout, setting its icon and message before showing
 * it.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvilix.pdf.bookreader.R;

/**
 * A short toast showing an icon beside the message.
 */
public class CustomToast {

    /**
     * The icon argument is a drawable resource id. The layout is inflated with a null parent
     * because the toast, not a view group, hosts it; the toast itself is created on the
     * application context.
     */
    public static void showToast(Context context, String message, int icon) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        ((ImageView) view.findViewById(R.id.ivToastIcon)).setImageResource(icon);
        ((TextView) view.findViewById(R.id.tvToastMessage)).setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
