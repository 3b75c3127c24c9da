/*
 * Screen callbacks that the presenter drives: data-ready signals, button visibility and the shown
 * page's title, page name and content. Loading and failure calls come from LoadDataView.
 */
package com.valmera.projectsea.core.setting.aboutklub11

import com.valmera.projectsea.core.base.LoadDataView

import java.util.ArrayList

import kotlin.Triple

interface AboutKlub11View : LoadDataView {

    fun onGetAboutKlub11()

    fun onGetAboutKDollar(infoList: ArrayList<Triple<String, String, String>>?)

    fun showButtons(showRegisterButton: Boolean, showKDollarButtons: Boolean)

    fun setContent(tabName: String, pageName: String, content: String)
}
