/*
 * Robolectric tests for WXEntryActivity. The first builds a WeChat login response as WeChat would
 * send it, checks that it is routed to WXEntryActivity, and checks that the activity hands the
 * response on and finishes. The second checks that an intent WeChat did not send is turned away.
 * Both tests read their results from ShadowLog under the tag AbsWXCallbackActivity logs with.
 */
package com.nornefen.geer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void handsOnWeChatLoginResponseAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        // Distinct errCode and transaction values let the final assertion find this response in
        // the logged text.
        resp.errCode = -2;
        resp.transaction = "login1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records activities started through the application instead of launching
        // them, so the intent that send produced can be read back here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());

        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AbsWXCallbackActivity");
        // Exactly one entry shows onResp ran and that the "not from WeChat" warning was not also
        // logged.
        assertEquals(1, logs.size());
        String handedOn = logs.get(0).msg;
        assertTrue(handedOn, handedOn.contains("errCode=-2") && handedOn.contains("transaction=login1"));
    }

    @Test
    public void intentNotFromWeChatFinishesWithoutResponse() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();

        assertTrue(activity.isFinishing());
        // A bare intent fails handleIntent, so onCreate logs this warning and finishes without
        // calling onResp.
        assertEquals("intent not from WeChat", ShadowLog.getLogsForTag("AbsWXCallbackActivity").get(0).msg);
    }
}
