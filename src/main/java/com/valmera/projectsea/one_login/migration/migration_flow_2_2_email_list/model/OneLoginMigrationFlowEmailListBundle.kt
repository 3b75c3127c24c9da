/*
 * Parcelable type with no properties, so parcelling an instance carries no data.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class OneLoginMigrationFlowEmailListBundle(

) : Parcelable
