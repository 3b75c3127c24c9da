package com.valmera.projectsea.trade.al.residence.tradeplatform.add.model

/**
 * AL 주거 거래 플랫폼 추가 폼 데이터
 *
 * @property contactNameItem 연락처명 항목
 * @property contactInfoItem 연락처 정보 항목
 * @property titleItem 제목 항목
 * @property effectiveDateItem 유효기간 항목
 * @property descriptionItem 설명 항목
 * @property isAcceptedTerms 조건 수락 여부
 */
data class ALResidenceTradePlatformAddFormData(

    val contactNameItem: ALResidenceTradePlatformAddFormItem,

    val contactInfoItem: ALResidenceTradePlatformAddFormItem,

    val titleItem: ALResidenceTradePlatformAddFormItem,

    val effectiveDateItem: ALResidenceTradePlatformAddFormItem,

    val descriptionItem: ALResidenceTradePlatformAddFormItem,

    var isAcceptedTerms: Boolean = false
)
