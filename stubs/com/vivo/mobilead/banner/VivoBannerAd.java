// Plain stand-in for the vivo ad SDK: a banner request, filled at once when its position id is set.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private View adView;

    /** Loads at once: filled, the banner view is made and onAdReady called; else onAdFailed. */
    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (params.positionId.isEmpty()) {
            listener.onAdFailed(new VivoAdError(1, "position id is empty"));
            return;
        }
        TextView banner = new TextView(activity);
        banner.setText("广告 banner");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        adView = banner;
        listener.onAdReady();
    }

    /** The banner view, or null when the banner failed or was destroyed. */
    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView = null;
    }
}
