/*
 * Named Koin qualifiers that keep the four network setups apart when they are registered.
 */
package nwd.kdp.shared.di

import org.koin.core.qualifier.StringQualifier

object NetworkModuleQualifier {
    val kdpMemberML = StringQualifier("KdpMemberML")
    val kdpContentML = StringQualifier("KdpContentML")
    val kdpCmsS3 = StringQualifier("KDPCmsS3")
    val kdpConfigS3 = StringQualifier("KDPConfigS3")
}
