/*
 * Tags which flow updates the KDP user; no other data.
 */
package com.valmera.projectsea.base.content.user.kdp

enum class UpdateUserScope {
    AfterReconsent, Home, KDPAccount, KDPMasterBuChecking, KDPMemberClub, LoadCache, OneLogin, RegALBindExistKDP, RegK11BindExistKDP
}
