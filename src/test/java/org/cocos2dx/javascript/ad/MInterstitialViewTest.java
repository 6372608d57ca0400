/*
 * Checks the interstitial flow as the game sees it. A load with autoShow reports load, show and
 * close in one pass. A load without it waits for showMSDK_InsertAd. Showing with nothing loaded
 * reports nothing, and loading while offline reports a load failure with its code and message.
 */
package org.cocos2dx.javascript.ad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest {
    private static final String LOADED = "listenerMSDK_InsertAd('loadSuccess')";
    private static final String SHOWN =
            "listenerMSDK_InsertAd('show',{'adId':'946706187','ecpm':'12.50','platformId':1})";
    private static final String CLOSED = "listenerMSDK_InsertAd('close')";

    @Test
    public void loadShowsAtOnceOrWaitsForShow() {
        Game.start();
        AppActivity.loadMSDK_InsertAd(true);
        Game.settle();
        assertEquals(asList(LOADED, SHOWN, CLOSED), Game.calls());

        // The first ad was spent by showing, so this is a fresh load that stops after loadSuccess.
        AppActivity.loadMSDK_InsertAd(false);
        Game.settle();
        assertEquals(asList(LOADED, SHOWN, CLOSED, LOADED), Game.calls());
        AppActivity.showMSDK_InsertAd();
        Game.settle();
        assertEquals(asList(LOADED, SHOWN, CLOSED, LOADED, SHOWN, CLOSED), Game.calls());
    }

    @Test
    public void showWithNothingLoadedReachesNothing() {
        Game.start();
        // Runs everything start queued, so the empty list below is due to the show call alone.
        Game.settle();
        AppActivity.showMSDK_InsertAd();
        Game.settle();
        assertEquals(Collections.emptyList(), Game.calls());
    }

    @Test
    public void offlineReportsLoadFail() {
        Game.start();
        Game.goOffline();
        AppActivity.loadMSDK_InsertAd(true);
        Game.settle();
        assertEquals(asList("listenerMSDK_InsertAd('loadFail',{'code':'-1','message':'no network connection'})"),
                Game.calls());
    }
}
