package com.valmera.encrypted_ndk.utils

import com.valmera.encrypted_ndk.BuildConfig

/**
 * The environment this library was built for, read from BuildConfig.ENV ("prod" or "uat").
 */
object BuildConfigUtils {

    enum class EnvTypes { PROD, UAT }

    val env: EnvTypes
        get() = if (BuildConfig.ENV.equals("prod", ignoreCase = true)) EnvTypes.PROD else EnvTypes.UAT
}
