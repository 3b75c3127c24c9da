/*
 * Sends status text both to an optional Handler and to LogUtil.e, and a global flag can switch
 * both off. Each overload builds a Message with what = 1 and calls handleMessage directly, so the
 * handler runs synchronously on the caller's thread and never goes through its message queue.
 */
package com.velnevia.lib.common.utils;

import android.os.Handler;
import android.os.Message;

import com.velnevia.lib.base.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DisplayStatus
{
    public static void setHandler(Handler handler)
    {
        DisplayStatus.handler = handler;
    }

    /**
     * Static and shared by every caller; when null, text goes to LogUtil only.
     */
    public static Handler handler;

    /**
     * When false, both log methods return before reaching the handler or LogUtil.
     */
    public static Boolean enabled = true;

    public static void log(String tag, String str)
    {
        if (!enabled)
        {
            return;
        }
        if (handler != null)
        {
            Message msg = new Message();
            msg.what = 1;
            // The handler gets "tag : text" as one string, while LogUtil gets the tag and the text
            // separately.
            msg.obj = tag + " : " + str;
            handler.handleMessage(msg);
        }
        LogUtil.e(tag,str);
    }

    public static void log(String str)
    {
        if (!enabled)
        {
            return;
        }
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss.SSS");
        // Example: at 10:07:42.015 the text "Lock Found" becomes "07:42.015 : Lock Found"; the
        // hour is dropped.
        str = simpleDateFormat .format(date) + " : " + str;
        if (handler != null)
        {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = str;
            handler.handleMessage(msg);
        }

        LogUtil.e("",str);
    }

}
