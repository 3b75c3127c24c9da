/*
 * Bundles the parts of a user response; each is nullable, so any may be absent.
 */
package com.valmera.projectsea.base.content.user.k11

class UserResponseModel(val user: User?, val unreadNotificationCount: Int?, val spendingBreakdown: SpendingBreakdown?, val kDollarInfo: KDollarInfo?, val kdpUser: K11KDPUserResponse?)
