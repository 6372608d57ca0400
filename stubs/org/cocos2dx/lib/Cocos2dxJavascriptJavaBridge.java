// Stand-in for the Cocos2d-x engine's bridge into the game's script, which is not rebuilt here:
// each script that would run in the game is written to the Android log under this class's name.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
