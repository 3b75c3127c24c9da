package com.k11.membership.uat.wxapi

import androidx.appcompat.app.AppCompatActivity

/**
 * The UAT build's WeChat entry page (its package follows that build's application id), which
 * LinkedAccountActivity names beside the production one in com.k11.membership.wxapi. Like that
 * one it declares no members, so it behaves exactly like a plain AppCompatActivity.
 */
class WXEntryActivity : AppCompatActivity() {
}
