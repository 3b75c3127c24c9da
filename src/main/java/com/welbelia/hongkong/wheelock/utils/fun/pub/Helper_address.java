/*
 * Builds a unit address line from tower, floor and house number. The layout depends on which side
 * the app runs as and on the stored user's building type. FuaModule supplies the owner-side flag,
 * the context and the language id, and MMKVHelper supplies the cached UserBean. A missing user is
 * treated like a single building. The two public wrappers first turn a tower named House or HSE
 * into a plain house label, and delegate to getAddressString otherwise.
 */
package com.welbelia.hongkong.wheelock.utils.fun.pub;

import android.content.Context;

import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.FuaModule;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.newworld.R;

public class Helper_address {

    public static String getAddressString(String towerName, String floor, String houseNo){
        // When not on the owner side the parts are simply joined: tower T, floor 5, house A gives
        // 5A for a single building and T-5A otherwise.
        if (!FuaModule.getInstance().isOwnerSide()) {
            UserBean userBean = MMKVHelper.getUserBean(UserBean.class);
            if (userBean == null || userBean.isSingleBuilding()) {
                return String.format(
                        "%1$s%2$s",
                        floor,
                        houseNo);
            } else {
                return String.format(
                        "%1$s-%2$s%3$s",
                        towerName,
                        floor,
                        houseNo);
            }
        }else {
            // The resource format is filled by position, so it must use %1$s for floor and %2$s
            // for house.
            String clerkFormatStr = FuaModule.getInstance().getContext().getString(R.string.utils_estate_unitAddress_formats);
            UserBean userBean = MMKVHelper.getUserBean(UserBean.class);
            if (userBean == null || userBean.isSingleBuilding()) {
                String addressFormatStr = clerkFormatStr;
                // Language id 1 swaps in a fixed English layout whose positional specifiers put
                // the house before the floor, so floor 5 and house A give Flat A, 5/F.
                if (FuaModule.getInstance().getLanguageId() == 1)  // 此处适配香港节点英文
                    addressFormatStr = "Flat %2$s, %1$s/F";
                return String.format(
                        addressFormatStr,
                        floor,
                        houseNo);
            } else {
                String addressFormatStr = FuaModule.getInstance().getContext().getString(R.string.utils_estate_unitAddress_formats_is_single_building);
                if (FuaModule.getInstance().getLanguageId() == 1)  // 此处适配香港节点英文
                    addressFormatStr = "Unit %3$s, %2$s/F, Tower %1$s";
                return String.format(
                        addressFormatStr,
                        towerName,
                        floor,
                        houseNo);
            }
        }
    }

    public static String getAddressFormatString(Context context, String towerName, String floor, String houseNo){
        // For a house the floor is dropped and only the house number is kept, for example House
        // 12.
        if ("House".equals(towerName) || "HSE".equals(towerName)){
            return "House " + houseNo;
        }
        return getAddressString(towerName,floor, houseNo);
    }

    public static String getAddressClerkFormatString(String towerName,String floor, String houseNo){
        if ("House".equals(towerName) || "HSE".equals(towerName)){
            return "House " + houseNo;
        }
        return getAddressString(towerName,floor, houseNo);
    }

}
