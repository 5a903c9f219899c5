package com.dorbevo.reader.ui.bwad;

/**
 * One ad position; width and height are the expected ad size in dp.
 */
public class BaseAd {
    /**
     * Both stay 0 unless the caller sets them.
     */
    public int ad_width;
    public int ad_height;
}
