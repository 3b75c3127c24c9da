/*
 * Kinds of unsupported feature; Mission carries a string payload.
 */
package nwg.kdp.base.model

sealed interface NotSupportFeatureType {
    data class Mission(val data: String) : NotSupportFeatureType
}
