package com.bramerel.map.mapxusmap

/**
 * Number of pages that hold total items at capacity items a page (0 when capacity is not positive).
 */
internal object PagingUtils {
    @JvmStatic
    fun calcTotalPageNum(total: Int, capacity: Int): Int =
        if (capacity <= 0) 0 else (total + capacity - 1) / capacity

    @JvmStatic
    fun getTotalPageNum(total: Int, capacity: Int): Int = calcTotalPageNum(total, capacity)

    @JvmStatic
    fun totalPages(total: Int, capacity: Int): Int = calcTotalPageNum(total, capacity)
}
