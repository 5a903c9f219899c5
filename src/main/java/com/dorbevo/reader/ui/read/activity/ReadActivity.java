/*
 * Declares an activity with no behaviour beyond Activity's own.
 */
package com.dorbevo.reader.ui.read.activity;

import android.app.Activity;

public class ReadActivity extends Activity {
}
