/*
 * Configuration helpers: an HMAC-SHA256 hex digest, a fixed key-to-string table, random tokens and
 * numbers, a URL-ready timestamp, and JSON builders. Configuration data moves three ways.
 * buildDeviceConfigJson turns a server response into a flat JSON string with 51 keys,
 * saveCardConfig writes part of such a response into AcxStore, and buildConfigJson reads the same
 * 51 keys back out of AcxStore as JSON. The only shared state is the static SecureRandom behind
 * the random helpers, and no call order is required, though buildConfigJson can only show values
 * that were stored earlier.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecretHasher {

    /**
     * One SecureRandom, created when the class loads, shared by randomAlphanumeric and
     * randomNumber across all instances.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Returns the MAC of data under key as lowercase hex, two characters per byte, so the 32-byte
     * SHA-256 MAC gives 64 characters. Both strings are turned into bytes with the platform
     * default charset, so the result for non-ASCII input depends on that charset.
     */
    public final String hmacSha256(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret = new SecretKeySpec(key.getBytes(), "HmacSHA256");
            mac.init(secret);
            byte[] digest = mac.doFinal(data.getBytes());
            StringBuilder sb = new StringBuilder();
            // Each byte is masked with 0xFF so negative bytes print as 00 to ff instead of a
            // sign-extended int. For example, byte -1 gives "ff", and 10 gives "a", which the next
            // line pads to "0a".
            for (int i = 0; digest != null && i < digest.length; i++) {
                String shaHex = Integer.toHexString(digest[i] & 0xFF);
                if (shaHex.length() == 1) sb.append('0');
                sb.append(shaHex);
            }
            return sb.toString().toLowerCase();
        } catch (Exception e) {
            System.out.println(ErrorLogger.newBuilder("Error HmacSHA256 ===========").append(e.getMessage()).toString());
            return "";
        }
    }

    /**
     * Maps the strings "1" to "10" to fixed constants by exact, case-sensitive match. Any other
     * key, such as "01" or " 1", returns the same constant as "1". A null key throws
     * NullPointerException from equals.
     */
    public final String lookupHash(String key) {
        if (key.equals("1")) {
            return "ad6e576afb4bc5708ed42bd21a30602dfed20e2033d99c6fce8e7b27787b32be";
        }
        if (key.equals("2")) {
            return "ZGQ0OGJkMDgwMTgyY2JjY2Y3MThiYmE4ZjQ3NDUzOWFmYWI0NTg1ZWFjOWE0NTE5YWM4MzM4NDIyYzRlNjIyNDdkMDM1YjIxMWQwMTdiOTM1OGE5NDBhZTVmZmVjMzQ3MWUyZTYxY2U1NmIxOThjMTUzOWFkMTdmMmFiMjNlOTc=";
        }
        if (key.equals("3")) {
            return "c832cc2dd95db77ea2cfe10c7ad0e67bd2def1efdd665cd8c80e3e7981e36c35";
        }
        if (key.equals("4")) {
            return "Y2VjZTIzMWI5NTIyY2NjYjlhYmJiMzllYWY3YzllNjRmMzJkMDAxYTMyMjFkYTYwOWY3MzI4ZDRiNzk2MGViNjZkOGIyZTg0ODhiYWU5MjA5OTQ3YzQ5MDdkMjI0NWMxM2U4MDM5MGEzZWJlY2ZkMDJhYzVmMWMwMWNhN2NkOWY=";
        }
        if (key.equals("5")) {
            return "2f77668a9dfbf8d5848b9eeb4a7145ca94c6ed9236e4a773f6dcafa5132b2f91";
        }
        if (key.equals("6")) {
            return "YWZsamVvZmRscGktaTMycmowOTgwMjNqMnJ1cTl1I0AwdXJvaTIzcjAzODRycGpmMDl1MC05dSgjQFUhT0lII0Vv";
        }
        if (key.equals("7")) {
            return "2be1ba484d65028d94427c94b27de6671dec361e346a22c976d5977fe951c453";
        }
        if (key.equals("8")) {
            return "ZGY5ZWY5Y2MxYmU5ZDZkYTYyOTk4MmE3ZWNiOWI5ZmQ1NWI3M2M5YTMwMTYxZjA2YWYwZDI2ZjA3Y2FkNzE0MDFhMTBhZmQ2NTFmNTExOGZiMzY0ODE4YWNkYjY4Nzg3ZjQyZGI2NjRlYWQ5NTc5ODJjNmU2ZTYxMWI1ODZmYzc=";
        }
        if (key.equals("9")) {
            return "8a4b57d281b4ff777d77b4326e8e3ded498458e1e554d07c0dcc2e14694f3b5b";
        }
        // This last comparison also acts as the fallback: "10" gets its own value, and everything
        // else shares the result for "1".
        return key.equals("10") ? "ZmM1MDA4NDM2N2VhMGM1MjgyZTQyMmYzZjdhZWU2M2I3MTY5MjA5YjQxZDhkODEwOWI2YTdhY2VmZWQzMDU0MjVkMzE0MDQ5OGI3Mzk0NWYyMjQ2NzhlY2RjYjRmOTljOWY4NjY0N2FiMTI1YWNkNTZhYTZlNjAwZTBjNzgyNzE=" : "ad6e576afb4bc5708ed42bd21a30602dfed20e2033d99c6fce8e7b27787b32be";
    }

    /**
     * Builds a 32-character token, drawing each character independently and uniformly from the
     * 36-character alphabet string, which holds the ten digits and the 26 lowercase letters in
     * mixed order.
     */
    public final String randomAlphanumeric() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            // nextInt(36) returns 0 to 35, so index + 1 never passes the string length and
            // substring yields exactly one character; for example, index 3 picks "b".
            int index = RANDOM.nextInt("1a2b3c4d5e6f7g8h9i0jklmnopqrstuvyxwz".length());
            result.append("1a2b3c4d5e6f7g8h9i0jklmnopqrstuvyxwz".substring(index, index + 1));
        }
        return result.toString();
    }

    /**
     * Formats the current time in the default time zone and locale. The %20 in the pattern holds
     * no pattern letters and is copied literally, so date and time come out joined by an encoded
     * space, ready for a URL query. A new formatter is made on each call, so no formatter instance
     * is shared between threads.
     */
    @SuppressLint("SimpleDateFormat")
    public final String currentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd%20HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Returns a uniform value from 0 to 99 as plain decimal text without padding, so 7 becomes
     * "7", not "07".
     */
    public final String randomNumber() {
        return String.valueOf(RANDOM.nextInt(100));
    }

    /**
     * Wraps code and message in a two-field JSON object string; for example, ("0", "ok") gives
     * {"code":"0","message":"ok"}. If put throws, the exception's message is returned in place of
     * JSON, and both outcomes are plain strings.
     */
    public final String buildResultJson(String code, String message) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("message", message);
            return json.toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Reads 51 values from AcxStore and copies each under the identical key name into a new JSON
     * object, so the result mirrors what was stored earlier, for example by saveCardConfig. No
     * defaults or clamping are applied here, and a JSONException from put passes to the caller.
     */
    public final String buildConfigJson(Context context) throws JSONException {
        // A new AcxStore is opened on each call, and every value is read through it before any
        // JSON is built.
        AcxStore store = new AcxStore(context);
        String activeCode = store.getAcxValue("active_code");
        String cardId = store.getAcxValue("card_id");
        String note = store.getAcxValue("note");
        String staffID = store.getAcxValue("staffID");
        String staffName = store.getAcxValue("staffName");
        String keyOne = store.getAcxValue("key_one");
        String keyTwo = store.getAcxValue("key_two");
        String companyName = store.getAcxValue("company_name");
        String btIsHave = store.getAcxValue("bluetooth_isHave");
        String qrIsHave = store.getAcxValue("qrCode_isHave");
        String buttonIsHave = store.getAcxValue("button_isHave");
        String swingIsHave = store.getAcxValue("swing_isHave");
        String handsIsHave = store.getAcxValue("handsFree_isHave");
        String btnStrength = store.getAcxValue("strengthButton_isNum");
        String swingStrength = store.getAcxValue("strengthSwing_isNum");
        String handsStrength = store.getAcxValue("strengthHandsFree_isNum");
        String btEnable = store.getAcxValue("bluetoothEnable");
        String qrEnable = store.getAcxValue("qr_codeEnable");
        String buttonEnable = store.getAcxValue("buttonEnable");
        String swingEnable = store.getAcxValue("swingEnable");
        String handsEnable = store.getAcxValue("handsfreeEnable");
        String btn_rssi = store.getAcxValue("button_rssi_value");
        String swing_rssi = store.getAcxValue("swing_rssi_value");
        String hands_rssi = store.getAcxValue("handsfree_rssi_value");
        String playSoundEnable = store.getAcxValue("playSoundEnable");
        String vibrateEnable = store.getAcxValue("vibrateEnable");
        String language = store.getAcxValue("language");
        String expire = store.getAcxValue("ExpiryDateTime");
        String updateDeviceID = store.getAcxValue("updateDeviceID");
        String license_key_index = store.getAcxValue("license_key_index");
        String qr_code_key1 = store.getAcxValue("qr_code_key1");
        String qr_code_key2 = store.getAcxValue("qr_code_key2");
        String qr_code_content1 = store.getAcxValue("qr_code_content1");
        String qr_code_content2 = store.getAcxValue("qr_code_content2");
        String qr_code_active_time = store.getAcxValue("qr_code_active_time");
        String qr_sp_time = store.getAcxValue("qr_sp_time");
        String sys_key_num = store.getAcxValue("sys_key_num");
        String alicloudTime = store.getAcxValue("alicloudTime");
        String ePass = store.getAcxValue("ePass");
        String logoImgUrl = store.getAcxValue("logoImgUrl");
        String position = store.getAcxValue("position");
        String persionImgUrl = store.getAcxValue("persionImgUrl");
        String expiryDateTime_ePass = store.getAcxValue("expiryDateTime_ePass");
        String epass_Show_CardNo = store.getAcxValue("epass_Show_CardNo");
        String epass_Show_CompanyLogo = store.getAcxValue("epass_Show_CompanyLogo");
        String ePass_Show_ExpiryAt = store.getAcxValue("ePass_Show_ExpiryAt");
        String epass_Show_Name = store.getAcxValue("epass_Show_Name");
        String epass_Show_Photo = store.getAcxValue("epass_Show_Photo");
        String epass_Show_StaffCardID = store.getAcxValue("epass_Show_StaffCardID");
        String epass_Show_Position = store.getAcxValue("epass_Show_Position");
        String deviceID = store.getAcxValue("DeviceID");

        // This key list matches the one written by buildDeviceConfigJson, so both methods produce
        // JSON with the same 51 key names.
        return new JSONObject()
                .put("active_code", activeCode)
                .put("card_id", cardId)
                .put("note", note)
                .put("staffID", staffID)
                .put("staffName", staffName)
                .put("key_one", keyOne)
                .put("key_two", keyTwo)
                .put("company_name", companyName)
                .put("bluetooth_isHave", btIsHave)
                .put("qrCode_isHave", qrIsHave)
                .put("button_isHave", buttonIsHave)
                .put("swing_isHave", swingIsHave)
                .put("handsFree_isHave", handsIsHave)
                .put("strengthButton_isNum", btnStrength)
                .put("strengthSwing_isNum", swingStrength)
                .put("strengthHandsFree_isNum", handsStrength)
                .put("bluetoothEnable", btEnable)
                .put("qr_codeEnable", qrEnable)
                .put("buttonEnable", buttonEnable)
                .put("swingEnable", swingEnable)
                .put("handsfreeEnable", handsEnable)
                .put("button_rssi_value", btn_rssi)
                .put("swing_rssi_value", swing_rssi)
                .put("handsfree_rssi_value", hands_rssi)
                .put("playSoundEnable", playSoundEnable)
                .put("vibrateEnable", vibrateEnable)
                .put("language", language)
                .put("ExpiryDateTime", expire)
                .put("updateDeviceID", updateDeviceID)
                .put("license_key_index", license_key_index)
                .put("qr_code_key1", qr_code_key1)
                .put("qr_code_key2", qr_code_key2)
                .put("qr_code_content1", qr_code_content1)
                .put("qr_code_content2", qr_code_content2)
                .put("qr_code_active_time", qr_code_active_time)
                .put("qr_sp_time", qr_sp_time)
                .put("sys_key_num", sys_key_num)
                .put("alicloudTime", alicloudTime)
                .put("ePass", ePass)
                .put("logoImgUrl", logoImgUrl)
                .put("position", position)
                .put("persionImgUrl", persionImgUrl)
                .put("expiryDateTime_ePass", expiryDateTime_ePass)
                .put("epass_Show_CardNo", epass_Show_CardNo)
                .put("epass_Show_CompanyLogo", epass_Show_CompanyLogo)
                .put("ePass_Show_ExpiryAt", ePass_Show_ExpiryAt)
                .put("epass_Show_Name", epass_Show_Name)
                .put("epass_Show_Photo", epass_Show_Photo)
                .put("epass_Show_StaffCardID", epass_Show_StaffCardID)
                .put("epass_Show_Position", epass_Show_Position)
                .put("DeviceID", deviceID)
                .toString();
    }

    /**
     * Turns a server response into the flat configuration JSON and adds the caller's activeCode
     * and deviceID. After the fields are read, several are derived. Cipher keys come from the
     * CipherCardNo list, and strengths are clamped to 100. Enable flags come from the *Enable
     * fields, and ePass data is used only when EPass is "1". The remaining keys get fixed
     * defaults.
     */
    public final String buildDeviceConfigJson(String responseJson, String activeCode, String deviceID) {
        List<String> cipherCardNoList;  //密鑰
        String key_one = "";    //密鑰1
        String key_two = "";    //密鑰2
        String key_index = "";  //密鑰索引值
        String card_Id = JsonHttpUtil.getValue(responseJson,"CardNo");              //卡號
        String staffId = JsonHttpUtil.getValue(responseJson,"StaffID");           //工號
        String staffName = JsonHttpUtil.getValue(responseJson,"StaffName");         //名稱
        String companyName = JsonHttpUtil.getValue(responseJson,"CompanyName");                         //公司
        String btIsHave = JsonHttpUtil.getValue(responseJson,"BlueToothEnable");           //藍牙
        String qrCodeIsHave = JsonHttpUtil.getValue(responseJson,"QRCodeEnable");     //QR Code
        String buttonIsHave = JsonHttpUtil.getValue(responseJson,"ButtonEnable");         //按鈕
        String swingIsHave = JsonHttpUtil.getValue(responseJson,"SwingEnable");          //搖擺
        String handsFreeIsHave = JsonHttpUtil.getValue(responseJson,"HandsFreeEnable");      //免持
        String btnStrength = JsonHttpUtil.getValue(responseJson,"ClickStrength");                        //按鈕強度
        String swingStrength = JsonHttpUtil.getValue(responseJson,"SwingStrength");                       //搖擺強度
        String handsStrength = JsonHttpUtil.getValue(responseJson,"HandsFreeStrength");                                                                       //免持強度
        // The rssi values are read from the same ClickStrength, SwingStrength and
        // HandsFreeStrength fields as the strengths above. They are kept exactly as read, while
        // the strengths may later be replaced by "100".
        String btn_rssi = JsonHttpUtil.getValue(responseJson,"ClickStrength");                              //按鈕訊號強度
        String swing_rssi = JsonHttpUtil.getValue(responseJson,"SwingStrength");                             //搖擺訊號強度
        String hands_rssi = JsonHttpUtil.getValue(responseJson,"HandsFreeStrength");                            //免持訊號強度
        // Every enable flag starts as "false" and becomes "true" only through the rules below, so
        // a capability whose field is not "1" stays off.
        String btEnable = "false";                                                          //藍牙啟用
        String qrEnable = "false";                                                          //QR Code啟用
        String buttonEnable = "false";                                                      //按鈕啟用
        String swingEnable = "false";                                                       //搖擺啟用
        String handsEnable = "false";                                                       //免持啟用
        String qr_code_key1 = "";                                                           //qr key
        String qr_code_key2 = "";                                                           //qr key
        String qr_code_content1 = "";                                                           //qr key content
        String qr_code_content2 = "";                                                           //qr key content
        // The QR and ePass display fields are not read from the response; they are written with
        // these defaults, except that the ePass fields are filled in below when ePass is enabled.
        String qr_code_active_time = "5";
        String qr_sp_time = "";
        String sys_key_num = "";
        String logoImgUrl = "";
        String persionImgUrl = "";
        String ePass = "0";
        String epass_Show_CardNo = "";
        String epass_Show_CompanyLogo = "";
        String ePass_Show_ExpiryAt = "";
        String epass_Show_Name = "";
        String epass_Show_Photo = "";
        String epass_Show_StaffCardID = "";
        String epass_Show_Position = "";
        String position = "";
        String playSoundEnable = JsonHttpUtil.getValue(responseJson,"PlaySoundEnable");         //是否啟用播放聲音
        String vibrateEnable = JsonHttpUtil.getValue(responseJson,"VibrateEnable");        //是否啟用震動
        cipherCardNoList = JsonHttpUtil.getList(responseJson, "CipherCardNo");
        // Each CipherCardNo entry is read for KeyIndex and KeyValue. KeyIndex "1" fills key_one
        // and any other index fills key_two, so entries indexed 1 and 2 set both keys. A later
        // entry with the same index overwrites an earlier one.
        for (int i = 1; i <= cipherCardNoList.size(); i++) {
            String acxCipherCardNo = cipherCardNoList.get(i-1);

            //密鑰索引
            key_index = JsonHttpUtil.getValue(acxCipherCardNo,"KeyIndex");
            if (key_index.equals("1"))
            {
                //密鑰1
                key_one = JsonHttpUtil.getValue(acxCipherCardNo,"KeyValue");
            }
            else
            {
                //密鑰2
                key_two = JsonHttpUtil.getValue(acxCipherCardNo,"KeyValue");
            }
        }

        // sys_key_num records how many cipher entries arrived: "2" for two and "1" for one. It
        // stays empty for zero entries or for three or more.
        if (cipherCardNoList.size() == 2)
        {
            sys_key_num = "2";
        }
        else if (cipherCardNoList.size() == 1)
        {
            sys_key_num = "1";
        }

        // A strength below 0 or above 100 is replaced by "100": "150" and "-5" both become "100",
        // while "60" is kept. These parses sit outside the try block, so a non-numeric strength
        // throws NumberFormatException to the caller instead of returning "".
        if (Integer.valueOf(btnStrength) < 0 || Integer.valueOf(btnStrength) > 100) {
            btnStrength = "100";
        }

        if (Integer.valueOf(swingStrength) < 0 || Integer.valueOf(swingStrength) > 100) {
            swingStrength = "100";
        }

        if (Integer.valueOf(handsStrength) < 0 || Integer.valueOf(handsStrength) > 100) {
            handsStrength = "100";
        }

        // Button, swing and hands-free can only be enabled when BlueToothEnable is "1". Hands-free
        // is enabled only if neither button nor swing is "1": with Bluetooth, button and
        // hands-free all "1", buttonEnable is "true" and handsfreeEnable stays "false".
        if (btIsHave.equals("1")) {
            btEnable = "true";
            if (buttonIsHave.equals("1")) {
                buttonEnable = "true";
            }
            if (swingIsHave.equals("1")) {
                swingEnable = "true";
            }
            if (handsFreeIsHave.equals("1")) {
                handsEnable = "false";
                if (!buttonIsHave.equals("1") && !swingIsHave.equals("1"))
                {
                    handsEnable = "true";
                }

            }

        }

        // QR enablement depends only on QRCodeEnable, not on the Bluetooth setting.
        if (qrCodeIsHave.equals("1")) {
            qrEnable = "true";
        }


        //判斷是否有啟用 ePass
        String isEPassAvailable = JsonHttpUtil.getValue(responseJson,"EPass");
        // A null or non-"1" EPass leaves ePass at "0" with empty image and position fields. Only
        // "1" fills them, and the logo is taken from the Banner field of the nested epass_template
        // value.
        if(isEPassAvailable !=null && isEPassAvailable.equals("1"))
        {
            ePass = "1";//有啟用
            logoImgUrl = JsonHttpUtil.getValue(JsonHttpUtil.getValue(responseJson,"epass_template"),"Banner");
            persionImgUrl = JsonHttpUtil.getValue(responseJson,"Image");
            position = JsonHttpUtil.getValue(responseJson,"Department");
        }

        try {
            // Some values are fixed regardless of the response: note, ExpiryDateTime,
            // expiryDateTime_ePass and alicloudTime are empty, language is "eng", updateDeviceID
            // is "update" and license_key_index is "1".
            return new JSONObject()
                    .put("active_code",  activeCode)
                    .put("card_id",  card_Id)
                    .put("note", "")
                    .put("staffID", staffId)
                    .put("staffName", staffName)
                    .put("key_one", key_one)
                    .put("key_two", key_two)
                    .put("company_name",  companyName)
                    .put("bluetooth_isHave", btIsHave)
                    .put("qrCode_isHave", qrCodeIsHave)
                    .put("button_isHave", buttonIsHave)
                    .put("swing_isHave", swingIsHave)
                    .put("handsFree_isHave", handsFreeIsHave)
                    .put("strengthButton_isNum", btnStrength)
                    .put("strengthSwing_isNum", swingStrength)
                    .put("strengthHandsFree_isNum", handsStrength)
                    .put("bluetoothEnable", btEnable)
                    .put("qr_codeEnable", qrEnable)
                    .put("buttonEnable", buttonEnable)
                    .put("swingEnable", swingEnable)
                    .put("handsfreeEnable", handsEnable)
                    .put("button_rssi_value", btn_rssi)
                    .put("swing_rssi_value", swing_rssi)
                    .put("handsfree_rssi_value", hands_rssi)
                    .put("playSoundEnable", playSoundEnable)
                    .put("vibrateEnable", vibrateEnable)
                    .put("language", "eng")
                    .put("ExpiryDateTime", "")
                    .put("updateDeviceID", "update")
                    .put("license_key_index", "1")
                    .put("qr_code_key1", qr_code_key1)
                    .put("qr_code_key2", qr_code_key2)
                    .put("qr_code_content1", qr_code_content1)
                    .put("qr_code_content2", qr_code_content2)
                    .put("qr_code_active_time", qr_code_active_time)
                    .put("qr_sp_time", qr_sp_time)
                    .put("sys_key_num", sys_key_num)
                    .put("logoImgUrl", logoImgUrl)
                    .put("persionImgUrl", persionImgUrl)
                    .put("ePass", ePass)
                    .put("expiryDateTime_ePass", "")
                    .put("position", position)
                    .put("epass_Show_CardNo", epass_Show_CardNo)
                    .put("epass_Show_CompanyLogo", epass_Show_CompanyLogo)
                    .put("ePass_Show_ExpiryAt", ePass_Show_ExpiryAt)
                    .put("epass_Show_Name", epass_Show_Name)
                    .put("epass_Show_Photo", epass_Show_Photo)
                    .put("epass_Show_StaffCardID", epass_Show_StaffCardID)
                    .put("epass_Show_Position", epass_Show_Position)
                    .put("alicloudTime", "")

                    .put("DeviceID", deviceID).toString();

        } catch (Exception e) {
            new StringBuilder().append("----------------- tool json error --- ").append(e);
        }
        // Reached only when building the JSON throws; the empty string is then returned in place
        // of JSON.
        return "";
    }

    /**
     * Writes the cipher keys, key count, capability flags, strengths and staff ID and name from a
     * server response into AcxStore, one key at a time. Any failure, such as a field missing for
     * getString or a non-numeric strength, is caught and printed. Values written before the
     * failure stay stored, so the store can be left partly updated.
     */
    @SuppressLint("LongLogTag")
    public final void saveCardConfig(String json, Context context) {
        try {
            List<String> cipherCardNoList;  //密鑰
            String key_one = "";    //密鑰1
            String key_two = "";    //密鑰2
            String key_index = "";  //密鑰索引值
            String license_key_index = "1";   //密鑰新舊
            AcxStore customSharedPreference = new AcxStore(context);
            cipherCardNoList = JsonHttpUtil.getList(json, "CipherCardNo");
            // KeyIndex "1" stores key_one and sets license_key_index to "1"; any other index
            // stores key_two and sets it to "2". With two entries the value is set back to "1"
            // after each one, so it ends as "1". A single entry with index 2 leaves it at "2".
            for (int i = 1; i <= cipherCardNoList.size(); i++) {
                String acxCipherCardNo = cipherCardNoList.get(i-1);

                //密鑰索引
                key_index = JsonHttpUtil.getValue(acxCipherCardNo,"KeyIndex");
                if (key_index.equals("1"))
                {
                    //密鑰1
                    key_one = JsonHttpUtil.getValue(acxCipherCardNo,"KeyValue");
                    customSharedPreference.updateAcxValue("key_one", key_one);
                    license_key_index = "1";
                    customSharedPreference.updateAcxValue("license_key_index", license_key_index);
                }
                else
                {
                    //密鑰2
                    key_two = JsonHttpUtil.getValue(acxCipherCardNo,"KeyValue");
                    customSharedPreference.updateAcxValue("key_two", key_two);
                    license_key_index = "2";
                    customSharedPreference.updateAcxValue("license_key_index", license_key_index);
                }

                if (cipherCardNoList.size() == 2)
                {
                    license_key_index = "1";
                    customSharedPreference.updateAcxValue("license_key_index", license_key_index);
                }
            }

            // For zero entries or three or more, no sys_key_num is written, so any value stored
            // before stays in place.
            if (cipherCardNoList.size() == 2) {
                customSharedPreference.updateAcxValue("sys_key_num", "2");
            }
            else if  (cipherCardNoList.size() == 1)
            {
                customSharedPreference.updateAcxValue("sys_key_num", "1");
            }

            // getString throws JSONException when a field is absent, which jumps to the catch
            // after the cipher keys and sys_key_num have already been saved.
            JSONObject responseDate = new JSONObject(json);
            String qrCodeIsHave = responseDate.getString("QRCodeEnable");
            String btIsHave = responseDate.getString("BlueToothEnable");
            String buttonIsHave = responseDate.getString("ButtonEnable");
            String swingIsHave = responseDate.getString("SwingEnable");
            String handsFreeIsHave = responseDate.getString("HandsFreeEnable");
            String btnStrength = responseDate.getString("ClickStrength");
            String swingStrength = responseDate.getString("SwingStrength");
            String handsStrength = responseDate.getString("HandsFreeStrength");
            String staffId = responseDate.getString("StaffID");
            String staffName = responseDate.getString("StaffName");

            // The raw strengths are stored first and corrected afterwards. If a parse below
            // throws, the raw values from that strength onward stay stored.
            customSharedPreference.updateAcxValue("qrCode_isHave", qrCodeIsHave);
            customSharedPreference.updateAcxValue("bluetooth_isHave", btIsHave);
            customSharedPreference.updateAcxValue("button_isHave", buttonIsHave);
            customSharedPreference.updateAcxValue("swing_isHave", swingIsHave);
            customSharedPreference.updateAcxValue("handsFree_isHave", handsFreeIsHave);
            customSharedPreference.updateAcxValue("strengthButton_isNum", btnStrength);
            customSharedPreference.updateAcxValue("strengthSwing_isNum", swingStrength);
            customSharedPreference.updateAcxValue("strengthHandsFree_isNum", handsStrength);
            customSharedPreference.updateAcxValue("staffID", staffId);
            customSharedPreference.updateAcxValue("staffName", staffName);

            // Same clamp as in buildDeviceConfigJson: anything outside 0 to 100 becomes "100".
            // Here a non-numeric value throws NumberFormatException into the catch below.
            if (Integer.parseInt(btnStrength) < 0 || Integer.parseInt(btnStrength) > 100) {
                customSharedPreference.updateAcxValue("strengthButton_isNum", "100");
            }
            if (Integer.parseInt(swingStrength) < 0 || Integer.parseInt(swingStrength) > 100) {
                customSharedPreference.updateAcxValue("strengthSwing_isNum", "100");
            }
            if (Integer.parseInt(handsStrength) < 0 || Integer.parseInt(handsStrength) > 100) {
                customSharedPreference.updateAcxValue("strengthHandsFree_isNum", "100");
            }


            // The three mode flags are reset to "false" before the rules apply, so a flag left
            // "true" by an earlier call is cleared when the new response no longer allows it.
            // bluetoothEnable and qr_codeEnable are not written by this method.
            customSharedPreference.updateAcxValue("buttonEnable", "false");
            customSharedPreference.updateAcxValue("swingEnable", "false");
            customSharedPreference.updateAcxValue("handsfreeEnable", "false");
            if (btIsHave.equals("1")) {
                if (buttonIsHave.equals("1")) {
                    customSharedPreference.updateAcxValue("buttonEnable", "true");
                }
                if (swingIsHave.equals("1")) {
                    customSharedPreference.updateAcxValue("swingEnable", "true");
                }
                // Hands-free becomes "true" only when neither button nor swing is "1", the same
                // rule as in buildDeviceConfigJson.
                if (handsFreeIsHave.equals("1")) {
                    customSharedPreference.updateAcxValue("handsfreeEnable", "false");
                    if (!buttonIsHave.equals("1") && !swingIsHave.equals("1")) {
                        customSharedPreference.updateAcxValue("handsfreeEnable", "true");
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
