package com.valmera.projectsea.core.specialevent.checkinevent

/**
 * 签到活动页面，数据模型。
 */
data class CheckInEventViewModel(
    val backgroundColor: String,
    val textColor: String,
    val backButtonColor: String,
    val termText: String,
    val termTextHighlight: String,
    val termPageName: String,
    val description: String,
    val bannerImageUrl: String,
    val cellList: List<CheckInEventCellViewModel>
)
