/*
 * Wraps the nullable optional-profiles get response in a Parcelable holder, so it can be put into
 * an Android Bundle or Intent.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalGetResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class OneLoginOptionalProfiles(
    val response: OneLoginProfilesOptionalGetResponse?
) : Parcelable
