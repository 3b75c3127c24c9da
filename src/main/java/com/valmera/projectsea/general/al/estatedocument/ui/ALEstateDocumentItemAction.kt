/*
 * Closed set of parcelable actions for a document item; GotoSubPage nests its own item list, so
 * items can form a tree of pages.
 */
package com.valmera.projectsea.general.al.estatedocument.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over all four cases needs no else branch.
 */
sealed class ALEstateDocumentItemAction : Parcelable {

    /** 前往子頁面 */
    @Parcelize
    class GotoSubPage(
        val list: List<ALEstateDocumentItem>
    ) : ALEstateDocumentItemAction()

    /** 播放影片 */
    @Parcelize
    class GotoVideo(
        val url: String
    ) : ALEstateDocumentItemAction()

    /** 開 PDF 閱讀器 */
    @Parcelize
    class GotoPdf(
        val url: String
    ) : ALEstateDocumentItemAction()

    /** 開啟網址 */
    @Parcelize
    class GotoUrl(
        val url: String
    ) : ALEstateDocumentItemAction()

}
