/*
 * Helpers for the JSON replies of the lock server and for frames received from the lock. Parse and
 * getCmd both read the content field: Parse decodes it as hex, getCmd as Base64. Both return null
 * when the JSON is invalid or a required key is missing. filter recognises frames that callers
 * skip.
 */
package com.velnevia.lib.common.river;

import com.velnevia.lib.base.utils.Base64Utils;
import com.velnevia.lib.base.utils.HexUtils;
import com.velnevia.lib.common.utils.DisplayStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class LockUtils {
    public static LockRes Parse(String res)
    {
        LockRes model = null;
        DisplayStatus.log(res);
        try {

            JSONObject object = new JSONObject(res);
            byte[] cmd = null;

            // getString throws on a missing key, which lands in the empty catch and makes the
            // method return null.
            String contentResult = object.getString("content");
            if (!contentResult.isEmpty()) {
                cmd = HexUtils.hex2Bytes(contentResult);
                DisplayStatus.log("CMD:" + HexUtils.bytes2Hex(cmd));
            }
            String message =  object.getString("message");
            // With empty content, cmd stays null and message is replaced by a single space.
            if (contentResult.isEmpty())
            {
                message = " ";
            }

            int end = object.getInt("end");
            int statuscode = -1;
            // statuscode arrives as a string. Empty text maps to -1, while non-numeric text throws
            // NumberFormatException, which the JSONException catch does not handle.
            final String statuscodeResult = object.getString("statuscode");
            if (!statuscodeResult.isEmpty() ) {
                statuscode = Integer.parseInt(statuscodeResult);
            }
            model = new LockRes(cmd, message, statuscode, end);
        }
        catch (JSONException e)
        {

        }
        return model;
    }

    public static boolean filter(String cmd)
    {
//        “000000000000”: 支持
//                    “0000000000”，"000000"返回 不支持。
        if (cmd.indexOf("000000000000") == 0){
            return true;
        }
        return false;
    }


    public static byte[] getCmd(String res)
    {
        byte[] cmd = null;
        try {

            JSONObject object = new JSONObject(res);

            String contentResult = object.getString("content");
            if (!contentResult.isEmpty()) {
                // Unlike Parse, content is read here as Base64 text, not hex.
                cmd = Base64Utils.base64Decode(contentResult);
                DisplayStatus.log("CMD:" + HexUtils.bytes2Hex(cmd));
            }

        }
        catch (JSONException e)
        {

        }
        return cmd;
    }


}
