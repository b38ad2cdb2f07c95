/*
 * Drives the game from the command line under Robolectric: AppActivity is built and taken through
 * its start lifecycle, then each name in the calls property runs as a static no-argument VIVOADSDK
 * method, with the Android log printed to standard out.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command, left out of the plain test run. Android starts the game's activity, then this
 * plays the game's JavaScript: it calls each VIVOADSDK method named in -Dcalls, in order, as the
 * engine's reflection bridge does.
 * mvn -q test -Dtest=GameStart -Dcalls=ShowBanner,showChaPing,ShowVideo,showIcon,CloseIcon,CloseBanner
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        // With no -Dcalls the list is one empty string, which the isEmpty check skips, so only the
        // start runs.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                System.out.println("JS calls VIVOADSDK." + call + "()");
                // invoke(null) needs a public static method without arguments; an unknown name
                // throws NoSuchMethodException and ends the run.
                VIVOADSDK.class.getMethod(call).invoke(null);
            }
        }
    }
}
