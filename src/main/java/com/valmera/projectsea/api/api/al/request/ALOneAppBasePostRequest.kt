/*
 * Open base that adds lang, read from the current language each time an instance is built.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager

open class ALOneAppBasePostRequest(

		@SerializedName("lang")
		var lang: String = OneAppLanguageManager.currentLanguage.keyALOneApp
)
