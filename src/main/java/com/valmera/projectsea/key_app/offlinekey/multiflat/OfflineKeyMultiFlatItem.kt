/*
 * Holds one row of the offline key multi-flat list; OfflineKeyMultiFlatViewModel.setup() sets
 * exactly one of acx and astMember, leaving the other null.
 */
package com.valmera.projectsea.key_app.offlinekey.multiflat

import com.valmera.projectsea.base.model.MultiFlatLockAstMember
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx

data class OfflineKeyMultiFlatItem(
    val estateName: String,
    val flatSelectionDisplayName: String,

    val acx: OneAppAcx?,
    val astMember: MultiFlatLockAstMember?,
)
