/*
 * Maps each registration outcome to the analytics payment-method name, so the exhaustive when on
 * the sealed type needs a branch per subclass.
 */
package com.valmera.projectsea.one_parking.register_car.success.model

import com.valmera.projectsea.base.tracking.constants.AnalyticsValue

fun OneParkingRegisterCarSuccessBundle.toTrackingValue(): String =
    when(this) {
        is OneParkingRegisterCarSuccessBundle.Octopus -> AnalyticsValue.CarParkingPaymentMethod.OCTOPUS.methodName
        is OneParkingRegisterCarSuccessBundle.CreditCard -> AnalyticsValue.CarParkingPaymentMethod.CREDIT_CARD.methodName
    }
