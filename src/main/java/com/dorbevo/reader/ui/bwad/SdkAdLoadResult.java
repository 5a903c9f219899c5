/*
 * Callback through which ad loaders report a failure or a view.
 */
package com.dorbevo.reader.ui.bwad;

import android.view.View;

public interface SdkAdLoadResult {
    void onError(int code, String message);
    void onRenderSuccess(View view,int width, int height);
}
