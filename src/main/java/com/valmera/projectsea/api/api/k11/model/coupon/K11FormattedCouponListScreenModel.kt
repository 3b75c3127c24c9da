package com.valmera.projectsea.api.api.k11.model.coupon

/*
 * K11FormattedCouponListScreenModel 는
 * 사용 가능 / 사용 완료 및 만료 리스트를 분리해 관리하는 모델이다
 */
data class K11FormattedCouponListScreenModel(
  val availableList: List<K11FormattedCouponListModel>,
  val usedAndExpiredList: List<K11FormattedCouponListModel>,
)
