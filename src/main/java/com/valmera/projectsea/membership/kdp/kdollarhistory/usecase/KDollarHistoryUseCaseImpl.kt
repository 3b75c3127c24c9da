/*
 * Loads the member's active point balance and a page of point transactions from the repository,
 * and converts point values to K-dollar amounts through the converter. Each call awaits an Rx
 * source that is mapped through resolveRestfulApiResponse, then wraps the outcome in Result. Any
 * thrown error becomes OnError. History queries span from January 1, three years back, to December
 * 31 of the current year.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import com.valmera.projectsea.membership.kdp.model.KPointBalance
import kotlinx.coroutines.rx3.await
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class KDollarHistoryUseCaseImpl(
    private val kdpRepository: KDPRepository,
    private val kPointToKDollarConverter: KPointToKDollarConverter
) : RestfulApiUseCase, KDollarHistoryUseCase {

    /**
     * The year is read in a fixed GMT+8 zone, so the date range does not shift with the device's
     * time zone.
     */
    private fun currentYear() = LocalDate.now(ZoneId.of("GMT+8")).year

    private fun yearEndDate(): Int {
        val lastDay = LocalDate.of(currentYear(), 12, 31)
        // The date is formatted as yyyyMMdd and parsed to an Int, e.g. 2024 gives 20241231.
        return lastDay.format(dateFormatter).toInt()
    }

    private fun rangeStartDate(): Int {
        // For example, in 2024 this gives 20210101.
        val firstDay = LocalDate.of(currentYear() - RANGE_YEARS_BACK, 1, 1)
        return firstDay.format(dateFormatter).toInt()
    }

    override suspend fun getKDollarBalance(): Result<KPointBalance> = try {
        val response = kdpRepository.getKDPAppMemberPointBalance().map {
            it.resolveRestfulApiResponse { response ->
                val activePoint = response.activePoint
                // The point is converted via its string form, and a null point leaves the K-dollar
                // value null.
                val kDollar = activePoint?.toString()?.let { point ->
                    kPointToKDollarConverter.convertPointToKDollar(point)
                }
                KPointBalance(activeKPoint = activePoint, activeKDollar = kDollar)
            }
        }.await()
        Result.OnSuccess(response)
    } catch (e: Throwable) {
        Result.OnError(BasicErrorHandler().extraError(e))
    }

    override suspend fun getKDollarHistory(
        page: Int,
        length: Int
    ): Result<KDollarHistoryUseCase.KDollarHistoryData> = try {
        val response = kdpRepository.getTransactions(
            page = page,
            length = length,
            startDate = rangeStartDate(),
            endDate = yearEndDate()
        ).map {
            it.resolveRestfulApiResponse { response ->
                val safePage = requireNotNull(it.page).toInt()
                val transactions = response.data
                    ?.mapNotNull { data -> data?.let { KDPTransaction.from(it, kPointToKDollarConverter) } }
                    .orEmpty()
                // Raw entries are counted, nulls included, so with length 20, 20 entries gives
                // true and 15 gives false.
                val hasMore = (response.data?.size ?: 0) == length
                KDollarHistoryUseCase.KDollarHistoryData(
                    page = safePage,
                    list = transactions,
                    hasMore = hasMore
                )
            }
        }.await()
        Result.OnSuccess(response)
    } catch (e: Throwable) {
        Result.OnError(BasicErrorHandler().extraError(e))
    }

    companion object {
        private const val RANGE_YEARS_BACK = 3

        private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }
}
