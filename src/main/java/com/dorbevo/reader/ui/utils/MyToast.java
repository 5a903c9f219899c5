/*
 * Thin wrappers: Log writes at info level, and ToastError shows a short toast.
 */
package com.dorbevo.reader.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void Log(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void ToastError(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
