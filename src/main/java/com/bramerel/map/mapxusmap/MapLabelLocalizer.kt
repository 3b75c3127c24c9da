/*
 * Sets the label language of the style's symbol layers whose ids start with "bramerel". It picks
 * an ordered list of feature property names for the language and sets each layer's text field to a
 * coalesce over them, so the first of those properties that a feature has is shown. A null or
 * empty tag falls back to the device locale.
 */
package com.bramerel.map.mapxusmap

import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer

import java.util.Locale

class MapLabelLocalizer(private val mapboxMap: MapboxMap) {

  fun localizeSymbolLayers(languageTag: String?, styleOverride: Style? = null) {
    // A style passed in wins over the map's current one. With neither, nothing changes.
    val layers = styleOverride?.layers ?: mapboxMap.style?.layers
    layers
      ?.asSequence()
      ?.filter { it.id.startsWith("bramerel") && it is SymbolLayer }
      ?.forEach { layer ->
        val localizedField = Expression.coalesce(*getLocalizedTextExpressions(languageTag))
        layer.setProperties(PropertyFactory.textField(localizedField))
      }
  }

  fun getLocalizedTextExpressions(languageTag: String?): Array<Expression> {
    if (languageTag.isNullOrEmpty()) {
      val locale = Locale.getDefault()
      return when (locale.language) {
        "en" -> toExpressions(LanguageFieldNames.english())
        "zh" -> if (locale.country == "CN") {
          toExpressions(LanguageFieldNames.simplifiedChinese())
        } else {
          toExpressions(LanguageFieldNames.traditionalChinese())
        }
        "ko" -> toExpressions(LanguageFieldNames.korean())
        "ja" -> toExpressions(LanguageFieldNames.japanese())
        else -> toExpressions(LanguageFieldNames.fallback())
      }
    }

    // Tags are compared whole and ignoring case, so "en-US" or "zh-Hans-CN" fall through to the
    // fallback names.
    return when {
      languageTag.equals("en", ignoreCase = true) ->
        toExpressions(LanguageFieldNames.english())
      languageTag.equals("zh-Hans", ignoreCase = true) ->
        toExpressions(LanguageFieldNames.simplifiedChinese())
      languageTag.equals("zh-Hant", ignoreCase = true) ->
        toExpressions(LanguageFieldNames.traditionalChinese())
      languageTag.equals("ja", ignoreCase = true) ->
        toExpressions(LanguageFieldNames.japanese())
      languageTag.equals("ko", ignoreCase = true) ->
        toExpressions(LanguageFieldNames.korean())
      else -> toExpressions(LanguageFieldNames.fallback())
    }
  }

  fun toExpressions(names: Array<String>): Array<Expression> {
    return names.map { Expression.get(it) }.toTypedArray()
  }
}
