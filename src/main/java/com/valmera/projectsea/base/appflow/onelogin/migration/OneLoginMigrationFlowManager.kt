/*
 * Decides whether the OneLogin migration check should run for a target purpose, based on profile
 * region, login state, remote flags and a persisted throttle. The throttle uses a trigger count
 * and a last-trigger timestamp stored in MySharedPreferences. Each check compares the count to a
 * remote maximum and the days since the last trigger to a remote interval.
 */
package com.valmera.projectsea.base.appflow.onelogin.migration

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.base.utils.getDayCompareIgnoreTime
import timber.log.Timber

object OneLoginMigrationFlowManager {

    private const val triggerTimesKey = "KEY_ONE_LOGIN_MIGRATION_TRIGGER_TIMES"

    private const val lastTriggerDateKey = "KEY_ONE_LOGIN_MIGRATION_TRIGGER_LAST_TRIGGER_DATE"

    /**
     * Reads the remote value as an Int. A null, missing or non-numeric value falls back to 30
     * days.
     */
    private fun getDaysBetweenTriggers(): Int {
        val oneAppSystemVariable = GlobalOneAppData.oneAppSystemVariable
        return oneAppSystemVariable?.one_login_trigger_migration_days_between_triggers?.toIntOrNull() ?: 30
    }

    /**
     * Reads the remote value as an Int. A null, missing or non-numeric value falls back to 2
     * triggers.
     */
    private fun getMaxTriggerTimes(): Int {
        val oneAppSystemVariable = GlobalOneAppData.oneAppSystemVariable
        return oneAppSystemVariable?.one_login_trigger_migration_max_times?.toIntOrNull() ?: 2
    }

    /**
     * Is read on every access rather than cached, and is 0 when it has never been stored.
     */
    var oneloginMigrationTriggerTimes: Int
        get() = MySharedPreferences.getInt(key = triggerTimesKey, def = 0)
        set(value) {
            MySharedPreferences.setInt(key = triggerTimesKey, value = value)
        }

    /**
     * Is 0L when it has never been stored, so the day gap is measured from that value.
     */
    var oneloginMigrationTriggerLastTriggerDate: Long
        get() = MySharedPreferences.getLong(key = lastTriggerDateKey, def = 0L)
        set(value) {
            MySharedPreferences.setLong(key = lastTriggerDateKey, value = value)
        }

    /**
     * With a China profile and only K11 logged in, the result is false for every target. If AL is
     * also logged in, only a K11 target is refused.
     */
    fun isShouldTriggerOneLoginMigrationCheck(ignoreOneLoginGracePeriod: Boolean, targetBu: OneLoginPurpose): Boolean {
        val isChina = K11UserManager.getUserData()?.isChinaProfile
        if(K11UserManager.isLogin() && !ALUserManager.isLogin()) { //僅有K11角色登入的情況
            if(isChina == true) return false
        }
        if(targetBu == OneLoginPurpose.K11 && isChina == true) return false
        val oneLoginGracePeriodEnable = GlobalOneAppData.oneLoginGracePeriodEnabled
        val oneloginBeforeGracePeriodMigrationEnable = GlobalOneAppData.oneLoginBeforeGracePeriodMigrationEnabled
        // When the grace period is off and not ignored, the result is true without checking the
        // throttle.
        if(!oneLoginGracePeriodEnable && !ignoreOneLoginGracePeriod) return true

        // Short-circuits, so the date is only computed when the flag is on and the count is below
        // the maximum. For example, a count of 2 with a maximum of 2 gives false.
        return oneloginBeforeGracePeriodMigrationEnable && oneloginMigrationTriggerTimes < getMaxTriggerTimes() && run {
            //根據日期判斷是否需要觸發
            val daysBetweenTriggers = getDaysBetweenTriggers()
            val currentTimestamp = getCurrentTimestamp()
            val daysDiff = getDayCompareIgnoreTime(currentTimestamp, oneloginMigrationTriggerLastTriggerDate)
            Timber.d("daysDiff: $daysDiff")
            // With the default interval of 30, a gap of 29 days gives false and 30 gives true.
            if(daysDiff >= daysBetweenTriggers) {
                return@run true
            } else return@run false
        }

    }

}
