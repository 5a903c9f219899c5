/*
 * Looks up a string resource through the given context's resources.
 */
package com.dorbevo.reader.utils;

import android.content.Context;

public class LanguageUtil {

    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
