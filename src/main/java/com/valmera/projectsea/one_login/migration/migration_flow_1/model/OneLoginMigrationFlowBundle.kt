/*
 * Parcelable bundle that carries the migration endpoint (a OneLoginEndPoint.Migration) into the
 * first step of the migration flow.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_1.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginMigrationFlowBundle(
    @SerializedName("endPoint") val endPoint: OneLoginEndPoint.Migration
) : Parcelable
