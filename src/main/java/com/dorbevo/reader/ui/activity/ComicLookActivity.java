/*
 * Declares an activity with no behaviour beyond Activity's own.
 */
package com.dorbevo.reader.ui.activity;

import android.app.Activity;

public class ComicLookActivity extends Activity {
}
