/*
 * Builds a parcelable selection of pass number, parking mall and car plate from either of two car
 * records, and returns null instead of a partial selection when any part is missing.
 */
package com.valmera.projectsea.one_parking.selectparkedcar.viewModel

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCar(
    val epanNo: String,
    val parkingMall: OneParkingMall,
    val carPlate: String,
): Parcelable {

    companion object {

        /**
         * requireNotNull throws when epanNo or carPlate is null, or when the mall lookup finds
         * nothing, and the catch turns that into null. A null mall code is looked up as an empty
         * string rather than skipped.
         */
        fun from(data: ParkedCarModel): SelectedCar? {
            return try {
                val epanNo = requireNotNull(data.epanNo)
                val parkingMall = requireNotNull(OneParkingMall.getParkingMallByMallCode(data.parkingMallCode.orEmpty()))
                val carPlate = requireNotNull(data.carPlate)

                SelectedCar(epanNo, parkingMall, carPlate)
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Applies the same checks as the ParkedCarModel overload to the API record's epan_no,
         * mall_code and car_plate fields.
         */
        fun from(data: OneParkingMyCar): SelectedCar? {
            return try {
                val epanNo = requireNotNull(data.epan_no)
                val parkingMall = requireNotNull(OneParkingMall.getParkingMallByMallCode(data.mall_code.orEmpty()))
                val carPlate = requireNotNull(data.car_plate)

                SelectedCar(epanNo, parkingMall, carPlate)
            } catch (e: Throwable) {
                null
            }
        }

    }

}
