/*
 * Works out which membership pages a signed-in user may browse and which privileges each page
 * lists. init reads the user's tier from UserController and system flags from GlobalOneAppData to
 * fill availableMemberCodes. setPrivileges then selects a position, rebuilds the privileges list
 * for that code through loadPrivileges and hands both lists to the presenter. The position getters
 * turn a code into an index of that list, and the title follows currentPosition, so init has to
 * run before anything reads a position.
 */
package com.valmera.projectsea.core.privilege

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import java.util.ArrayList

class PrivilegeInteractor(val disposableManager:  DisposableManager, val presenter: PrivilegePresenter) {
    /**
     * Codes the user can browse, in display order; currentPosition indexes into it, and the
     * position getters below depend on the order in which init adds them.
     */
    val availableMemberCodes: MutableList<String> = ArrayList()
    var currentPosition: Int = 0
    val privileges: MutableList<Constants.PRIVILEGE> = ArrayList()
    var currentPrivilege: Constants.PRIVILEGE? = null

    /**
     * Throws if init left the list empty or currentPosition is out of range.
     */
    val viewingMemberCode : String
        get() = availableMemberCodes[currentPosition]

    fun loadPrivileges(memberCode : String) {
        // Cleared first so repeated selections replace the list rather than append to it; a code
        // matched by no branch leaves the list empty.
        privileges.clear()
        when(memberCode) {
            "guest", "general", "pre", "register" -> {
                privileges.add(Constants.PRIVILEGE.PROMOTION)
                privileges.add(Constants.PRIVILEGE.YEAR_ROUND_OFFER)
                privileges.add(Constants.PRIVILEGE.BIRTHDAY_DELIGHT)
            }

            "gold", "platinum" -> {
                privileges.add(Constants.PRIVILEGE.PROMOTION)
                privileges.add(Constants.PRIVILEGE.YEAR_ROUND_OFFER)
                privileges.add(Constants.PRIVILEGE.BIRTHDAY_DELIGHT)
                privileges.add(Constants.PRIVILEGE.PARKING_OFFER)
            }
            "black" ->{
                privileges.add(Constants.PRIVILEGE.PROMOTION)
                privileges.add(Constants.PRIVILEGE.YEAR_ROUND_OFFER)
                privileges.add(Constants.PRIVILEGE.BIRTHDAY_DELIGHT)
                privileges.add(Constants.PRIVILEGE.PARKING_OFFER)
                privileges.add(Constants.PRIVILEGE.ACCESS_KEY_INTRO)
            }
            "bv" ->{
                // bv receives the same five privileges as black.
                privileges.add(Constants.PRIVILEGE.PROMOTION)
                privileges.add(Constants.PRIVILEGE.YEAR_ROUND_OFFER)
                privileges.add(Constants.PRIVILEGE.BIRTHDAY_DELIGHT)
                privileges.add(Constants.PRIVILEGE.PARKING_OFFER)
                privileges.add(Constants.PRIVILEGE.ACCESS_KEY_INTRO)
            }
            "ak" ->{
                privileges.add(Constants.PRIVILEGE.AK_PRIVILEGE)
            }
            "atelier" ->{
                privileges.add(Constants.PRIVILEGE.ATELIER_TENANT_MUSEA)
                privileges.add(Constants.PRIVILEGE.ATELIER_TENANT_ARTMALL)
                privileges.add(Constants.PRIVILEGE.ATELIER_OTHER)
            }
            "uklub" ->{
                privileges.add(Constants.PRIVILEGE.UKLUB_PRIVILEGE)
            }
            "kls" ->{
                privileges.add(Constants.PRIVILEGE.KLS_83)
            }

            "gentry_club" ->{
                privileges.add(Constants.PRIVILEGE.GENTRY_CLUB_PRIVILEGE)
            }
        }



    }

