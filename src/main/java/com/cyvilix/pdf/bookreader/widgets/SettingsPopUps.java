/*
 * Builds a settings popup with three controls: a view-mode spinner (paging or continuous), a
 * background-color spinner whose choices depend on whether the dark theme is set, and a volume-key
 * checkbox. The constructor inflates the layout, restores each control from saved preferences, and
 * then attaches listeners that report changes through SettingsInterface. The view-mode and
 * volume-key listeners also write their values back to preferences, while color choices are only
 * reported. getColorList supplies the color choices with the saved color moved to the front, and
 * two nested adapters render the spinner rows.
 */
package com.cyvilix.pdf.bookreader.widgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.app.BookApplication;
import com.cyvilix.pdf.bookreader.app.TTFManager;
import com.cyvilix.pdf.bookreader.helper.Constant;
import com.cyvilix.pdf.bookreader.helper.SPManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public abstract class SettingsPopUps extends PopupWindow {

    TTFManager ttf;

    public View settings_popup;

    public Fragment fragment;
    public Spinner spinnerViewMode, spinnerColor;
    public CheckBox cbVolumeKey;
    public int code;
    private int selectionCounter = 0;

    boolean isFirstSelection = true;
    boolean isFirstColorSelection = true;
    ViewModeAdapter viewModeAdapter;
    ColorAdapter colorAdapter;
    SettingsInterface settingsInterface;


    public SettingsPopUps(final Context context, TTFManager ttfManager, SettingsInterface settingsInterface) {
        this.ttf = ttfManager;
        this.settingsInterface = settingsInterface;
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's layout
        // attributes resolve without attaching the view anywhere; it becomes the popup's content
        // only at the end of the constructor.
        settings_popup = LayoutInflater.from(context).inflate(R.layout.settings_popup, new FrameLayout(context), false);

        spinnerViewMode = settings_popup.findViewById(R.id.spinner);
        spinnerColor = settings_popup.findViewById(R.id.spinnerColor);
        cbVolumeKey = settings_popup.findViewById(R.id.cbVolumeKey);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        
        // The volume-key flag defaults to false when it was never saved.
        boolean useVolumeKeys = preferences.getBoolean(BookApplication.PREFERENCE_VOLUME_KEYS, false);
        cbVolumeKey.setChecked(useVolumeKeys);


        // The saved mode defaults to paging; a stored value matching neither constant leaves the
        // spinner at its default position.
        String viewMode = SPManager.INSTANCE.getStringEmptyValueFromPref("view_mode", Constant.VIEW_MODE_PAGING);
        // Order matters: index 0 is paging and index 1 is continuous, matching the setSelection
        // calls below.
        final ArrayList<String> viewModeList = new ArrayList<>(Arrays.asList(
                context.getString(R.string.view_mode_paging),
                context.getString(R.string.view_mode_continuous)
                ));

        viewModeAdapter = new ViewModeAdapter(context, R.layout.simple_spinner_item, viewModeList);
        spinnerViewMode.setAdapter(viewModeAdapter);

        if (viewMode.equals(Constant.VIEW_MODE_PAGING)) {
            spinnerViewMode.setSelection(0);
        } else if (viewMode.equals(Constant.VIEW_MODE_CONTINUOUS)) {
            spinnerViewMode.setSelection(1);
        }


        // Comparing the shown label with the localized strings turns it back into a mode constant;
        // unlike the color spinner, no first callback is skipped here.
        spinnerViewMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String viewMode = adapterView.getItemAtPosition(i).toString();

                if (viewMode.equals(context.getString(R.string.view_mode_continuous))) {
                    settingsInterface.onViewModeAndVolKeyFuncChange(Constant.VIEW_MODE_CONTINUOUS);
                    SPManager.INSTANCE.saveSPString("view_mode", Constant.VIEW_MODE_CONTINUOUS);
                } else if (viewMode.equals(context.getString(R.string.view_mode_paging))) {
                    settingsInterface.onViewModeAndVolKeyFuncChange(Constant.VIEW_MODE_PAGING);
                    SPManager.INSTANCE.saveSPString("view_mode", Constant.VIEW_MODE_PAGING);
                } else {
                    // A label matching neither string is passed through as-is and not saved.
                    settingsInterface.onViewModeAndVolKeyFuncChange(viewMode);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        String bgColorKey;
        String bgColor;

        // The theme decides both the preference key and the default: black for the dark theme,
        // sepia otherwise.
        if (preferences.getString(BookApplication.PREFERENCE_THEME, "").equals(context.getString(R.string.Theme_Dark))){
            bgColorKey = "bg_color_dark";
            bgColor = SPManager.INSTANCE.getStringEmptyValueFromPref(bgColorKey, context.getString(R.string.bg_color_black));
        } else {
            bgColorKey = "bg_color";
            bgColor = SPManager.INSTANCE.getStringEmptyValueFromPref(bgColorKey, context.getString(R.string.bg_color_sepia));
        }
        Log.e("spinnerColor", "bgColor: " + bgColor);

        // Adapter rows come from getColorList, which puts the saved color at index 0.
        colorAdapter = new ColorAdapter(context, R.layout.simple_color_item, getColorList(context, bgColor));
        spinnerColor.setAdapter(colorAdapter);

        // The list is rebuilt from the same inputs, so its positions match the adapter's rows.
        // Example: light theme with the sepia code saved puts Sepia at index 0, so the loop stops
        // with initialSelectionPosition 0. This match is case-sensitive while getColorList's is
        // not, so a code that differs only in case is moved first but not found, leaving -1.
        ArrayList<ColorView> colorList = getColorList(context, bgColor);
        int initialSelectionPosition = -1;
        for (int i = 0; i < colorList.size(); i++) {

            Log.e("spinnerColor", "colorList.get(i).code: " + colorList.get(i).code);
            Log.e("spinnerColor", "bgColor: " + bgColor);
            if (colorList.get(i).code.equals(bgColor)) {
                initialSelectionPosition = i;
                break;
            }
        }
        Log.e("spinnerColor", "initialSelectionPosition: " + initialSelectionPosition);

        // When the code is found, the saved color is also applied at once through onBgColorChange,
        // without waiting for a spinner callback.
        if (!colorList.isEmpty() && initialSelectionPosition != -1) {
            spinnerColor.setSelection(initialSelectionPosition);
            settingsInterface.onBgColorChange(bgColor);
        }

        spinnerColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                Log.e("spinnerColor", "isFirstColorSelection: "+isFirstColorSelection);

                // the spinner fires once on setup; ignore that call
                if (isFirstColorSelection) {
                    // The flag lives on this popup instance, so it resets only when a new popup is
                    // built.
                    isFirstColorSelection = false;
                    return;
                }

                // This uses the bgColor captured at construction, not the latest choice, so the
                // order matches the adapter's and position i names the same row.
                ArrayList<ColorView> colorList = getColorList(context, bgColor);
                Log.e("spinnerColor", "position: " + i);

                Log.e("spinnerColor", " colorList.size(): " + colorList.size());
                Log.e("spinnerColor", " colorList.get(position).code: " + colorList.get(i).code);

                if (i >= 0 && i < colorList.size()) {
                    // The choice is only reported; the chosen code is not saved to preferences
                    // here.
                    settingsInterface.onBgColorChange(colorList.get(i).code);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Each toggle is stored at once with apply, which writes asynchronously; no
        // SettingsInterface call is made.
        cbVolumeKey.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean(BookApplication.PREFERENCE_VOLUME_KEYS,b);
                edit.apply();

            }
        });

        this.setContentView(settings_popup);
    }

    /**
     * Returns a fresh list on each call: three colors for the dark theme and eight otherwise, each
     * a display name paired with a color string resource. The entry whose code equals bgColor
     * ignoring case moves to the front, and the others keep their relative order. Example: light
     * theme with the cornsilk code gives Cornsilk, White, Off-white, Sepia, AliceBlue, Orange,
     * Yellow, Peach. With no match the order is unchanged.
     */
    private ArrayList<ColorView> getColorList(Context context, String bgColor) {

        ArrayList<ColorView> colorList = new ArrayList<>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences.getString(BookApplication.PREFERENCE_THEME, "").equals(context.getString(R.string.Theme_Dark))) {

            colorList.add(new ColorView("Black", context.getString(R.string.bg_color_black)));
            colorList.add(new ColorView("Midnight", context.getString(R.string.bg_color_midnight)));
            colorList.add(new ColorView("Gray", context.getString(R.string.bg_color_gray)));

        } else {

            colorList.add(new ColorView("White", context.getString(R.string.bg_color_white)));
            colorList.add(new ColorView("Off-white", context.getString(R.string.bg_color_off_white)));
            colorList.add(new ColorView("Cornsilk", context.getString(R.string.bg_color_cornsilk)));
            colorList.add(new ColorView("Sepia", context.getString(R.string.bg_color_sepia)));
            colorList.add(new ColorView("AliceBlue", context.getString(R.string.bg_color_alice_blue)));
            colorList.add(new ColorView("Orange", context.getString(R.string.bg_color_orrange)));
            colorList.add(new ColorView("Yellow", context.getString(R.string.bg_color_yellow)));
            colorList.add(new ColorView("Peach", context.getString(R.string.bg_color_peach)));
        }
        Log.e(" ", "getColorList1: " + new Gson().toJson(colorList));
        // move the current color to the top of the list
        for (int i = 0; i < colorList.size(); i++) {
            if (colorList.get(i).getCode().equalsIgnoreCase(bgColor)) {
                // remove returns the entry, which is reinserted at 0; break ends the loop because
                // the indices have shifted.
                colorList.add(0, colorList.remove(i));
                break;
            }
        }
        Log.e(" ", "getColorList2: " + new Gson().toJson(colorList));
        
        return colorList;
    }

    /**
     * Pairs a display name with a color string that ColorAdapter parses with Color.parseColor.
     */
    public static class ColorView {
        public String name, code;

        public ColorView(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Shows each view-mode label the same way in the closed spinner and in its dropdown.
     */
    public static class ViewModeAdapter extends ArrayAdapter<String> {
        public ViewModeAdapter(Context context, int resource, ArrayList objects) {
            super(context, resource, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return initView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return initView(position, convertView, parent);
        }

        /**
         * Reuses convertView when given, otherwise inflates simple_spinner_item, then writes the
         * label into tv_fonts; a null item throws NullPointerException.
         */
        private View initView(int position, View convertView, ViewGroup parent) {

            if(convertView == null)
            {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_spinner_item,parent,false);
            }

            TextView txtView = convertView.findViewById(R.id.tv_fonts);
            txtView.setText(Objects.requireNonNull(getItem(position)));
            return convertView;
        }
    }

    /**
     * Renders each ColorView as a name beside a swatch, the same way for the closed spinner and
     * the dropdown.
     */
    public static class ColorAdapter extends ArrayAdapter<ColorView> {
        public ColorAdapter(Context context, int resource, ArrayList objects) {
            super(context, resource, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return initView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return initView(position, convertView, parent);
        }

        private View initView(int position, View convertView, ViewGroup parent) {

            if(convertView == null)
            {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_color_item,parent,false);
            }

            TextView txtColorName = convertView.findViewById(R.id.tvColorName);
            View viewColor = convertView.findViewById(R.id.viewColor);
            txtColorName.setText(Objects.requireNonNull(Objects.requireNonNull(getItem(position)).name));
            // Color.parseColor throws IllegalArgumentException for an unrecognized color string,
            // so every code from getColorList must parse.
            viewColor.setBackgroundColor(Color.parseColor(Objects.requireNonNull(getItem(position)).code));

            return convertView;
        }
    }


}
