/*
 * Loads parking booking history through ALRepository and maps the responses into items for the
 * history list and the detail view. getBookingHistory runs the repository's list through
 * BookingHistoryListMapper. getBookingHistoryDetail gives each response, together with
 * BookingDetailItemMapper, to resolveRestfulApiResponse from RestfulApiUseCase. Both mappers turn
 * null string fields into empty strings, and the list mapper adds an Empty row when there are no
 * bookings.
 */
package com.valmera.projectsea.parking.nework.reserve.usecase

import com.valmera.projectsea.api.api.al.response.ALCarparkBookingHistoryResponse
import com.valmera.projectsea.api.api.al.response.ALParkingHistoryDetailResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryStatus
import com.valmera.projectsea.parking.nework.myhistory.detail.ParkingHistoryDetailItem
import io.reactivex.rxjava3.core.Single

class NeworkParkingHistoryUseCaseImpl(
    private val alRepository: ALRepository,
) : NeworkParkingHistoryUseCase,
    RestfulApiUseCase {

    /**
     * Maps every response to one Item row in the same order. An empty response becomes a
     * one-element list holding Empty, so the result is never an empty list.
     */
    private object BookingHistoryListMapper {
        fun toListItems(data: List<ALCarparkBookingHistoryResponse>): List<NeworkParkingMyHistoryContentListItem> {
            return if (data.isEmpty()) {
                listOf(NeworkParkingMyHistoryContentListItem.Empty())
            } else {
                data.map { response ->
                    NeworkParkingMyHistoryContentListItem.Item(
                        response.imagePath.orEmpty(),
                        response.parkingSpaceName.orEmpty(),
                        response.dateFrom.orEmpty(),
                        response.timeFrom.orEmpty(),
                        response.timeTo.orEmpty(),
                        response.location.orEmpty(),
                        response.refNo.orEmpty(),
                        NeworkParkingMyHistoryStatus.getHistoryStatusByKey(
                            response.status.toString()
                        ),
                        response.id.toString(),
                    )
                }
            }
        }
    }

    /**
     * Function object that maps one detail response to ParkingHistoryDetailItem. It is passed to
     * resolveRestfulApiResponse as the mapper instead of being called directly.
     */
    private object BookingDetailItemMapper : (ALParkingHistoryDetailResponse) -> ParkingHistoryDetailItem {
        override fun invoke(data: ALParkingHistoryDetailResponse): ParkingHistoryDetailItem {
            return ParkingHistoryDetailItem(
                data.imagePath.orEmpty(),
                data.parkingSpaceName.orEmpty(),
                data.dateFrom.orEmpty(),
                data.timeFrom.orEmpty(),
                data.timeTo.orEmpty(),
                NeworkParkingMyHistoryStatus.getHistoryStatusByKey(data.status.orEmpty()),
                data.location.orEmpty(),
                data.typeName.orEmpty(),
                data.fee,
                data.refNo.orEmpty(),
                data.carPlateNo.orEmpty(),
                data.parkingSpaceImagePath.orEmpty(),
                data.enquires.orEmpty()
            )
        }
    }

    override fun getBookingHistory(towerId: Int): Single<List<NeworkParkingMyHistoryContentListItem>> {
        // Passes a fixed 0 as the repository's second argument for every tower.
        return alRepository.getBookingHistory(towerId, 0).map {
            BookingHistoryListMapper.toListItems(it)
        }
    }

    override fun getBookingHistoryDetail(
        towerId: Int,
        bookingId: String,
    ): Single<ParkingHistoryDetailItem> {
        return alRepository.getBookingHistoryDetail(towerId, bookingId).map {
            // The raw response and BookingDetailItemMapper go to resolveRestfulApiResponse, whose
            // result is what this Single emits.
            resolveRestfulApiResponse(it, BookingDetailItemMapper)
        }
    }
}
