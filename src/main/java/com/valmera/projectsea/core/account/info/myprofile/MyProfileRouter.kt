/*
 * Opens the change-password screen from the given context with a slide-left transition.
 */
package com.valmera.projectsea.core.account.info.myprofile

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.valmera.projectsea.R
import com.valmera.projectsea.core.account.info.changepassword.ChangePasswordActivity

class MyProfileRouter(private val context: Context) {

    /**
     * The context must be an Activity. Otherwise the cast fails only after startActivity has
     * already been called.
     */
    fun openChangePasswordPage() {
        val intent = Intent(context, ChangePasswordActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
