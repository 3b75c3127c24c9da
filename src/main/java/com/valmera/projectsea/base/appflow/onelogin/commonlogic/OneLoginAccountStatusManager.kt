package com.valmera.projectsea.base.appflow.onelogin.commonlogic

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager

object OneLoginAccountStatusManager {

    //check firstCIAMRegister or not
    fun isCIAMRegistered(): Boolean {
        return OneLoginUserManager.getUserData()?.oneLoginMemberNumber != null
    }

    //check firstALRegister or not
    fun isALRegistered(): Boolean {
        return ALUserManager.userData?.memberId != null
    }

    //check firstK11Register or not
    fun isK11Registered(): Boolean {
        return K11UserManager.getUserData()?.accountNo != null
    }

    //check firstKDPBinding or not
    fun isKDPRegistered(): Boolean {
        return KDPUserManager.userData?.apiUser?.kdpMemberNumber != null
    }

    //check ALAccount bind KDP or not
    fun isALBoundKDP(): Boolean {
        // Without this guard, a missing AL binding and a missing KDP number would both be null and
        // compare equal.
        return if (isKDPRegistered()) {
            // The KDP number is non-null here, so a missing AL user or binding returns false.
            ALUserManager.userData?.apiKDPUser?.kdp_member_number == KDPUserManager.userData?.apiUser?.kdpMemberNumber
        } else {
            false
        }
    }

    //check K11Account bind KDP or not
    fun isK11BoundKDP(): Boolean {
        // Same guard as isALBoundKDP, for the K11 binding.
        return if (isKDPRegistered()) {
            K11UserManager.getUserData()?.apiKDPUser?.kdp_member_number == KDPUserManager.userData?.apiUser?.kdpMemberNumber
        } else {
            false
        }
    }
}
