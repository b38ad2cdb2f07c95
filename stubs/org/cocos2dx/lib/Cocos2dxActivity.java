// Plain stand-in for the Cocos2d-x engine's activity: no GL view or thread here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /** There is no GL thread here, so the task runs at once on the calling thread. */
    public void runOnGLThread(Runnable runnable) {
        // The engine instead queues it for its GL thread.
        runnable.run();
    }
}
