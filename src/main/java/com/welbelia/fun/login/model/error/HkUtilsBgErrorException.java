/*
 * Exception type for a server reply that could not be parsed as a valid result, plus a static
 * helper that, given such a throwable, prints its trace and shows the generic network-failure text
 * through the view.
 */
package com.welbelia.fun.login.model.error;

import android.content.Context;

import com.welbelia.utils.mvp.BaseView;
import com.newworld.R;

/**
 * 后台错误
 */
public class HkUtilsBgErrorException extends Exception {

    /**
     * @deprecated
     * 处理 BgError 通用部分.
     * @return true:若类型符合，且已处理完毕.<br/>
     *         false:若类型不匹配，没做任何事情.
     */
    @Deprecated
    public static boolean dealBgErrorException(Context context, Throwable throwable, BaseView baseView) {
        // Only this type is handled; any other throwable returns false untouched so the caller
        // falls through to its own branches.
        if (throwable instanceof HkUtilsBgErrorException) {
            throwable.printStackTrace();
            baseView.showInfo(baseView.getResourceString(R.string.util_toast_network_fail));
            return true;
        }
        return false;
    }
}
