/*
 * Bundles what the home screen needs into one value: feed tabs, an optional user, an alert
 * message, an ad model, ticket items and an optional survey link.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel
import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewBundle
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem

data class HomeResponseK11Use(
    val homeFeedTabsItem: List<HomeFeedNewBundle>,
    val user: K11User?,
    val alertMessage: AlertMessageDisplayModel,
    val crazyAdDisplayModel: CrazyAdDisplayModel,
    val homeTicketList: List<HomeTicketItem.Item>,
    val homeSurveyLink: String?,
)
