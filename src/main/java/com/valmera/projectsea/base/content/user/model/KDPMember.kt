/*
 * Models a member tier as a sealed class whose Member_GENERAL subtype reports tier "General" and
 * uses its card name as name. getKDPMember builds it from a user's English name.
 */
package com.valmera.projectsea.base.content.user.model

import com.valmera.projectsea.base.content.user.kdp.User

sealed class KDPMember {

    abstract val firebaseTierName: String

    /**
     * cardNo, name and desc default to empty strings unless a subtype overrides them.
     */
    open val cardNo: String
        get() = ""

    open val name: String
        get() = ""

    open val desc: String
        get() = ""

    class Member_GENERAL(val cardName: String = "") : KDPMember() {
        override val firebaseTierName: String
            get() = "General"
        override val name: String
            get() = cardName
    }

    companion object {

        fun getKDPMember(user: User?): KDPMember {
            return if (user != null) {
                // Last name comes first: first "Tai Man" and last "Chan" give "Chan Tai Man". trim
                // drops the spare space when one part is missing, and both missing gives "".
                val cardName =
                    (user.name?.en?.lastName.orEmpty() + " " + user.name?.en?.firstName.orEmpty()).trim()
                Member_GENERAL(cardName)
            } else {
                Member_GENERAL()
            }
        }
    }
}
