/*
 * Declares an activity that adds nothing beyond AppCompatActivity's own behavior.
 */
package com.k11.membership.wxapi

import androidx.appcompat.app.AppCompatActivity

class WXEntryActivity : AppCompatActivity() {
}
