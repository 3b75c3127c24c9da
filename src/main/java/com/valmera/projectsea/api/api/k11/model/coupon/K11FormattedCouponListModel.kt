package com.valmera.projectsea.api.api.k11.model.coupon

import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponListResponse

/*
 * K11FormattedCouponListModel 는
 * 쿠폰 그룹 단위 모델이다
 */
data class K11FormattedCouponListModel(
  val id: String,
  val isSet: Boolean,
  val items: List<CouponListItemModel>,
) {

  /*
   * activeStatusItemCount 는
   * Active 상태 아이템 개수를 반환한다
   */
  fun activeStatusItemCount(): Int {
    // Items whose status is null are never counted as Active.
    return items.count { it.status == K11CouponListResponse.BaseCouponInfo.CouponStatus.Active }
  }

  /*
   * hasActiveStatusItem 는
   * Active 상태 아이템 존재 여부를 반환한다
   */
  fun hasActiveStatusItem(): Boolean {
    return items.any { it.status == K11CouponListResponse.BaseCouponInfo.CouponStatus.Active }
  }

  /*
   * showExpiredLabel 는
   * 첫 번째 Active 상태 아이템이 7일 이내 만료 예정인지 여부를 반환한다
   * (Active 상태 아이템이 없으면 false)
   */
  fun showExpiredLabel(): Boolean {
    // Only the first Active item in list order decides the label; a later Active item expiring
    // sooner is ignored.
    return items.firstOrNull {
      it.status == K11CouponListResponse.BaseCouponInfo.CouponStatus.Active
    }?.isExpiringIn7Days == true
  }

  /*
   * couponExpiredAtForValidUntilDisplay 는
   * 모든 아이템의 유효기간이 같으면 그 타임스탬프를, 서로 다르면 null 을 반환한다
   */
  fun couponExpiredAtForValidUntilDisplay(): Long? {
    // For example, expiries 100 and 100 collapse to one value and return 100, while 100 and 200
    // give null.
    val expirations = items.map { it.couponExpiredAt }.distinct()
    if (expirations.size > 1) return null
    // With empty items, first() throws NoSuchElementException, so callers must pass at least one
    // item.
    return expirations.first()
  }

  data class CouponListItemModel(
    val name: String?,
    val couponExpiredAt: Long,
    var usedAt: Long?,
    val status: K11CouponListResponse.BaseCouponInfo.CouponStatus?,
    val logoImage: String?,
    val issuer: String?,
    val code: String?,
    val isExpiringIn7Days: Boolean,
    val isUseAppPatchShopIcon: Boolean,
    val isParkingType: Boolean,
  )
}
