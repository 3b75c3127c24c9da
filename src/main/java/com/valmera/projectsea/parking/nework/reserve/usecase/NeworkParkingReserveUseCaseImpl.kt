/*
 * Implements those operations by calling ALRepository and mapping each raw response with
 * resolveRestfulApiResponse from RestfulApiUseCase. Each call passes an extractor lambda that
 * picks out the wanted value. When resolveRestfulApiResponse returns null for the amount or the
 * booking, the !! throws a NullPointerException, which the map step turns into an error on the
 * returned Single.
 */
package com.valmera.projectsea.parking.nework.reserve.usecase

import com.valmera.projectsea.api.api.al.request.ALCreateCarparkBookingRequest
import com.valmera.projectsea.api.api.al.response.ALCarparkResponse
import com.valmera.projectsea.api.api.al.response.ALCreateCarparkBookingResponse
import com.valmera.projectsea.api.api.al.response.ALParkingAmountResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.parking.nework.reserve.CarparkItem
import com.valmera.projectsea.parking.nework.reserve.model.CarparkType
import com.valmera.projectsea.parking.nework.reserve.model.ParkingDate
import com.valmera.projectsea.parking.nework.reserve.model.ParkingLot
import com.valmera.projectsea.parking.nework.reserve.model.ParkingTimeSlot
import io.reactivex.rxjava3.core.Single

/**
 * Keeps no state of its own beyond the repository, and each method is one repository call followed
 * by one map step.
 */
class NeworkParkingReserveUseCaseImpl(private val alRepository: ALRepository) : NeworkParkingReserveUseCase, RestfulApiUseCase {

    override fun getParkingAmount(
        towerId: Int, carparkId: Int, parkingSpaceId: Int, typeId: Int,
        startDate: String, endDate: String, startTime: String, endTime: String
    ): Single<Int> {
        // The amount arrives as a string, and toIntOrNull gives null when it is missing or not a
        // whole number: "120" becomes 120, but "12.5" becomes null, which makes the Single fail
        // through !!.
        return alRepository.getParkingAmount(
            towerId, carparkId, parkingSpaceId, typeId, startDate,
            endDate, startTime, endTime
        ).map { model: ALParkingAmountResponse ->
            resolveRestfulApiResponse(
                model,
                { it.amount?.toIntOrNull() }
            )!!
        }
    }

    override fun createCarparkBooking(
        towerId: Int, carparkId: Int, parkingSpaceId: Int, typeId: Int, request: ALCreateCarparkBookingRequest
    ): Single<String> {
        // Extracts refNo from the booking response, so a missing refNo fails the Single through !!
        // rather than emitting a null string.
        return alRepository.createCarparkBooking(
            towerId, carparkId, parkingSpaceId, typeId, request
        ).map { model: ALCreateCarparkBookingResponse ->
            resolveRestfulApiResponse(
                model
            ) { it.refNo }!!
        }
    }

    override fun getCarpark(towerId: Int): Single<CarparkItem> {
        // Rebuilds the response tree as CarparkItem, then CarparkType, ParkingLot, ParkingDate and
        // ParkingTimeSlot. Missing strings become empty strings, and missing type, date and
        // timeslot lists become empty lists, while ids and isBooked stay nullable. Null list
        // elements are not dropped but are mapped with these defaults. typeIndex and the timeslot
        // index are positions in their source lists. Three types therefore keep only indices 0 and
        // 1 after take(2), and a day with four slots numbers them 0 to 3.
        return alRepository.getCarpark(towerId).map { model: ALCarparkResponse ->
            resolveRestfulApiResponse(model) { data: ALCarparkResponse ->
                CarparkItem(
                    data.imagePath ?: "",
                    // at most the first two carpark types are shown
                    data.typeList?.take(2)?.mapIndexed { typeIndex, carparkType ->
                        CarparkType(
                            carparkType?.typeName ?: "",
                            carparkType?.typeDetail ?: "",
                            carparkType?.typeId,
                            carparkType?.parkingSpaceList?.map { parkingSpace ->
                                ParkingLot(
                                    parkingSpace?.parkingSpaceName ?: "",
                                    parkingSpace?.parkingSpaceId,
                                    parkingSpace?.parkingSpaceImagePath ?: "",
                                    parkingSpace?.dateList?.map { date ->
                                        ParkingDate(
                                            date?.date ?: "",
                                            date?.timeslotList?.mapIndexed { index, timeslot ->
                                                ParkingTimeSlot(
                                                    timeslot?.isBooked,
                                                    timeslot?.startTime ?: "",
                                                    timeslot?.endTime ?: "",
                                                    index
                                                )
                                            } ?: listOf())
                                    } ?: listOf())
                            },
                            typeIndex
                        )
                    } ?: listOf(),
                    data.location ?: "",
                    data.capacity ?: "",
                    data.enquires ?: "",
                    data.id
                )
            }
        }
    }
}