    fun init() {
        availableMemberCodes.clear()
        val oneAppSystemVariable = GlobalOneAppData.getOneAppSystemVariable()
        // Platinum is offered only when the system variable exists and reports the tier revamp as
        // enabled.
        val isTierRevampEnabled = oneAppSystemVariable != null && oneAppSystemVariable.tierRevampEnabled()
        val memberCode = UserController.instance.getUserMemberCode()
        // Tier codes are added from the user's tier upward in ascending order; any other code,
        // including ak or kls, adds no tier entry here.
        when(memberCode) {
            "guest", "register", "general", "pre" -> {
                // The entry tier shows as general when general_member_enabled is "1", otherwise as
                // pre.
                if (GlobalOneAppData.getOneAppSystemVariable()?.general_member_enabled == "1") {
                    availableMemberCodes.add("general")
                } else {
                    availableMemberCodes.add("pre")
                }
                availableMemberCodes.add("gold")
                if (isTierRevampEnabled) {
                    availableMemberCodes.add("platinum")
                }
                availableMemberCodes.add("black")
            }
            "gold" -> {
                availableMemberCodes.add("gold")
                if (isTierRevampEnabled) {
                    availableMemberCodes.add("platinum")
                }
                availableMemberCodes.add("black")
            }
            "platinum" -> {
                if (isTierRevampEnabled) {
                    availableMemberCodes.add("platinum")
                }
                availableMemberCodes.add("black")
            }
            "black" -> {
                availableMemberCodes.add("black")
            }
            "bv" -> {
                availableMemberCodes.add("bv")
            }
        }

        // Membership extras follow the tiers in the fixed order gentry_club, atelier, ak, uklub,
        // kls. Example: a gold user with tier revamp off who is only an atelier member gets [gold,
        // black, atelier], so atelierPosition is 2.
        if (UserController.instance.user != null && UserController.instance.user!!.isGentryClub) {
            availableMemberCodes.add("gentry_club")
        }
        if (UserController.instance.user != null && UserController.instance.user!!.isAtelierMember) {
            availableMemberCodes.add("atelier")
        }
        if (UserController.instance.user != null && UserController.instance.user!!.isAkMember == "1") {
            availableMemberCodes.add("ak")
        }
        if (UserController.instance.user != null && UserController.instance.user!!.isUKlubMember) {
            availableMemberCodes.add("uklub")
        }

        if (UserController.instance.user != null && UserController.instance.user!!.isKLSMember) {
            availableMemberCodes.add("kls")
        }

    }

    val currentTitle: String
        get() = presenter.convertMemberCodeToText(viewingMemberCode)

    val akPosition: Int
        get() {
            // Falls back to 0 when the code is absent, so callers land on the first entry instead
            // of an invalid -1 index; the other position getters work the same way.
            var position = availableMemberCodes.indexOf("ak")
            if (position == -1) {
                position = 0
            }
            return position
        }

    val atelierPosition: Int
        get() {
            var position = availableMemberCodes.indexOf("atelier")
            if (position == -1) {
                position = 0
            }
            return position
        }

    fun getGentryClubPosition(): Int {
        var position = availableMemberCodes.indexOf("gentry_club")
        if (position == -1) {
            position = 0
        }
        return position
    }

    fun getKLSPosition(): Int {
        var position = availableMemberCodes.indexOf("kls")
        if (position == -1) {
            position = 0
        }
        return position
    }

    /**
     * Returns 0 when currentPrivilege is null or not in the loaded list.
     */
    val currentPrivilegePosition: Int
        get() {
            for ((index, privilege) in privileges.withIndex()) {
                if (currentPrivilege == privilege) return index
            }
            return 0
        }

    fun openAvailablePrivilegesOptionDialog() {
        presenter.openAvailablePrivilegesOptionDialog(availableMemberCodes)
    }

    /**
     * currentPosition is updated before loading so that viewingMemberCode and currentTitle match
     * the list sent. The presenter receives the interactor's own privileges list, which the next
     * loadPrivileges clears and refills.
     */
    fun setPrivileges(position: Int) {
        currentPosition = position
        loadPrivileges(availableMemberCodes[position])
        presenter.setPrivileges(availableMemberCodes, availableMemberCodes[position], privileges)
    }
}
