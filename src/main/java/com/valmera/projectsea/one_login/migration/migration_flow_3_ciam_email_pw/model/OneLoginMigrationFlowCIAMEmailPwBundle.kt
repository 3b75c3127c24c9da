/*
 * Parcelable holder for one nullable email address, which Gson reads and writes under the JSON key
 * email.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginMigrationFlowCIAMEmailPwBundle(
    @SerializedName("email")
    val email: String?,
) : Parcelable
