/*
 * Builds display strings for a unit address from tower, floor and room values. Each public method
 * first checks for building code 1. For that code, a tower of "House" or "HSE" (the floor, in the
 * two-field overloads) becomes "House <room>". Other code-1 units use either a fixed pattern
 * (clerk variants) or Android string resources, chosen by the cached UserBean's isSingleBuilding
 * flag. Other building codes fall back to getAddressString or a "floor/room" pattern.
 * getAddressString itself branches on HandoverV2Module's owner-side flag and language mode.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model;

import android.content.Context;

import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.newworld.R;

import java.util.Locale;

/**
 * @type 用于處理地址string顯示
 *
 * */
public class Helper_address {
    /**
     * The clerk version needs no Context. For code 1 with tower "A", floor "12" and room "B" it
     * returns "A-12B"; other codes go through getAddressString.
     */
    public static  String getAddressClerkFormatString(int buidingCode, String tower,String roomFloor,String roomCode){
        if(buidingCode==1){
            if ( "House".equals( tower ) || "HSE".equals( tower ) ) {
                return "House " + roomCode;
            }else return String.format("%1$s-%2$s%3$s", tower, roomFloor, roomCode);
        }else return getAddressString(tower,roomFloor,roomCode);
    }
    public static  String getAddressFormatString(Context context, int buidingCode, String tower, String roomFloor, String roomCode){
        String addressString = "";
        if(buidingCode==1){
            if ( "House".equals( tower ) || "HSE".equals( tower ) ) {
                addressString = "House " + roomCode;
            }else {
                // The user bean is read from MMKV on each call. When it is null the else branch
                // below is taken, so the tower is left out of the address.
                UserBean userBean = MMKVHelper.getUserBean( UserBean.class);
                if (userBean != null && !userBean.isSingleBuilding()) {
                    addressString = String.format( context.getString( R.string.handover_unitAddr_is_single_building_format ),
                            tower,
                            roomFloor,
                            roomCode );
                } else {
                    addressString = String.format( context.getString( R.string.handover_unitAddr_format ),
                            roomFloor,
                            roomCode );
                }
            }
        }else addressString = getAddressString(tower,roomFloor,roomCode);

        return addressString;
    }


    /**
     * In this two-field variant, roomFloor takes the tower's place in the House check. Code 1
     * gives e.g. "12-B", and any other code gives "12/B" without consulting owner side or
     * language.
     */
    public static  String getAddressClerkFormatString(int buidingCode, String roomFloor,String roomCode){
        if(buidingCode==1){
            if ( "House".equals( roomFloor ) || "HSE".equals( roomFloor ) ) {
                return "House " + roomCode;
            }else return String.format("%1$s-%2$s", roomFloor, roomCode);
        }else return String.format("%1$s/%2$s",roomFloor,roomCode);
    }
    public static  String getAddressFormatString(Context context, int buidingCode,  String roomFloor, String roomCode){
        String addressString = "";
        if(buidingCode==1){
            if ( "House".equals( roomFloor ) || "HSE".equals( roomFloor ) ) {
                addressString = "House " + roomCode;
            }else {
                UserBean userBean = MMKVHelper.getUserBean( UserBean.class);
                if (userBean != null && !userBean.isSingleBuilding()) {
                    addressString = String.format( context.getString( R.string.handover_unitAddr_is_single_building_format1 ),
                            roomFloor,
                            roomCode );
                } else {
                    addressString = String.format( context.getString( R.string.handover_unitAddr_format1 ),
                            roomCode );
                }
            }
        }else addressString = String.format("%1$s/%2$s",roomFloor,roomCode);

        return addressString;
    }
    /**
     * @type 適用Owner地址 - 格式化後去除首個 "Tower"
     *
     * */
    public static String getAddressString(String tower, String roomFloor, String roomCode){
        String addressString = "";
        // The non-owner side ignores language and building settings and produces the compact
        // "tower-floorroom" form, e.g. "A-12B".
        if(!HandoverV2Module.getInstance().isOwnerSide()){
            addressString = String.format("%1$s-%2$s%3$s",tower,roomFloor,roomCode);
        }else {
            String format;
            // On the owner side, the English pattern puts the room first, so floor "12" and room
            // "B" format to "Flat B, 12/F". Other languages take the pattern from string
            // resources.
            if ( HandoverV2Module.getInstance().getLanguageMode() == Locale.ENGLISH ) {
                format = "Flat %2$s, %1$s/F";
            } else {
                format = HandoverV2Module.getInstance().getContext().getString( R.string.utils_estate_unitAddress_format );
            }

            UserBean userBean = MMKVHelper.getUserBean( UserBean.class);
            if (userBean != null && !userBean.isSingleBuilding()) {
                if ( HandoverV2Module.getInstance().getLanguageMode() == Locale.ENGLISH ) {
                    format = "Flat %3$s, %2$s/F, Tower %1$s";
                } else {
                    format = HandoverV2Module.getInstance().getContext().getString( R.string.utils_estate_unitAddress_format_is_single_building);
                }

                // For several buildings the tower is passed as the first argument, and the first
                // literal "Tower" in the result is then removed. English "Flat B, 12/F, Tower A"
                // therefore becomes "Flat B, 12/F,  A".
                addressString = String.format( format , tower, roomFloor, roomCode ).replaceFirst( "Tower","" );
            }else {
                addressString = String.format( format, roomFloor, roomCode ).replaceFirst( "Tower","" );
            }
        }

        return addressString;
    }
}
