/*
 * Turns one frame received from the device into a typed response object, chosen by the command
 * byte at offset 4. parser reads fixed offsets. Bytes 1 to 4 fill flag, length, type and cmd of
 * every result, the command's payload starts at offset 5, and the last three bytes read go to ack,
 * error and cs. Null input, or a command byte that matches none of the constants, gives null, so
 * callers must check the result. Each case expects the frame to reach its highest offset, for
 * example 17 bytes for device info.
 */
package com.belsarix.library;

import com.belsarix.library.data.BaseResp;
import com.belsarix.library.data.Code;
import com.belsarix.library.data.DeviceInfo;
import com.belsarix.library.data.DeviceStatus;
import com.belsarix.library.data.DeviceTime;
import com.belsarix.library.data.Record;
import com.belsarix.library.data.Unlock;
import com.belsarix.library.utils.BCD;
import com.belsarix.library.utils.ByteUtils;

import no.nordicsemi.android.ble.data.Data;

public class BleParser {
    /**
     * Command codes compared with byte 4 of a frame. They are declared as bytes so the switch in
     * parser can use them directly, and every one of them has a case there.
     */
    public static final byte CMD_DEVICE_INIT = (byte) 0x12;
    public static final byte CMD_DEVICE_RESTART = (byte) 0x13;
    public static final byte CMD_SYNC_TIME = (byte) 0x10;
    public static final byte CMD_QUERY_TIME = (byte) 0x11;
    public static final byte CMD_DEVICE_INFO = (byte) 0x16;
    public static final byte CMD_DEVICE_STATUS = (byte) 0x15;
    public static final byte CMD_DEVICE_RECORD = (byte) 0x32;
    public static final byte CMD_OPEN_DEVICE = (byte) 0x30;
    public static final byte CMD_DEVICE_SOUND = (byte) 0x31;
    public static final byte CMD_SN_CONFIG = (byte) 0x20;
    public static final byte CMD_CHANNEL_CONFIG = (byte) 0x21;
    public static final byte CMD_ACTIVATION_CODE = (byte) 0x23;
    public static final byte CMD_QUERY_ACTIVATION_CODE = (byte) 0x24;

