// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An ad's placeholder view: a solid box with the code id on it. A click reports the ad's click; a
 * long click picks the first dislike reason.
 */
abstract class PlaceholderAd {
    static final String DISLIKE_REASON = "不感兴趣";

    final TextView view;
    TTAdDislike.DislikeInteractionCallback dislikeCallback;

    PlaceholderAd(Context context, String codeId, int color) {
        view = new TextView(context);
        view.setText(codeId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(v -> onClick());
        view.setOnLongClickListener(v -> {
            if (dislikeCallback != null) dislikeCallback.onSelected(0, DISLIKE_REASON, false);
            return true;
        });
    }

    abstract void onClick();
}
