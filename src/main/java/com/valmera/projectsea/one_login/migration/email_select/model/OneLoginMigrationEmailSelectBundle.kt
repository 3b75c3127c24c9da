/*
 * Wraps the email list so it can be parceled and also read from JSON under the key "emails".
 */
package com.valmera.projectsea.one_login.migration.email_select.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class OneLoginMigrationEmailSelectBundle(
    @SerializedName("emails")
    val emails: List<OneLoginSelectEmailItem>,
) : Parcelable
