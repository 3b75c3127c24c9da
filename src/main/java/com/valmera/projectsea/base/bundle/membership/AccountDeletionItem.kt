/*
 * Parcelable holder that passes a member's id, name, mobile and email, plus optional styles,
 * between screens as one argument.
 */
package com.valmera.projectsea.base.bundle.membership

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * appStyle has no default, so callers must pass it even when it is null; enterStyle may be left
 * out.
 */
@Parcelize
data class AccountDeletionItem(
    val appStyle: AppStyle?,
    val enterStyle: NavigationEnterStyle? = null,
    val memberId: String,
    val firstName: String,
    val lastName: String,
    val mobile: String,
    val email: String
) : Parcelable
