/*
 * Maps each member code to the list of home icons shown to that member.
 */
package com.valmera.projectsea.base.appflow.model.downloadjson

class HomeIconByMember(
    val iconsByMembers: Map<OneAppMemberCode, List<OneAppHomeIconDetail>>
)