    /**
     * Reads from the BLE library's Data wrapper, and offset 0 is never read. The local length is
     * read unsigned, so a raw 0xC8 gives 200 here, while the length fields of the results, read
     * with getByte, hold -56 for the same byte.
     */
    public static BaseResp parser(Data data) {
        if (data == null) {
            return null;
        }
        int length = data.getIntValue(Data.FORMAT_UINT8, 2);
        byte cmd = data.getByte(4);
        String cmdInfo = Integer.toHexString(cmd);
        String desc = " length = " + length;
        // Matching is done on the signed byte; each constant is below 0x80, so the signed value
        // equals the constant.
        switch (cmd) {
            case CMD_DEVICE_INFO: {
                DeviceInfo info = new DeviceInfo();
                // The device-info frame has six serial bytes at 5 to 10, then channel, md and rssi
                // as unsigned values at 11 to 13, then ack, error and cs at 14 to 16, so 17 bytes
                // in all.
                info.flag = data.getByte(1);
                info.length = data.getByte(2);
                info.type = data.getByte(3);
                info.cmd = data.getByte(4);
                String sn0 = BCD.bcdToString(data.getByte(5));
                String sn1 = BCD.bcdToString(data.getByte(6));
                String sn2 = BCD.bcdToString(data.getByte(7));
                String sn3 = BCD.bcdToString(data.getByte(8));
                String sn4 = BCD.bcdToString(data.getByte(9));
                String sn5 = BCD.bcdToString(data.getByte(10));
                // Each serial byte is converted on its own with bcdToString, and the six strings
                // are joined in frame order, byte 5 first.
                info.sn = sn0 + sn1 + sn2 + sn3 + sn4 + sn5;
                info.channel = data.getIntValue(Data.FORMAT_UINT8, 11);
                info.md = data.getIntValue(Data.FORMAT_UINT8, 12);
                // rssi is read with FORMAT_UINT8, so it lies between 0 and 255 and is never
                // negative.
                info.rssi = data.getIntValue(Data.FORMAT_UINT8, 13);
                info.ack = data.getByte(14);
                info.error = data.getByte(15);
                info.cs = data.getByte(16);
                return info;
            }
            case CMD_QUERY_TIME: {
                DeviceTime test = new DeviceTime();
                test.flag = data.getByte(1);
                test.length = data.getByte(2);
                test.type = data.getByte(3);
                test.cmd = data.getByte(4);
                // The year spans bytes 5 and 6, passed together to bcdToDec in frame order. Every
                // other time field takes one byte, and ack, error and cs follow at 12 to 14, so
                // the frame is 15 bytes.
                test.year = (int) BCD.bcdToDec(new byte[]{data.getByte(5), data.getByte(6)});
                test.month = (int) BCD.bcdToDec(data.getByte(7));
                test.day = (int) BCD.bcdToDec(data.getByte(8));
                test.hour = (int) BCD.bcdToDec(data.getByte(9));
                test.minute = (int) BCD.bcdToDec(data.getByte(10));
                test.second = (int) BCD.bcdToDec(data.getByte(11));
                test.ack = data.getByte(12);
                test.error = data.getByte(13);
                test.cs = data.getByte(14);
                return test;
            }
            case CMD_DEVICE_STATUS: {
                DeviceStatus status = new DeviceStatus();
                status.flag = data.getByte(1);
                status.length = data.getByte(2);
                status.type = data.getByte(3);
                status.cmd = data.getByte(4);

                // The serial layout is the same as in device info. After it come mag, squ, ton and
                // key at 11 to 14, each unsigned from 0 to 255, and then ack, error and cs at 15
                // to 17.
                String sn0 = BCD.bcdToString(data.getByte(5));
                String sn1 = BCD.bcdToString(data.getByte(6));
                String sn2 = BCD.bcdToString(data.getByte(7));
                String sn3 = BCD.bcdToString(data.getByte(8));
                String sn4 = BCD.bcdToString(data.getByte(9));
                String sn5 = BCD.bcdToString(data.getByte(10));

                status.sn = sn0 + sn1 + sn2 + sn3 + sn4 + sn5;
                status.mag = data.getIntValue(Data.FORMAT_UINT8, 11);
                status.squ = data.getIntValue(Data.FORMAT_UINT8, 12);
                status.ton = data.getIntValue(Data.FORMAT_UINT8, 13);
                status.key = data.getIntValue(Data.FORMAT_UINT8, 14);

                status.ack = data.getByte(15);
                status.error = data.getByte(16);
                status.cs = data.getByte(17);
                return status;
            }
            /**
             * 开仓命令
             */
            case CMD_OPEN_DEVICE: {
                Unlock info = new Unlock();
                info.flag = data.getByte(1);
                info.length = data.getByte(2);
                info.type = data.getByte(3);
                info.cmd = data.getByte(4);
                // Unlike the time query, this year is a single byte, so the timestamp fills
                // offsets 5 to 10.
                info.year = (int) BCD.bcdToDec(data.getByte(5));
                info.month = (int) BCD.bcdToDec(data.getByte(6));
                info.day = (int) BCD.bcdToDec(data.getByte(7));
                info.hour = (int) BCD.bcdToDec(data.getByte(8));
                info.minute = (int) BCD.bcdToDec(data.getByte(9));
                info.second = (int) BCD.bcdToDec(data.getByte(10));
                // Bytes 11 to 14 are copied into an array in frame order, and bytesToInt combines
                // them, starting at index 0, into cnt.
                byte[] warp = new byte[]{data.getByte(11), data.getByte(12), data.getByte(13), data.getByte(14)};
                info.cnt = ByteUtils.bytesToInt(warp, 0);
                info.ack = data.getByte(15);
                info.error = data.getByte(16);
                info.cs = data.getByte(17);
                return info;
            }
            // Each of these commands answers with a bare acknowledgement: the header, then ack,
            // error and cs at 5 to 7, so an 8-byte frame is enough.
            case CMD_DEVICE_INIT:
            case CMD_DEVICE_RESTART:
            case CMD_DEVICE_SOUND:
            case CMD_SYNC_TIME:
            case CMD_SN_CONFIG:
            case CMD_CHANNEL_CONFIG:
            case CMD_ACTIVATION_CODE: {
                BaseResp resp = new BaseResp();
                resp.flag = data.getByte(1);
                resp.length = data.getByte(2);
                resp.type = data.getByte(3);
                resp.cmd = data.getByte(4);

                resp.ack = data.getByte(5);
                resp.error = data.getByte(6);
                resp.cs = data.getByte(7);
                return resp;
            }
            /**
             * 开仓记录
             */
            case CMD_DEVICE_RECORD: {
                Record record = new Record();
                record.flag = data.getByte(1);
                record.length = data.getByte(2);
                record.type = data.getByte(3);
                record.cmd = data.getByte(4);

                // Record timestamps have no year byte, so month through second occupy offsets 5 to
                // 9.
                record.month = (int) BCD.bcdToDec(data.getByte(5));
                record.day = (int) BCD.bcdToDec(data.getByte(6));
                record.hour = (int) BCD.bcdToDec(data.getByte(7));
                record.minute = (int) BCD.bcdToDec(data.getByte(8));
                record.second = (int) BCD.bcdToDec(data.getByte(9));

                // cnt at 10 to 13 is packed the same way as in the open command, and openWay
                // follows at 14 as an unsigned value.
                byte[] cnts = new byte[]{data.getByte(10), data.getByte(11), data.getByte(12), data.getByte(13)};
                record.cnt = ByteUtils.bytesToInt(cnts, 0);
                record.openWay = data.getIntValue(Data.FORMAT_UINT8, 14);

                record.ack = data.getByte(15);
                record.error = data.getByte(16);
                record.cs = data.getByte(17);
                return record;
            }
            case CMD_QUERY_ACTIVATION_CODE: {
                Code code = new Code();
                code.flag = data.getByte(1);
                code.length = data.getByte(2);
                code.type = data.getByte(3);
                code.cmd = data.getByte(4);
                // The two code bytes are converted to numbers separately and joined as text, byte
                // 5 first. ack, error and cs follow at 7 to 9.
                String activationCode0 = "" + BCD.bcdToDec(data.getByte(5));
                String activationCode1 = "" + BCD.bcdToDec(data.getByte(6));
                code.activationCode = activationCode0 + activationCode1;
                code.ack = data.getByte(7);
                code.error = data.getByte(8);
                code.cs = data.getByte(9);
                return code;
            }
        }
        // Reached when the command byte matches no case; the caller gets null here just as it does
        // for null input.
        return null;
    }
}
