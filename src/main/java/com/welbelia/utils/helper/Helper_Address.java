/*
 * Builds display strings for a unit address from building, floor and unit values; "House" or "HSE"
 * buildings become "House " plus the unit in both methods.
 */
package com.welbelia.utils.helper;

import android.content.Context;

import com.welbelia.utils.mmkv.MMKVHelper;
import com.newworld.R;

public class Helper_Address {

    /**
     *  House / HSE : "House " + unit
     *  其他 : T{buildingLevel}-{floor}{unit}
     * @param buildingLevel
     * @param floor
     * @param unit
     * @return
     */
    public static String getAddressClerkFormatString(final String buildingLevel, final String floor, final String unit) {
        String string;
        // Matching is exact and case-sensitive; a null buildingLevel takes the tower format.
        if ("House".equals(buildingLevel) || "HSE".equals(buildingLevel)) {
            string = "House " + unit;
        } else {
            // e.g. building "2", floor "15", unit "B" gives "T2-15B".
            string = String.format("T%1$s-%2$s%3$s", buildingLevel, floor, unit);
        }
        return string;
    }


    /**
     * 依使用者是否為單棟大廈選擇單位地址格式; House / HSE 則為 "House " + unit
     *
     * @param buildingLevel
     * @param floor
     * @param unit
     * @return
     */
    public static String getAddressFormatString(Context context, String buildingLevel, String floor, String unit) {
        String string;
        if ("House".equals(buildingLevel) || "HSE".equals(buildingLevel)) {
            string = "House " + unit;
        } else {
            final IsSingleBuildingUserBean userBean = MMKVHelper.getUserBean(IsSingleBuildingUserBean.class);
            // The three-value resource format is chosen only when a stored user bean exists and
            // reports not single-building; a missing bean or a single-building user gets the floor
            // and unit format.
            if (userBean != null && !userBean.isSingleBuilding()) {
                string = String.format(context.getString(R.string.utils_estate_unitAddress_format_is_single_building), buildingLevel, floor, unit);
            } else {
                string = String.format(context.getString(R.string.utils_estate_unitAddress_format), floor, unit);
            }
        }
        return string;
    }

}
