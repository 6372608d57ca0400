package org.cocos2dx.javascript;

import com.zenvezo.tjxd.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not one of the tests: mvn -q test -Dtest=StartExample
 * Android launches AppActivity; then, as the game script would, it logs in with WeChat, plays a
 * rewarded video and loads an interstitial that shows at once. Prints every call that reached the game.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Game.start();
        AppActivity.login_weiXin();
        Robolectric.buildActivity(WXEntryActivity.class, Game.weChatAnswer()).setup();
        Game.settle();
        AppActivity.showMSDK_Video("player-1", "gold");
        Game.settle();
        AppActivity.loadMSDK_InsertAd(true);
        Game.settle();
        for (String call : Game.calls()) {
            System.out.println("to the game: " + call);
        }
    }
}
