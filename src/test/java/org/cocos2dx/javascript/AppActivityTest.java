/*
 * Checks that the listener helpers turn each event into one script call, in call order, with the
 * event quoted and any data appended unquoted.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void listenerCallsReachTheGameAsScript() {
        Game.start();
        AppActivity.listenerMSDK_Video("close");
        AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'3','message':'x'}");
        AppActivity.listener_weiXin("CODE");
        // callGame only posts its script, so nothing is recorded until the main looper runs.
        Game.settle();
        assertEquals(Arrays.asList("listenerMSDK_Video('close')",
                "listenerMSDK_InsertAd('loadFail',{'code':'3','message':'x'})",
                "listener_weiXin('CODE')"), Game.calls());
    }
}
