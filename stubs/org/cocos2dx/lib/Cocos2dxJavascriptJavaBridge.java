// Plain stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: no JS engine runs here.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /** Logs the script that would be evaluated, so a run shows what reached the JavaScript side. */
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
