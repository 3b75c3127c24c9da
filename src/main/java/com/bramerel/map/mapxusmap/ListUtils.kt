/*
 * Helpers that compare collections and pick the value nearest zero, with ties going to the
 * positive side.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import kotlin.jvm.JvmStatic

object ListUtils {
    @JvmStatic
    fun haveSameElements(list1: Collection<Any?>?, list2: Collection<Any?>?): Boolean {
        if (list1 == null || list2 == null || list1.size != list2.size) {
            return false
        }
        return list1.containsAll(list2)
    }

    @JvmStatic
    fun closestToZeroString(nums: Array<String>?): String {
        if (nums == null || nums.isEmpty()) {
            return "0"
        }
        var result = Integer.MIN_VALUE
        var minVal = Integer.MAX_VALUE

        for (numStr in nums) {
            if (numStr == "0") {
                return "0"
            }
            val num = Integer.parseInt(numStr)
            if (Math.abs(num) < minVal) {
                minVal = Math.abs(num)
                result = num
            } else if (Math.abs(num) == minVal) {
                result = result.coerceAtLeast(num)
            }
        }
        return result.toString()
    }

    @JvmStatic
    fun closestFloorOrdinal(nums: List<FloorInfo>): Int {
        if (nums.isEmpty()) {
            return 0
        }
        var result = Int.MIN_VALUE
        var minVal = Int.MAX_VALUE
        var index = 0

        for (floor in nums) {
            if (floor.ordinal == 0) {
                return floor.ordinal
            }
            val ordinal = floor.ordinal
            if (Math.abs(ordinal) < minVal) {
                minVal = Math.abs(ordinal)
                result = ordinal
                index = nums.indexOf(floor)
            } else if (Math.abs(ordinal) == minVal) {
                if (ordinal > result) index = nums.indexOf(floor)
                result = result.coerceAtLeast(ordinal)
            }
        }
        return nums[index].ordinal
    }
}
