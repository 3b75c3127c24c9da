/*
 * Static helpers for the repair module: checks for date-time pairs, characters and URLs, reading
 * files and images from disk, and building and sending a SOAP 1.1 request. webserviceRequest ties
 * these together, turning each named argument into a request property, loading image or audio
 * files when a value is a storage path, then posting to the server set in the module singleton.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.serverrequest.ServerOption;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpResponseException;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class MalfunctionUtilsClass {
    public static final String TARGET_NAMESPACE = "http://tempuri.org/";
    public static final String NAME = "IHuarun_RemoteInterface/";

    /**
     * Valid when both values are filled or both are empty; exactly one set returns false.
     * TextUtils.isEmpty treats null and zero length alike.
     */
    public static boolean isChosenDateTimeValid(String dateChosen, String timeChosen) {
        if (TextUtils.isEmpty(dateChosen) && !TextUtils.isEmpty(timeChosen)) {//选择了时间没选择日期
            return false;
        } else if (!TextUtils.isEmpty(dateChosen) && TextUtils.isEmpty(timeChosen)) {//选择了日期没选择时间
            return false;
        } else {
            return true;
        }
    }

    /**
     * True for characters outside zero, tab, line feed, carriage return and 0x20 to 0xD7FF, and
     * also for 0xE000 to 0xFFFD; 'A' (0x41) gives false, a surrogate such as 0xD83D gives true.
     */
    @Deprecated
    public static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /**
     * Accepts only http or https addresses with a host, matching the scheme in any case; an
     * unparseable string, a hostless one such as a relative path, or a scheme like ftp gives
     * false.
     */
    public static boolean isValidUrl(String url_str) {
        URI url;
        try {
            url = new URI(url_str);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
        if (url.getHost() == null) {
            return false;
        } else if ("http".equalsIgnoreCase(url.getScheme()) || "https".equalsIgnoreCase(url.getScheme())) {
            return true;
        }
        return false;

    }

    /**
     * The context must be an Activity or the cast throws; the result is set before finishing so
     * the caller receives RESULT_OK.
     */
    @Deprecated
    public static void finishParentActivity(Context context) {
        ((Activity) context).setResult(Activity.RESULT_OK);
        ((Activity) context).finish();
    }

    /**
     * propertyValues must have at least as many non-null entries as propertyNames, matched by
     * index. Values under /storage/ are sent as bytes: .jpg and .png files are decoded and
     * recompressed at quality 50, .amr files are read as is, and any other extension or an
     * undecodable picture adds the property as null.
     */
    @Deprecated
    public static SoapSerializationEnvelope webserviceRequest(String method, String[] propertyNames, String... propertyValues) {
        // 请求方法和参数
        SoapObject soapObject = new SoapObject(TARGET_NAMESPACE, method);
        if (0 != propertyNames.length) {
            for (int i = 0; i < propertyNames.length; i++) {
                String key = propertyNames[i];
                // 判断是存储地址 转成byte
                if (propertyValues[i].startsWith("/storage/")) {
                    byte[] bytes = null;
                    if (propertyValues[i].endsWith(".jpg") || propertyValues[i].endsWith(".png")) {

                        // 更改图片质量
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        Bitmap srcBitmap = getDiskPic(propertyValues[i]);
                        if (srcBitmap != null) {
                            if (propertyValues[i].endsWith(".jpg")) {
                                srcBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                            } else {
                                srcBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
                            }
                            int byteCount = srcBitmap.getByteCount();
                            bytes = baos.toByteArray();
                        }
                    } else if (propertyValues[i].endsWith(".amr")) {
                        bytes = getByteFromFile(propertyValues[i]);
                    }
                    soapObject.addProperty(propertyNames[i], bytes);
                } else {
                    soapObject.addProperty(propertyNames[i], propertyValues[i]);
                }
            }
        }

        // 创建SoapSerializationEnvelope对象，同时指定soap版本号
        SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapSerializationEnvelope.dotNet = true;// 由于是.net开发的webservice，所以这里要设置为true
        soapSerializationEnvelope.setOutputSoapObject(soapObject); // 将soapObject对象设置为 SoapSerializationEnvelope对象传出的SOAP请求消息体
        soapSerializationEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

        // 使用Android开发是，需要对byte[]进行序列化处理，也就是编码处理
        MarshalBase64 marshalBase64 = new MarshalBase64();
        // 实现编码的功能
        marshalBase64.register(soapSerializationEnvelope);
        // Server URL and interface name come from the module singleton, which must be set up
        // first; the SOAP action is the namespace, the interface name, a slash and the method.
        final ServerOption bgServerOption = MalfunctionModule.getInstance().getBgServerOption();
        final String SOAP_ACTION = TARGET_NAMESPACE + bgServerOption.getRemoteInterface() + "/" + method;
        final String webserviceUrl = bgServerOption.getWebserviceUrl();
        L.i(true, method, "《1》.请求地址为【 %1$s 】\n" +
                "《2》.请求方法为:【 %2$s 】\n" +
                "《3》.请求参数为: 【 %3$s 】", webserviceUrl, SOAP_ACTION, soapObject);
        //使用HttpTransportSE对象将当前Soap数据传输到服务器端
        HttpTransportSE httpTransportSE = new HttpTransportSE(webserviceUrl);
        // A JVM-wide system property, so keep-alive is turned off for every later HTTP connection
        // in the process, not only this call.
        System.setProperty("http.keepAlive", "false");
        httpTransportSE.debug = true;
        // Failures are only printed and the envelope is returned anyway, so callers must check its
        // response before reading it.
        try {
            httpTransportSE.call(SOAP_ACTION, soapSerializationEnvelope);
        } catch (HttpResponseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return soapSerializationEnvelope;
    }

    /**
     * Reads the whole file in 8 KB chunks; a null path, a missing file or a read error returns
     * null, never a partial array, since the buffer is only assigned after the loop ends.
     */
    public static byte[] getByteFromFile(String path) {
        byte[] retBuffer = null;
        if (path == null) return retBuffer;

        try (FileInputStream fIn = new FileInputStream(path)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            byte[] b = new byte[8192];
            int len = 0;
            while (-1 != (len = fIn.read(b))) {
                baos.write(b, 0, len);
                baos.flush();
            }
            fIn.close();
            baos.close();
            retBuffer = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return retBuffer;
    }

    /**
     * 描述：依据存储路径读取图片转成Bitmap
     */
    public static final Bitmap getDiskPic(String path) {
        // Returns null when no file exists; BitmapFactory.decodeFile also returns null for a file
        // it cannot decode, which webserviceRequest checks.
        File file = new File(path);
        if (file.exists()) {
            return BitmapFactory.decodeFile(path);
        }
        return null;
    }
}
