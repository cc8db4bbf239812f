/*
 * Declares an empty activity subclass whose behaviour is entirely inherited from
 * AbsWXCallbackActivity.
 */
package com.nornefen.geer.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
