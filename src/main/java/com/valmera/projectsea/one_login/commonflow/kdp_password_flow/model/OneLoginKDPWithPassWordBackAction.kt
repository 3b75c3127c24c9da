/*
 * A sealed set of three stateless parcelable subclasses, so a when over them can be exhaustive and
 * the chosen value can travel in a Bundle.
 */
package com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OneLoginKDPWithPassWordBackAction : Parcelable {
    /**
     * These are plain classes rather than objects, so two instances are never equal; test them
     * with is, not ==.
     */
    @Parcelize
    class BackBlocked: OneLoginKDPWithPassWordBackAction()

    @Parcelize
    class BackToPreviousPage: OneLoginKDPWithPassWordBackAction()

    @Parcelize
    class BackToEntryPoint: OneLoginKDPWithPassWordBackAction()

}
