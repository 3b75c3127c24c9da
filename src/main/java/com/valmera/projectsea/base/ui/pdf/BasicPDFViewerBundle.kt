package com.valmera.projectsea.base.ui.pdf

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Arguments for the PDF viewer screen. pageCode is always PDF_VIEWER. Only pdfUrl and
 * navigationEnterStyle lack defaults; the other fields default to null.
 */
@Parcelize
data class BasicPDFViewerBundle(
	override val appStyle: AppStyle,
	override val mallCode: MallCode,
	val navigationEnterStyle: NavigationEnterStyle,
	val pdfUrl: String,
	val pageId: String? = null,
	val pageName: String? = null,
	val title: String? = null,
	val overrideScreenLocation: String? = null
) : AppBundle(
	appStyle = appStyle,
	mallCode = mallCode,
	pageCode = PageCode.PDF_VIEWER
), Parcelable {
	/**
	 * This replaces the generated toString, so any new field must be added here too.
	 */
	override fun toString(): String {
		return "BasicPDFViewerBundle(appStyle=$appStyle, mallCode=$mallCode, navigationEnterStyle=$navigationEnterStyle, pdfUrl=$pdfUrl, pageId=$pageId, pageName=$pageName, title=$title, overrideScreenLocation=$overrideScreenLocation)"
	}
}
