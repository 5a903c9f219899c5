/*
 * Declares an activity with no behaviour beyond Activity's own.
 */
package com.dorbevo.reader.ui.audio;

import android.app.Activity;

public class AudioSoundActivity extends Activity {
}
