package com.valmera.projectsea.trade.al.residence.tradeplatform.add.model

import java.io.File

/**
 * AL 주거 거래 플랫폼 이미지 항목
 *
 */
sealed class ALResidenceTradePlatformImageItem {

    /**
     * As a plain class, Placeholder equality is by reference, which is why the adapter's diff
     * matches placeholders by type.
     */
    class Placeholder: ALResidenceTradePlatformImageItem()

    /**
     * 이미지 파일 데이터
     *
     * @property file 파일
     * @property extension 확장자
     */
    data class ImageFile(

        val file: File,
        val extension: String
    ): ALResidenceTradePlatformImageItem()
}
