/*
 * Checks VIVOADSDK's ad jobs against the fake vivo SDK, which fills any request with a non-empty
 * position id at once and fails an empty one, so emptying an id is how a failure is made. Each
 * test starts a fresh AppActivity, calls the static methods as the JavaScript would, and reads the
 * result from the content frame, VIVOADSDK's static fields, and Robolectric's log and toast
 * records. Any id or parameters a test swaps are put back in finally, so later tests sharing the
 * statics get working requests again.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Each job as the game runs it: AppActivity starts, then the JavaScript calls VIVOADSDK. */
@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * Tag the bridge stub logs each evaluated script under; a script logged there means an event
     * reached the JavaScript side.
     */
    private static final String BRIDGE = "Cocos2dxJavascriptJavaBridge";
    /**
     * The activity's content frame; its child counts below start from one, the banner holder that
     * VIVOADSDK adds at start.
     */
    private ViewGroup content;

    @Before
    public void startGame() {
        // A new activity per test builds a new VIVOADSDK, so the holder and parameters checked
        // below belong to this activity.
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /** Sets a private position id of VIVOADSDK and returns the old one. */
    private static String setPosId(String name, String value) throws Exception {
        // getDeclaredField reaches the private field, setAccessible lifts the access check, and
        // null stands for the object because the field is static.
        Field field = VIVOADSDK.class.getDeclaredField(name);
        field.setAccessible(true);
        String old = (String) field.get(null);
        field.set(null, value);
        return old;
    }

    /**
     * Tells whether any log entry under tag starts with message; it matches by prefix, so text
     * logged after the message does not matter.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startAttachesBannerHolderAndBuildsParams() {
        // The banner holder hangs on the content frame at the bottom centre, and both request
        // parameter sets exist before any ad is asked for.
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertNotNull(VIVOADSDK.adParams);
        assertNotNull(VIVOADSDK.chapingAdParams);
    }

    @Test
    public void showBannerKeepsOneBannerAndAFailedOneLeavesIt() {
        VIVOADSDK.ShowBanner();
        View first = VIVOADSDK.view_root_banner.getChildAt(0);
        // Showing again swaps the banner: the holder still has one child, but it is a new view.
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        View second = VIVOADSDK.view_root_banner.getChildAt(0);
        assertNotSame(first, second);

        BannerAdParams params = VIVOADSDK.adParams;
        // An empty position id makes the fake banner fail in its constructor, so this request is
        // the failing one.
        VIVOADSDK.adParams = new BannerAdParams.Builder("").build();
        try {
            VIVOADSDK.ShowBanner();
        } finally {
            VIVOADSDK.adParams = params;
        }
        // The failed request leaves the previous banner in place and logs the failure line.
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertSame(second, VIVOADSDK.view_root_banner.getChildAt(0));
        assertTrue(logged("VIVOADSDK", "banner调用失败"));
    }

    @Test
    public void closeBannerEmptiesHolderAndIsHarmlessWithoutBanner() {
        // Cleared because the static field may still hold a banner from an earlier test;
        // CloseBanner with none must not throw.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.CloseBanner();
        VIVOADSDK.ShowBanner();
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    /**
     * Clicks the first view in ad carrying the close button's label, as a player would; the fake
     * native view has one such button, which calls onAdClose.
     */
    private static void closeAd(View ad) {
        ArrayList<View> close = new ArrayList<>();
        ad.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
    }

    @Test
    public void showChaPingShowsNativeAdUntilClosed() {
        // Reset since an earlier test may leave it set; it becomes true once the native ad is
        // attached and its video starts.
        VIVOADSDK.isPlaying = false;
        VIVOADSDK.showChaPing();
        // The first container and ad are kept here because the second showChaPing replaces both
        // statics.
        FrameLayout first = VIVOADSDK.container;
        View firstAd = VIVOADSDK.nativeExpressView;
        assertSame(content, first.getParent());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) first.getLayoutParams()).gravity);
        assertSame(firstAd, first.getChildAt(0));
        assertTrue(VIVOADSDK.isPlaying);

        // A second interstitial before the first is closed: closing the first leaves the second.
        VIVOADSDK.showChaPing();
        closeAd(firstAd);
        // Closing the first ad empties and detaches its own container, not the current one, so the
        // second ad stays up, yet isPlaying still goes false.
        assertEquals(0, first.getChildCount());
        assertNull(first.getParent());
        assertSame(VIVOADSDK.nativeExpressView, VIVOADSDK.container.getChildAt(0));
        assertFalse(VIVOADSDK.isPlaying);
        closeAd(VIVOADSDK.nativeExpressView);
        // After the second close only the banner holder is left on content.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void showChaPingFallsBackToClassicInterstitial() {
        String posId = VIVOADSDK.yuansheng_cp_posid;
        // With no native position id the native request fails and showChaPing falls back to the
        // classic interstitial, which the fake shows without adding any view.
        VIVOADSDK.yuansheng_cp_posid = "";
        try {
            VIVOADSDK.showChaPing();
        } finally {
            VIVOADSDK.yuansheng_cp_posid = posId;
        }
        // The container stays empty, content gains nothing, and the classic ad's show is logged.
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(1, content.getChildCount());
        assertTrue(logged("VIVOADSDK", "插屏:显示成功"));
    }

    @Test
    public void showVideoTellsJsItWasWatched() {
        // The fake video plays to the end at once and the GL thread stub runs the emit on the
        // calling thread, so the reward event is logged before ShowVideo returns.
        VIVOADSDK.ShowVideo();
        assertTrue(logged(BRIDGE, "cc.game.emit(\"playADSuccess\")"));
    }

    @Test
    public void showVideoThatFailsShowsToastAndTellsJsNothing() throws Exception {
        // video_posid is private, so reflection empties it to make the video load fail.
        String posId = setPosId("video_posid", "");
        try {
            VIVOADSDK.ShowVideo();
        } finally {
            setPosId("video_posid", posId);
        }
        // The failure shows a toast and sends no event: the bridge tag has no log entry at all in
        // this test.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag(BRIDGE).isEmpty());
    }

    @Test
    public void showIconKeepsOneIconOnContent() {
        VIVOADSDK.showIcon();
        // Content holds the banner holder plus the icon; showing again still leaves two, so icons
        // do not stack.
        assertEquals(2, content.getChildCount());
        VIVOADSDK.showIcon();
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void closeIconTakesIconOffAndIsHarmlessWithoutIcon() {
        // Cleared because the static field may still hold an icon from an earlier test; CloseIcon
        // with none must not throw.
        VIVOADSDK.unifiedVivoFloaticonAd = null;
        VIVOADSDK.CloseIcon();
        VIVOADSDK.showIcon();
        VIVOADSDK.CloseIcon();
        // Only the banner holder remains, so CloseIcon took the icon off content.
        assertEquals(1, content.getChildCount());
    }
}
