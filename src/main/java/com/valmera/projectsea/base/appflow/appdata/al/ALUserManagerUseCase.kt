/*
 * Contract that loads the AL member as a Single emitting one User.
 */
package com.valmera.projectsea.base.appflow.appdata.al

import com.valmera.projectsea.base.content.user.al.User
import io.reactivex.rxjava3.core.Single

interface ALUserManagerUseCase {
    fun getMemberInfo(): Single<User>

    /** The property form of getMemberInfo. */
    val memberInfo: Single<User>
        /**
         * JvmName gives the getter a JVM name that does not clash with the getMemberInfo()
         * function.
         */
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("memberInfo") get() = getMemberInfo()
}
