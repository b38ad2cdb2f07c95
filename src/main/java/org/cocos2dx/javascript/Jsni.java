/*
 * Turns a Java event name into a cc.game.emit script, which is evaluated through the engine bridge
 * on the GL thread of activity; activity must be set before the first call, since java2JsEvent
 * dereferences it.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/** Java to JavaScript calls of the game. */
public class Jsni {
    /** The running game activity, set by AppActivity when it is created. */
    public static Cocos2dxActivity activity;

    /** Emits the event on the game's cc.game, on the engine's GL thread as the JS engine needs. */
    public static void java2JsEvent(final String event) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For playADSuccess the script is cc.game.emit("playADSuccess"), the text
                // VIVOADSDKTest looks for under the bridge's log tag.
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\")");
            }
        });
    }
}
