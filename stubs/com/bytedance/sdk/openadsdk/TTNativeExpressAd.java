// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * render() calls onRenderSuccess at once with the view's current size, zero before layout, then
 * onAdShow; setSlideIntervalTime only stores its value, and the dislike activity is ignored.
 */
public class TTNativeExpressAd extends PlaceholderAd {
    static final int INTERACTION_TYPE = 2;

    private ExpressAdInteractionListener listener;
    private int slideIntervalTime;
    private boolean destroyed;

    TTNativeExpressAd(Context context, String codeId) {
        super(context, codeId, 0xFF2E7D32);
    }

    public void setSlideIntervalTime(int slideIntervalTime) {
        this.slideIntervalTime = slideIntervalTime;
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void render() {
        if (destroyed || listener == null) return;
        listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        listener.onAdShow(view, INTERACTION_TYPE);
    }

    /** Releases the ad: its view leaves its parent and render() does nothing from then on. */
    public void destroy() {
        destroyed = true;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    void onClick() {
        if (listener != null) listener.onAdClicked(view, INTERACTION_TYPE);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
