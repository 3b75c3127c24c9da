/*
 * Holds an error code, usually one of the constants below, together with a message, and can be
 * written to and rebuilt from a Parcel. When no message is given, the constructor chooses a
 * default text based on the code.
 */
package com.bramerel.positioning.positioning.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 错误信息类
 */
public class ErrorInfo implements Parcelable {

    /**
     * 未知错误
     */
    public static final int ERROR_UNKNOWN = 100;

    /**
     * 网络错误
     */
    public static final int ERROR_NETWORK = 101;

    /**
     * 缺少权限
     */
    public static final int ERROR_LACKS_PERMISSION = 102;

    /**
     * Wi-Fi服务被禁用
     */
    public static final int ERROR_WIFI_DISABLED = 103;

    /**
     * 位置服务被禁用
     */
    public static final int ERROR_LOCATION_SERVICE_DISABLED = 104;

    /**
     * 传感器不足
     */
    public static final int ERROR_LACKS_SENSOR = 105;

    /**
     * 不被支持的操作
     */
    public static final int ERROR_NONSUPPORT = 106;

    /**
     * 服务器异常
     */
    public static final int ERROR_SERVER_EXCEPTION = 107;

    /**
     * 警告信息
     */
    public static final int WARNING = 108;

    private int errorCode;
    private String errorMessage;

    /**
     * 构造错误信息
     * 
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    public ErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        // A null message gets a default: 101 gives "Network error", 107 gives "Server exception",
        // and every other code gives "Unknown error". That includes 104 and codes outside 100–108,
        // so new ErrorInfo(104, null) reads "Unknown error".
        if (errorMessage != null) {
            this.errorMessage = errorMessage;
        } else {
            switch (errorCode) {
                case ERROR_NETWORK:
                    this.errorMessage = "Network error";
                    break;
                case ERROR_SERVER_EXCEPTION:
                    this.errorMessage = "Server exception";
                    break;
                default:
                    this.errorMessage = "Unknown error";
                    break;
            }
        }
    }

    /**
     * Reads the int and then the string, the same order writeToParcel writes them; changing one
     * order without the other corrupts rebuilt objects. No default message is applied here, so a
     * null written message stays null.
     */
    public ErrorInfo(Parcel in) {
        errorCode = in.readInt();
        errorMessage = in.readString();
    }

    /**
     * @return the errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return the errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param errorMessage the errorMessage to set
     */
    public void setErrorMessage(String errorMessage) {
        // Unlike the constructor, this setter applies no default, so null is stored as given.
        this.errorMessage = errorMessage;
    }

    @NonNull
    @Override
    public String toString() {
        return "ErrorInfo{" + "errorCode=" + errorCode + ", errorMessage='" + errorMessage + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
    }

    /**
     * Required by Parcelable; the platform uses it to rebuild single ErrorInfo objects and arrays
     * from a Parcel.
     */
    public static final Creator<ErrorInfo> CREATOR = new Creator<ErrorInfo>() {
        @Override
        public ErrorInfo createFromParcel(Parcel in) {
            return new ErrorInfo(in);
        }

        @Override
        public ErrorInfo[] newArray(int size) {
            return new ErrorInfo[size];
        }
    };

}
