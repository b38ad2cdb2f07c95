/*
 * Drives the ad SDK from a Cocos2d-x activity. The constructor stores the activity, attaches a
 * bottom-centred host layout for banners and builds banner and interstitial parameters. After
 * that, static methods load and show banner, native interstitial, fallback interstitial, rewarded
 * video and floating icon ads. All ad objects, listeners and layouts sit in static fields shared
 * by every call, so the constructor must run before any static method that uses the activity or
 * the banner layout. Most ads are shown from their ready callbacks, and a rewarded video watched
 * to the end sends "playADSuccess" to the script side through Jsni.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Holds no instance state; the constructor only fills the static fields that every static method
 * reads.
 */
public class VIVOADSDK {
    private static String TAG = "VIVOADSDK";
    /**
     * Set by the constructor; every ad object and layout below is created against this activity,
     * so it must be set first.
     */
    private static Cocos2dxActivity activity;
    public static boolean IS_BAIBAO = false;
    /**视频播放状态*/
    public static boolean isPlaying;
    public static String gameName = "火柴人逃亡日记4";
    //聯盟id
    public static String lianmengID = "YOUR_MEDIA_ID";
    //库存统计ID
    public static String TD_appID = "YOUR_TD_APP_ID";
    //APPid
    public static String appID = "YOUR_APP_ID";
    //浮层icon广告
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    public static VivoBannerAd vivoBannerAd;
    public static VivoVideoAd mVivoVideoAd;
    //插屏广告
    public static VivoInterstitialAd mVivoInterstitialAd;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeExpressView nativeExpressView;
    private static View bannerView;
    private static FrameLayout viewContainer;
    public static FrameLayout container;//原生插屏布局
    //banner布局
    public static FrameLayout view_root_banner;
    /**banner*/
    private static String banner_posid = "YOUR_BANNER_POSITION_ID";

    /**视频广告*/
    private static String video_posid = "YOUR_VIDEO_POSITION_ID";
    /**插屏id*/
    private static String chaping_posid ="YOUR_INTERSTITIAL_POSITION_ID";
    //开屏广告
    public static String kaiping_posid = "YOUR_SPLASH_POSITION_ID";
    //原生插片
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";
    //浮层icon
    private static String icon_posid = "YOUR_FLOAT_ICON_POSITION_ID";
    /**
     * Rebuilt on each showChaPing2 call, so it only ever holds the last interstitial builder used.
     */
    public static InterstitialAdParams.Builder builder;
    /**
     * The order matters: initParams adds the banner layout to the activity and builds the banner
     * parameters that ShowBanner later reads.
     */
    public VIVOADSDK(Cocos2dxActivity act)
    {
        activity = act;
        initParams();
        //创建插屏广告
        initChaping();
    }
    /**
     * Built once by initChaping from the interstitial position id; showChaPing2 builds its own
     * InterstitialAdParams instead of reading this.
     */
    public static AdParams chapingAdParams;
    /**
     * Banner parameters from initParams, reused by every ShowBanner call; each call makes a new
     * banner ad from the same params.
     */
    public static BannerAdParams adParams;

    public static void initParams() {
        // WRAP_CONTENT in both directions keeps the layout only as big as its banner, so the
        // gravity below places it at the bottom centre.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);//WRAP_CONTENT
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        // addContentView adds the layout as an extra child of the activity's content, so the
        // banner overlays the game view instead of taking space from it.
        activity.addContentView(view_root_banner, params);
        // After addContentView the layout carries the params passed to it, so this cast holds and
        // the gravity can be set on them.
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        params2.bottomMargin = 0;
        params2.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(params2);

        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);

        // 设置广告轮播时长，单位秒
        builder.setRefreshIntervalSeconds(20);

