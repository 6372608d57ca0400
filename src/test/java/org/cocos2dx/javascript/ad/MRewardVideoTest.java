/*
 * Checks the rewarded-video flow as the game sees it. A show before the ad config arrives still
 * loads and then plays. After each close the next video is loaded at once, so the following show
 * plays without a new loadSuccess first. Offline, only a load failure arrives, and a reward is
 * reported even when the reward item's custom data is empty.
 */
package org.cocos2dx.javascript.ad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.reward.TTRewardedAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MRewardVideoTest {
    private static final String LOADED = "listenerMSDK_Video('loadSuccess')";
    /**
     * One played video gives show, finish, reward and close, followed by loadSuccess for the next
     * video preloaded after the close.
     */
    private static final List<String> PLAYED = asList(
            "listenerMSDK_Video('show',{'adId':'946706188','ecpm':'12.50','platformId':1})",
            "listenerMSDK_Video('finish')", "listenerMSDK_Video('reward')",
            "listenerMSDK_Video('close')", LOADED);

    @Test
    public void playsOnceCachedThenPlaysThePreloadedAdAtOnce() {
        Game.start();
        AppActivity.showMSDK_Video("u1", "gold"); // before the ad config has arrived
        Game.settle();
        assertEquals(LOADED, Game.calls().get(0));
        // Calls 1 to 5 are the played video. Call 0 is the load that came first.
        assertEquals(PLAYED, Game.calls().subList(1, 6));

        AppActivity.showMSDK_Video("u1", "gold");
        Game.settle();
        // The second play starts at call 6 with no loadSuccess before it, so the preloaded video
        // was used. 1 load plus 2 plays of 5 calls gives 11.
        assertEquals(PLAYED, Game.calls().subList(6, 11));
        assertEquals(11, Game.calls().size());
    }

    @Test
    public void offlineReportsLoadFailAndPlaysNothing() {
        Game.start();
        Game.goOffline();
        AppActivity.showMSDK_Video("u1", "gold");
        Game.settle();
        assertEquals(asList("listenerMSDK_Video('loadFail',{'code':'-1','message':'no network connection'})"),
                Game.calls());
    }

    @Test
    public void rewardsWhenCustomDataNamesNoNetwork() throws Exception {
        Game.start();
        // The listener is a private field, so reflection reaches it on a fresh MRewardVideo
        // without playing a video.
        Field listener = MRewardVideo.class.getDeclaredField("mTTRewardedAdListener");
        listener.setAccessible(true);
        ((TTRewardedAdListener) listener.get(new MRewardVideo())).onRewardVerify(Collections::emptyMap);
        Game.settle();
        assertEquals(asList("listenerMSDK_Video('reward')"), Game.calls());
    }
}
