/*
 * An immutable value wrapping a single KDPOtherAccountUser, with generated equality and copy.
 */
package com.valmera.projectsea.base.event.kdp

import com.valmera.projectsea.base.model.KDPOtherAccountUser

data class KDPLoginOtherAccountSuccessEvent(val otherKDPAccount: KDPOtherAccountUser)
