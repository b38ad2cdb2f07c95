/*
 * Starts the game: the engine activity is created, then handed to Jsni for Java-to-JavaScript
 * events and used to build VIVOADSDK, which sets up the ads.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's launcher activity: the engine starts here, then the ads are set up on it. */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Jsni sends events to the JavaScript side through the running activity.
        Jsni.activity = this;
        new VIVOADSDK(this);
    }
}
