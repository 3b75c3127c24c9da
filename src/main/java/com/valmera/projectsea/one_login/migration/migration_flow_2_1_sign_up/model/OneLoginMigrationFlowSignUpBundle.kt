/*
 * Carries one screen name between Android components via Parcelize, with Gson mapping it to the
 * JSON key screenName.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class OneLoginMigrationFlowSignUpBundle(
    @SerializedName("screenName") val screenName: String
) : Parcelable
