/*
 * Turns the numeric coupon status on the wire into a BaseCouponInfo.CouponStatus and back, using
 * each status's own value field as the code.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nwd.kdp.shared.network.response.kdp.coupon.KDPCouponListResponse.BaseCouponInfo

object CouponStatusSerializer : KSerializer<BaseCouponInfo.CouponStatus?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("nwg.kdp.CouponStatusSerializer", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): BaseCouponInfo.CouponStatus? {
        val value = decoder.decodeLong()
        // A code that matches none of the four statuses gives null rather than an error, so an
        // unexpected code leaves this field null instead of failing the whole decode.
        return when (value) {
            BaseCouponInfo.CouponStatus.Active.value -> BaseCouponInfo.CouponStatus.Active
            BaseCouponInfo.CouponStatus.Used.value -> BaseCouponInfo.CouponStatus.Used
            BaseCouponInfo.CouponStatus.Expired.value -> BaseCouponInfo.CouponStatus.Expired
            BaseCouponInfo.CouponStatus.Canceled.value -> BaseCouponInfo.CouponStatus.Canceled
            else -> null
        }
    }

    override fun serialize(encoder: Encoder, value: BaseCouponInfo.CouponStatus?) {
        // A null status writes nothing; otherwise the status's Long code is written unchanged.
        value?.let { encoder.encodeLong(it.value) }
    }
}
