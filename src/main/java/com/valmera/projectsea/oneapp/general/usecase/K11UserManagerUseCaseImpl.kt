/*
 * Copies a K11User into the legacy User held by the UserController singleton, or clears it. It
 * also refreshes the shopping-cart badge. mapToUser builds a fresh User on every call, so
 * updateOldUser replaces the stored object rather than merging into it. Fields it does not set
 * keep User()'s defaults.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.User

class K11UserManagerUseCaseImpl(private val k11Repository: K11Repository) :
    K11UserManagerUseCase {

    //region for k11 user
    private fun mapToUser(user: K11User) = User().apply {
        id = user.apiUser?.id
        vipCode = user.apiUser?.vipCode

        chineseGivenName = user.apiUser?.chFirstName
        chineseFamilyName = user.apiUser?.chLastName
        givenName = user.apiUser?.enFirstName
        familyName = user.apiUser?.enLastName

        accessToken = user.apiUser?.accessToken

        telCountryCode = user.apiUser?.telCountryCode
        mobileNumber = user.apiUser?.mobileNumber
        email = user.apiUser?.email

        // Points come from apiKDollarInfo, and every other field comes from apiUser, so one part
        // can be null while the other is filled.
        currentKlubPoint = user.apiKDollarInfo?.currentKlubPoint
        memberGrade = user.apiUser?.memberGrade
        isAkMember = user.apiUser?.isAkMember
        akMemberGrade = user.apiUser?.akMemberGrade

        // These three flags fall back to false when apiUser is null. isAkMember and isHkMember
        // stay null instead.
        atelierMember = user.apiUser?.isAtelier ?: false
        klsMember = user.apiUser?.isKls ?: false
        gentryClub = user.apiUser?.isGentryClub ?: false
        viewAccessKeyIntro = user.apiUser?.viewMobileKeyIntro
        // Copies into a new ArrayList, so later changes to the stored user's list do not touch the
        // K11User's list.
        gallagherKeys = user.apiUser?.gallagherKeys?.let { ArrayList(it) }
        allowRedeemFreeParking = user.apiUser?.allowRedeemFreeParking ?: false
        allowRedeemFreeParkingArtMall = user.apiUser?.allowRedeemFreeParkingArtMall ?: false
        isHkMember = user.apiUser?.isHkMember
    }

    override fun getEShopShoppingCartBadge() {
        k11Repository
            .getEShopShoppingCart(1)
            .subscribe({
                // A missing cart or quantity sets the badge to 0.
                GlobalK11Data.updateEShopShoppingCartBadge(it.cart?.lineItemQuantities ?: 0)
            }, {
                // On failure the badge is left unchanged and the error is only printed.
                it.printStackTrace()
            })
    }

    override fun updateOldUser(user: K11User) {
        UserController.instance.user = mapToUser(user)
    }

    override fun clearOldUser() {
        UserController.instance.user = null
    }
    //endregion
}