        adParams = builder.build();

    }
    //初始化插屏广告参数
    public static void initChaping()
    {
        chapingAdParams = new AdParams.Builder(chaping_posid)
                .build();
    }

    /**显示banner*/
    public static void ShowBanner() {
        // Each call replaces the banner: the previous ad object is destroyed first, then a new one
        // is built from adParams.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }

            @Override
            public void onAdClosed() {
            }
        });
        // Only a non-null ad view replaces what the banner layout holds; when it is null the
        // layout keeps its current children.
        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            view_root_banner.removeAllViews();
            // Fresh params re-apply the same zero bottom margin and bottom-centre gravity that
            // initParams set.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 0;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            view_root_banner.setLayoutParams(params);
            view_root_banner.addView(adView);
        }
    }
    //关闭banner
    public static void CloseBanner() {

        // The layout is emptied even if no banner was ever created, but view_root_banner must
        // exist, so the constructor has to have run.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    /**
     * Shared by every native interstitial view: showNativeInterAd attaches it in onAdReady, and
     * isPlaying is the only state it changes.
     */
    public static MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }
    };
    //加载原生插屏广告
    public static void showNativeInterAd() {
        // This local builder shadows the static banner adParams, which stays untouched.
        AdParams.Builder adParams = new AdParams.Builder(yuansheng_cp_posid);
        adParams.setVideoPolicy(1);
        // Each call attaches a new centred container to the content view, and the static field
        // points to the newest one. Each ad's callbacks use its own container, which leaves the
        // content view when that ad closes or fails.
        container = new FrameLayout(activity);
        final FrameLayout adContainer = container;
        container.bringToFront();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        activity.addContentView(container,params);//添加原生插屏挂载布局
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView view) {
                Log.i("广告加载成功", "原生2 onAdReady................");
                if (view != null) {
                    // nativeExpressView always points to the most recently readied view, even when
                    // an earlier native interstitial is still showing.
                    nativeExpressView = view;
                    nativeExpressView.setMediaListener(mediaListener);
                    // Clearing first means a repeated ready callback for the same container
                    // replaces the view instead of adding a second one.
                    adContainer.removeAllViews();
                    adContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("广告加载失败", "原生2 onAdFailed................" + vivoAdError.toString());
                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(adContainer);
                // Fallback: once the empty container is removed, a regular interstitial is
                // requested instead.
                showChaPing2();
            }

            @Override
            public void onAdClick(VivoNativeExpressView view) {
                Log.i("广告被点击", "原生2 onAdClick................");
            }

            @Override
            public void onAdShow(VivoNativeExpressView view) {
                Log.i("广告曝光", "原生2 onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView view) {
                Log.i("广告被关闭", "原生2 onAdClose................");
                // Closing empties the container and takes it off the content view.
                adContainer.removeAllViews();
                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(adContainer);
            }
        });

        // Loading is asynchronous; until onAdReady fills the container or onAdFailed removes it,
        // an empty container sits centred on screen.
        nativeExpressAd.loadAd();
    }
    /**
     * Builds and loads a fresh interstitial on each call and shows it from onAdReady; a load
     * failure is only logged, with no further fallback.
     */
    public static void showChaPing2()
    {
        builder = new InterstitialAdParams.Builder(chaping_posid);
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "插屏:onAdReady");
                // The field is assigned before load is called, so it normally holds the ad that
                // raised this callback.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }

            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "插屏:显示成功");

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i(TAG, "插屏:" + vivoAdError.toString());
            }
        });
        // 加载完成后在 onAdReady 中调用 showAd 展示广告
        mVivoInterstitialAd.load();
    }
    /**显示插屏广告*/
    public static void showChaPing() {
        // The public interstitial entry point tries the native interstitial first; showChaPing2
        // runs only when that load fails.
        showNativeInterAd();
    }

    /**展示激励视频广告*/
    public static void ShowVideo() {
        // Each call creates and loads a new rewarded video and shows it from onAdLoad; only
        // onVideoCloseAfterComplete reports success to the script side.
        VideoAdParams.Builder videoAdParams = new VideoAdParams.Builder(video_posid);
        mVivoVideoAd = new VivoVideoAd(activity, videoAdParams.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.d(TAG, "onAdLoad");
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                } else {
                    // Shows the same "no ad" toast that onAdFailed uses, so the player sees one
                    // message for both cases.
                    Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "本地没有视频");
                }
            }

            @Override
            public void onAdFailed(String s) {
                Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onAdFailed" + s);
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            // A close before the video completes only logs, so no success event is sent for it.
            @Override
            public void onVideoClose(int i) {
                Log.d(TAG, "onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG, "onVideoCloseAfterComplete-------------");
                // The only place this class sends playADSuccess through Jsni, reached after the
                // video played to its end and was closed.
                Jsni.java2JsEvent("playADSuccess");
            }

            @Override
            public void onVideoError(String s) {
                Log.v(TAG, "onVideoError" + s);
            }

            @Override
            public void onFrequency() {
                Log.v(TAG, "onFrequency");
            }

            @Override
            public void onNetError(String s) {
                Log.v(TAG, "onNetError" + s);
            }

            @Override
            public void onRequestLimit() {
                Log.v(TAG, "onRequestLimit");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify");
            }
        });
        mVivoVideoAd.loadAd();
    }

//————————————浮层icon————————————————————————————————————————————————————————————————————————————————————————————————————————————————————
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" +vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // Reads the static field, so it shows whichever icon ad showIcon created last; this
            // one listener object is shared by all of them.
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }

    };
    /**
     * Destroys any current icon ad first, then creates and loads a new one; it is shown from
     * floaticonListener's onAdReady.
     */
    public static void showIcon() {
        //============浮层icon============================================
        CloseIcon();
        AdParams adParams = new AdParams.Builder(icon_posid) .build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }
    /**
     * Does nothing when no icon ad has been created yet.
     */
    public static void CloseIcon() {
        if(unifiedVivoFloaticonAd!=null)
            unifiedVivoFloaticonAd.destroy();
    }

}
