/*
 * Turns a repair order into printable text and keeps the state of one print job. A caller
 * registers a callback, then hands an order to printTranOrder, which stores it and raises the flag
 * that isPrinting reports. The formatter builds a fixed-column text ticket from the order, and the
 * static helpers turn space-separated hex text into raw bytes.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.print;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.WorkRecordData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PrinterManager {
    private Map<String, Boolean> mPrintRecord = new HashMap<>();
    private PrintContent mPrintContent;
    private boolean mPrinting;
    private Context mContext;
    private OnPrinterManagerCallBack mCallBack;

    public PrinterManager(Context context) {
        mContext = context;
    }

    public void close() {
    }

    /**
     * Gives a lowercase hex digit its value from its position in the digit string, so 'a' gives
     * 10; any other character, including uppercase, gives -1.
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789abcdef".indexOf(c);
    }

    public boolean isPrinting() {
        return mPrinting;
    }

    public void printTranOrder(PrintContent printContent) {
        mPrintContent = printContent;
        mPrinting = true;
    }

    /**
     * 维修单在出单将使用
     */
    private void toPrintBillResultByLry(final PrintContent printContent) {
    }

    /**
     * The service time must contain a T and the work record list must not be empty, or the splits
     * and get(size - 1) throw. Only the text before the first T and between the first and second T
     * is printed, joined by a space.
     */
    @NonNull
    private String getPrintContentString(PrintContent printContent) {
        // Float sum, so prices 6 and 6 print as "12.0", and each price alone as "6.0".
        float totalCost = printContent.getMaterialPrice() + printContent.getLaborPrice();
        String[] serverToTime = printContent.getServiceToTime().split("T");

        final int workRecordSize = printContent.getWorkRecordDataList().size();
        // The finishing time is the last record's end time, so the list order decides what is
        // printed.
        String finishedTime = printContent.getWorkRecordDataList().get(workRecordSize - 1).getWorkEndTime();
        String[] finishedTimeSpilt = finishedTime.split("T");

        StringBuilder tempString = new StringBuilder();
        final String LINE_END = "\n";

        tempString.append("编号        " + printContent.getMalFunctionNo() + LINE_END);
        tempString.append("租户备用名  " + printContent.getPostOwner() + LINE_END);
        tempString.append("房号        " + printContent.getRoomNo() + LINE_END);
        tempString.append("报事人      " + printContent.getUserName() + LINE_END);
        tempString.append("电话        " + printContent.getPhoneNumber() + LINE_END);
        tempString.append("报事分类    " + printContent.getPostClassify() + LINE_END);
        tempString.append("报事内容    " + printContent.getUserComment() + LINE_END);
        tempString.append("材料费用    " + printContent.getMaterialPrice() + LINE_END);
        tempString.append("人工费用    " + printContent.getLaborPrice() + LINE_END);
        tempString.append("合计        " + totalCost + LINE_END);
        tempString.append("维修记录    " + "维修工作记录" + LINE_END);
        for (WorkRecordData workRecordData : printContent.getWorkRecordDataList()) {
            tempString.append("            " + workRecordData.getWorkRemark() + LINE_END);
        }
        tempString.append("接单时间    " + serverToTime[0] + " " + serverToTime[1] + LINE_END);
        tempString.append("接单人      " + printContent.getServiceName() + LINE_END);
        tempString.append("完成时间    " + finishedTimeSpilt[0] + " " + finishedTimeSpilt[1] + LINE_END);
        tempString.append("修理人      " + printContent.getWorkerName() + LINE_END);
        // Eight line breaks after the confirmation label leave blank space on the ticket before
        // the closing statement.
        tempString.append("客户确认" + LINE_END + LINE_END + LINE_END + LINE_END + LINE_END + LINE_END + LINE_END + LINE_END);
        tempString.append("上述维修/安装工作已满意完工并同" + LINE_END);
        tempString.append("意支付上述工程费用。The above" + LINE_END);
        tempString.append("work has been carried out to our" + LINE_END);
        tempString.append("satisfaction and we accepted the" + LINE_END);
        tempString.append("      cost so incurred." + LINE_END + LINE_END + LINE_END);
        return tempString.toString();
    }

    /**
     * Expects two-digit hex pairs separated by single spaces, in either case since the text is
     * lowercased first: "1B 40" gives bytes 27 and 64. Only the first two characters of each pair
     * are read, so a one-character token, or an empty one from a double space, throws.
     */
    public static byte[] hexStringToBytes(String hexString) {
        hexString = hexString.toLowerCase();
        final String[] hexStringArray = hexString.split(" ");
        byte[] bytes = new byte[hexStringArray.length];
        for (int i = 0; i < hexStringArray.length; i++) {
            char[] hexChars = hexStringArray[i].toCharArray();
            bytes[i] = (byte) (charToByte(hexChars[0]) << 4 | charToByte(hexChars[1]));
        }
        return bytes;
    }

    public void setCallBack(OnPrinterManagerCallBack callBack) {
        mCallBack = callBack;
    }

    public interface OnPrinterManagerCallBack {
        void onPrintSucc();
    }
}
