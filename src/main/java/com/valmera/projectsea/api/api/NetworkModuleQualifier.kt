/*
 * Named qualifiers that let Koin tell apart definitions of the same type across the network
 * modules.
 */
package com.valmera.projectsea.api.api

import org.koin.core.qualifier.StringQualifier

object NetworkModuleQualifier {
    /**
     * Koin keys definitions by these string values, so each value must stay distinct from the
     * others.
     */
    val kdpCms = StringQualifier("OA-KDPCms")
    val kdpMemberKtor = StringQualifier("OA-KDPMemberKtor")
    val kdpContentKtor = StringQualifier("OA-kdpContentKtor")
    val k11Ktor = StringQualifier("OA-k11Ktor")
    val alKtor = StringQualifier("OA-alKtor")
    val configS3 = StringQualifier("OA-configS3")

    val oneWallet = StringQualifier("OA-oneWallet")
}
