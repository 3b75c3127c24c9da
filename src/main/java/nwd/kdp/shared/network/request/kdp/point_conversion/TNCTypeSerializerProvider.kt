package nwd.kdp.shared.network.request.kdp.point_conversion

import kotlinx.serialization.KSerializer

// Supplies the custom serializer for TNCType.
object TNCTypeSerializerProvider : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Erasure limits the check to KSerializer itself; only pass TNCType values to it.
        return TNCType.TNCTypeSerializer as KSerializer<Any>
    }
}
