/*
 * Carries the arguments for the PDF viewer screen as a parcelable bundle, fixing the page code to
 * PDF_VIEWER and passing the style and mall code up to AppBundle. The secondary constructor
 * accepts every field as nullable, along with many alias parameters. It resolves each field by
 * taking the first non-null of its own value and then its aliases, in a fixed order, before
 * falling back to a default.
 */
package com.valmera.projectsea.base.ui.pdf

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary constructor's properties, so the alias parameters are never
 * stored. For example, pdfUrl = null, url = null, bgUrl = null, documentUrl = "a.pdf" gives pdfUrl
 * "a.pdf". If appStyle and its aliases whiteLabelStyle and style are all null, the style comes
 * from AppStyle.getStyleByAppApplication().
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
	// The form other screens call with: the enter style, url and title under their own names.
	constructor(
		appStyle: AppStyle? = null, mallCode: MallCode? = null, navigationEnterStyle: NavigationEnterStyle? = null,
		pdfUrl: String? = null, pageId: String? = null, pageName: String? = null, title: String? = null,
		overrideScreenLocation: String? = null, whiteLabelStyle: AppStyle? = null, appMallCode: MallCode? = null,
		enterStyle: NavigationEnterStyle? = null, pageAnimationStyle: NavigationEnterStyle? = null,
		navStyle: NavigationEnterStyle? = null, enterAnimationType: NavigationEnterStyle? = null,
		url: String? = null, bgUrl: String? = null, documentUrl: String? = null, link: String? = null,
		pdfTitle: String? = null, documentName: String? = null,
		style: AppStyle? = null, appMallcode: MallCode? = null, mall: MallCode? = null,
		enterAnimationStyle: NavigationEnterStyle? = null, slideEnterStyle: NavigationEnterStyle? = null,
		data: String? = null, categoryPageId: String? = null, screenCategory: String? = null,
		alwaysShowHeaderBg: String? = null, screenName: String? = null, fontTitleRefCode: String? = null,
		headerTitle: String? = null, appTitle: String? = null, defaultTitle: String? = null,
		screenLocation: String? = null,
	) : this(
		appStyle ?: whiteLabelStyle ?: style ?: AppStyle.getStyleByAppApplication(),
		mallCode ?: appMallCode ?: appMallcode ?: mall ?: MallCode.Empty,
		navigationEnterStyle ?: enterStyle ?: pageAnimationStyle ?: navStyle ?: enterAnimationType
			?: enterAnimationStyle ?: slideEnterStyle ?: NavigationEnterStyle.LeftInLeftOut,
		pdfUrl ?: url ?: bgUrl ?: documentUrl ?: link ?: data ?: "",
		pageId ?: categoryPageId ?: screenCategory ?: alwaysShowHeaderBg,
		pageName ?: screenName ?: fontTitleRefCode,
		title ?: pdfTitle ?: documentName ?: headerTitle ?: appTitle ?: defaultTitle,
		overrideScreenLocation ?: screenLocation,
	)

	/**
	 * Prints the eight resolved primary properties; the alias parameters cannot appear because
	 * they are not kept.
	 */
	override fun toString(): String {
		return "BasicPDFViewerBundle(appStyle=$appStyle, mallCode=$mallCode, navigationEnterStyle=$navigationEnterStyle, pdfUrl=$pdfUrl, pageId=$pageId, pageName=$pageName, title=$title, overrideScreenLocation=$overrideScreenLocation)"
	}
}
