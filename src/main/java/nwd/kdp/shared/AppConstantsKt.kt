/*
 * Shares top-level constants and a mutable maintenanceMode, which stays null until assigned, under
 * the JVM class name AppConstantsKt.
 */
@file:JvmName("AppConstantsKt")

package nwd.kdp.shared

import nwd.kdp.shared.model.MaintenanceMode

const val kdpBundle = "kdp"

const val languageKey = "lang"

const val authorizationKey = "Authorization"

var maintenanceMode: MaintenanceMode? = null
