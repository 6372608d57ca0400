/*
 * Drives a WeChat login from request to WXEntryActivity and checks what reaches the game. An
 * approved answer yields exactly one listener_weiXin call and clears the pending state. Replaying
 * that answer, or delivering a cancelled answer, reaches nothing. In every case the entry activity
 * finishes itself.
 */
package com.zenvezo.tjxd.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * setup takes the activity through create, start and resume, so it handles the given intent as
     * if Android had launched it.
     */
    private static WXEntryActivity open(Intent intent) {
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void loginHandsTheAuthCodeToTheGameOnce() {
        Game.start();
        AppActivity.login_weiXin();
        assertEquals(0, AppActivity.ReqState);
        // The intent that sendReq started, which carries WeChat's answer.
        Intent answer = Game.weChatAnswer();
        WXEntryActivity entry = open(answer);
        Game.settle();
        assertEquals(1, Game.calls().size());
        // The auth code is random, so only its shape is checked: one quoted run of word
        // characters.
        assertTrue(Game.calls().get(0).matches("listener_weiXin\\('\\w+'\\)"));
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());

        // The same answer again, with no login pending, reaches nothing.
        WXEntryActivity again = open(answer);
        Game.settle();
        assertEquals(1, Game.calls().size());
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(again.isFinishing());
    }

    @Test
    public void cancelledLoginReachesNothing() {
        Game.start();
        AppActivity.login_weiXin();
        // The empty intent carries no WeChat answer, so the cancelled response is delivered by
        // calling onResp directly.
        WXEntryActivity entry = open(new Intent());
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        Game.settle();
        // A cancelled login still clears ReqState but calls nothing in the game.
        assertEquals(Collections.emptyList(), Game.calls());
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());
    }
}
