/*
 * Constants tagging which flow updates the AL user; they carry no data.
 */
package com.valmera.projectsea.base.content.user.al

enum class UpdateUserScope {
    AfterReconsent, BindALRegKDP, BindExistALExistKDP, EstateDocument, HomeNeWork, HomeResidence, KDPTokenByAL, LoadCache, OneLoginApiLogicFlowLogin, PropertyInfoMain, RegALBindKDP, RegALRegKDP, RegALSuccess, Remote
}
