/*
 * Maps each MallCode to that mall's member-keyed home icon lists.
 */
package com.valmera.projectsea.base.appflow.model.downloadjson

import com.valmera.projectsea.base.model.MallCode

class HomeIconByMall(
    val iconsByMalls: Map<MallCode, HomeIconByMember>
)
