/*
 * Reports true only when the base `meta.logout` is present and contains "kdp"; a null `meta` or
 * `logout` gives false.
 */
@file:JvmName("OneLoginProfilesResponseKt")

package com.valmera.projectsea.api.api.onelogin.response

fun OneLoginProfilesResponse.isKDPCrash(): Boolean = meta?.logout?.contains("kdp") == true
