/*
 * Picks an avatar file name from the user's gender and birth month; a null user gets the guest
 * avatar.
 */
package nwg.kdp.base.model

import com.valmera.projectsea.base.content.user.model.KDPUser
import java.util.Calendar
import nwg.kdp.base.utils.getCurrentDate

fun KDPUser?.getMemberAvatar(): String {
    return if (this == null) {
        "kdpapp_graphic_avatar_guest.png"
    } else {
        val currentMonth = getCurrentDate().get(Calendar.MONTH)
        // Calendar.MONTH counts from zero, so in May it is 4 and matches a month of "5".
        val isBirthdayMonth = apiUser?.dateOfBirth?.month?.toIntOrNull() == currentMonth + 1
        when (apiUser?.gender) {
            "M" -> if (isBirthdayMonth) "kdpapp_graphic_avatar_birthdayman3.png" else "kdpapp_graphic_avatar_man3.png"
            "F" -> if (isBirthdayMonth) "kdpapp_graphic_avatar_birthdaywoman4.png" else "kdpapp_graphic_avatar_woman4.png"
            else -> "kdpapp_graphic_avatar_guest.png"
        }
    }
}
