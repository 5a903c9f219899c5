// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * render() reports success at once with the view's current size, zero before layout, then a show.
 */
public class TTFeedAd extends PlaceholderAd {
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, String codeId) {
        super(context, codeId, 0xFF1565C0);
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public View getAdView() {
        return view;
    }

    public void render() {
        if (renderListener == null) return;
        renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
        renderListener.onAdShow();
    }

    @Override
    void onClick() {
        if (renderListener != null) renderListener.onAdClick();
    }
}
