package com.cyvilix.pdf.bookreader.widgets;

/**
 * Receives the reader settings chosen in SettingsPopUps.
 */
public interface SettingsInterface {
    /**
     * viewMode is Constant.VIEW_MODE_PAGING or Constant.VIEW_MODE_CONTINUOUS.
     */
    void onViewModeAndVolKeyFuncChange(String viewMode);

    /**
     * color is a code Color.parseColor reads, such as "#F4ECD8".
     */
    void onBgColorChange(String color);
}
