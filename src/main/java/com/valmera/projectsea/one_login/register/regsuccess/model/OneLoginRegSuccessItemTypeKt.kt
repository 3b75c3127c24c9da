/*
 * Maps each membership type to a short code string, collapsing all three NWC tiers to al.
 */
@file:JvmName("OneLoginRegSuccessItemTypeKt")

package com.valmera.projectsea.one_login.register.regsuccess.model

/**
 * There is no else branch, so any new enum value must be mapped here.
 */
fun OneLoginRegSuccessItemType.toBuString() = when(this) {
    OneLoginRegSuccessItemType.K11 -> "k11"
    OneLoginRegSuccessItemType.KDP -> "kdp"
    OneLoginRegSuccessItemType.NWC_CIRCLE, OneLoginRegSuccessItemType.NWC_VIVA, OneLoginRegSuccessItemType.NWC_DIAMOND -> "al"
}
