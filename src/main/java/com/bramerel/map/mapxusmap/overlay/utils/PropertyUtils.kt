/*
 * Builds Mapbox style values for the route layers. Opacity comes from a match on each feature's
 * "key". Features keyed "outdoor" or with the selected key are drawn at 1, and all others take a
 * fallback opacity, so the current floor's route stands out. Line colour comes from a match on
 * "lineColorType". The Java overlay forms build the key with FeatureUtils.getBuildingIdFloor, or
 * match on the feature's "sequence" number instead of its key.
 */
package com.bramerel.map.mapxusmap.overlay.utils

import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue

internal object PropertyUtils {
    private fun getIconOpacityProperty(key: String, opacity: Float): PropertyValue<Expression> {
        return PropertyFactory.iconOpacity(getLayerOpacityExpression(key, opacity))
    }

    private fun getLayerOpacityExpression(key: String, opacity: Float): Expression {
        // For example, with key "b-1" and opacity 0.3, a feature keyed "b-2" is drawn at 0.3,
        // while "b-1" and "outdoor" features are drawn at 1.
        return Expression.match(Expression.get("key"), Expression.literal(opacity), Expression.stop("outdoor", 1f), Expression.stop(key, 1f))
    }

    fun LineLayer.generatedSupplementProperties(isAddEndDash: Boolean) = withProperties(
        PropertyFactory.lineWidth(8f),
        PropertyFactory.lineColor(0xFF969696.toInt()),
        PropertyFactory.lineCap("round"),
        PropertyFactory.visibility(if (isAddEndDash) "visible" else "none"),
        PropertyFactory.lineDasharray(arrayOf(1f, 2f))
    )

    fun getConnectorLayerOpacityProperty(key: String): PropertyValue<Expression> {
        // Connectors off the selected key are hidden completely, not just made translucent.
        return getIconOpacityProperty(key, 0f)
    }

    fun getLineColorExpression(indoorLineColor: Int, outdoorLineColor: Int, shuttleBusLineColor: Int): Expression{
        // 0 picks the outdoor colour, 1 the indoor colour and 2 the shuttle bus colour. Any other
        // value, or a feature without the property, falls back to the indoor colour.
        return Expression.match(Expression.get("lineColorType"), Expression.color(indoorLineColor), Expression.stop(0, Expression.color(outdoorLineColor)), Expression.stop(1, Expression.color(indoorLineColor)), Expression.stop(2, Expression.color(shuttleBusLineColor)))
    }

    fun getLineLayerOpacityProperty(key: String, hiddenTranslucentPaths: Boolean): PropertyValue<Expression> {
        // When hiddenTranslucentPaths is true, lines off the selected key are hidden; otherwise
        // they show at 0.3.
        return PropertyFactory.lineOpacity(getLayerOpacityExpression(key, if (hiddenTranslucentPaths) 0f else 0.3f))
    }

    fun getStartEndLayerOpacityProperty(key: String): PropertyValue<Expression> {
        // Start and end markers off the key always show at 0.3, since this form has no
        // hiddenTranslucentPaths switch.
        return getIconOpacityProperty(key, 0.3f)
    }

    fun getSymbolLayerOpacityProperty(key: String, hiddenTranslucentPaths: Boolean): PropertyValue<Expression> {
        return getIconOpacityProperty(key, if (hiddenTranslucentPaths) 0f else 0.3f)
    }

    // The Java route overlay's forms: by building floor (the features' key), and by the selected
    // instruction's "sequence".
    @JvmStatic
    fun getStartEndLayerOpacityProperty(buildingId: String?, floor: String?) =
        getStartEndLayerOpacityProperty(FeatureUtils.getBuildingIdFloor(buildingId, floor))

    @JvmStatic
    fun getConnectorLayerOpacityProperty(buildingId: String?, floor: String?) =
        getConnectorLayerOpacityProperty(FeatureUtils.getBuildingIdFloor(buildingId, floor))

    @JvmStatic
    fun getSymbolLayerOpacityProperty(buildingId: String?, floor: String?) =
        getSymbolLayerOpacityProperty(FeatureUtils.getBuildingIdFloor(buildingId, floor), false)

    /**
     * The Java forms pass false, so lines and symbols on other floors stay visible at 0.3 instead
     * of hidden.
     */
    @JvmStatic
    fun getLineLayerOpacityProperty(buildingId: String?, floor: String?) =
        getLineLayerOpacityProperty(FeatureUtils.getBuildingIdFloor(buildingId, floor), false)

    /** The selected instruction's connectors stay opaque; the others are hidden. */
    @JvmStatic
    fun getConnectorLayerOpacityProperty(sequence: Int): PropertyValue<Expression> =
        PropertyFactory.iconOpacity(getSequenceOpacityExpression(sequence, 0f))

    /** The selected instruction's line stays opaque; the others show at 0.3. */
    @JvmStatic
    fun getLineSequenceLayerOpacityProperty(sequence: Int): PropertyValue<Expression> =
        PropertyFactory.lineOpacity(getSequenceOpacityExpression(sequence, 0.3f))

    /**
     * For example, with sequence 3 and opacity 0.3, a feature whose "sequence" is 3 is drawn at 1.
     * Every other feature, including any without a "sequence" property, is drawn at 0.3.
     */
    private fun getSequenceOpacityExpression(sequence: Int, opacity: Float): Expression =
        Expression.match(Expression.get("sequence"), Expression.literal(opacity), Expression.stop(sequence, 1f))
}
