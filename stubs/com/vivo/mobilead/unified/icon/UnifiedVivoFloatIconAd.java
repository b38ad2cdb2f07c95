// Plain stand-in for the vivo ad SDK: a floating icon, filled at once when its position id is set.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private TextView icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params.positionId.isEmpty()) {
            listener.onAdFailed(new VivoAdError(1, "position id is empty"));
        } else {
            listener.onAdReady();
        }
    }

    /** Puts the icon on the activity's content, at the right edge. */
    public void showAd(Activity activity) {
        icon = new TextView(activity);
        icon.setText("广告");
        icon.setTextColor(Color.BLACK);
        icon.setBackgroundColor(Color.rgb(0xF2, 0xB1, 0x34));
        activity.addContentView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    /** Takes the icon off the screen. */
    public void destroy() {
        if (icon != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
            icon = null;
        }
    }
}
