package com.valmera.projectsea.trade.al.residence.tradeplatform.add.model

/**
 * AL 주거 거래 플랫폼 추가 폼 항목
 *
 * @property labelText 라벨 텍스트
 * @property placeholderText 대체 홀더 텍스트
 * @property value 값
 */
data class ALResidenceTradePlatformAddFormItem(

    val labelText: String,

    val placeholderText: String,

    var value: String
)
