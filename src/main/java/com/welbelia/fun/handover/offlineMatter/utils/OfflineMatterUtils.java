/*
 * Persists offline matter-reporting state through MMKVHelper, scoped to the signed-in user. Most
 * accessors use a store id made of MMAPID_SUBMIT_OFFLINE_MATTER plus the current user id, so each
 * user's draft body, flags, malfunction type and other-info beans stay apart. Each getter reads
 * the slot its paired setter writes. The work request id and the file URL map arrange store and
 * key differently, as noted on those methods.
 */
package com.welbelia.fun.handover.offlineMatter.utils;

import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OtherInfoBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.L;

import org.joda.time.DateTime;

/**
 * 离线报事的工具
 * 后续工具新增，请在此类统一新增。
 */
public class OfflineMatterUtils {

    public static final String MMAPID_SUBMIT_OFFLINE_MATTER = "MMAPID_SUBMIT_OFFLINE_MATTER";
    public static final String ONE_TIME_WORK_REQUEST_ID = "ONE_TIME_WORK_REQUEST_ID";

    /**
     * An in-memory flag only; the persisted flag behind isOfflineMatter is a separate value, and
     * no method in this class reads or writes this field.
     */
    public static boolean IS_OFFLINE_MATTER = false;

    private static String getCommonMmapID() {
        // The user id is read again on every call, so the store follows whichever user MMKVHelper
        // currently holds; user id 42 gives MMAPID_SUBMIT_OFFLINE_MATTER42.
        return MMAPID_SUBMIT_OFFLINE_MATTER + MMKVHelper.getUserBean(UserBean.class).getUserId();
    }

    /**
     * 设置离线报事进入标记
     */
    public static void setIsOfflineMatter(boolean isOfflineMatter) {
        MMKVHelper.setObj8Key(getCommonMmapID(), "KEY_IsOfflineMatter", isOfflineMatter);
    }

    /**
     * 获取是否为离线报事
     */
    public static boolean isOfflineMatter() {
        return MMKVHelper.getObj8Key(getCommonMmapID(), "KEY_IsOfflineMatter", Boolean.class);
    }

    /**
     * 获取离线报事的内容body
     */
    public static <T> T getOfflineMatter(String userId, Class<T> cls) {
        return MMKVHelper.getObj8Key(getCommonMmapID(), "KEY_OfflineMatter", cls);
    }

    /**
     * 保存离线报事的内容body
     */
    public static <T> void setOfflineMatter(String userId, T d) {
        MMKVHelper.setObj8Key(getCommonMmapID(), "KEY_OfflineMatter", d);
    }

    /**
     * 保存（上一次）离线报事工单ID
     */
    public static void setOneTimeWorkRequestID(String workRequestID) {
        // The argument order is the reverse of the other setters: the fixed
        // ONE_TIME_WORK_REQUEST_ID comes first and the per-user id second. getOneTimeWorkRequestID
        // uses the same order, so the two must change together.
        MMKVHelper.setObj8KeyWithoutGson(ONE_TIME_WORK_REQUEST_ID, getCommonMmapID(), workRequestID);
    }

    /**
     * 获取（上一次）离线报事工单ID
     */
    public static String getOneTimeWorkRequestID() {
        return MMKVHelper.getObj8KeyWithoutGson(ONE_TIME_WORK_REQUEST_ID, getCommonMmapID(), "");
    }

    /**
     * 离线新建离线报事的内容body
     */
    public static SubmitOfflineMatterBean getOfflineMatter8UserId() {
        return MMKVHelper.getObj8Key(getCommonMmapID(), "KEY_OfflineMatter", SubmitOfflineMatterBean.class);
    }

    /**
     * 离线新建离线报事的内容body
     */
    public static void setOfflineMatter8UserId(SubmitOfflineMatterBean d) {
        // Stamps the bean with the current time before saving, so the caller's object is modified
        // too and any timestamp it carried is replaced.
        d.setLastUpdateTime(DateTime.now());
        MMKVHelper.setObj8Key(getCommonMmapID(), "KEY_OfflineMatter", d);
    }


    /**
     * 离线故障类型返回
     */
    public static <T> T getMalfunctionClass4CurrentOperation(Class<T> cls) {
        T tBean = null;
        // An exception raised while reading or converting the stored value is logged and
        // swallowed, so the caller gets null instead of a crash.
        try {
            tBean = MMKVHelper.getObj8Key(getCommonMmapID(), "KEY_MalfunctionClass4CurrentOperation", cls);
        } catch (Exception e) {
            L.d("OfflineMatterUtils", e.getLocalizedMessage());
        }
        return tBean;
    }

    /**
     * 离线故障类型保存
     */
    public static void setMalfunctionClass4CurrentOperation(Object cls) {
        MMKVHelper.setObj8Key(getCommonMmapID(), "KEY_MalfunctionClass4CurrentOperation", cls);
    }

    /**
     * 离线其他信息791
     */
    public static OtherInfoBean getOtherInfo791() {
        // The 791 and 792 slots are separate keys that hold the same bean type; each getter reads
        // only its own setter's key.
        return MMKVHelper.getObj8Key(getCommonMmapID(), "KEY_OtherInfo791", OtherInfoBean.class);
    }

    public static void setOtherInfo791(OtherInfoBean cls) {
        MMKVHelper.setObj8Key(getCommonMmapID(), "KEY_OtherInfo791", cls);
    }

    /**
     * 离线其他信息792
     */
    public static OtherInfoBean getOtherInfo792() {
        return MMKVHelper.getObj8Key(getCommonMmapID(), "KEY_OtherInfo792", OtherInfoBean.class);
    }

    public static void setOtherInfo792(OtherInfoBean cls) {
        MMKVHelper.setObj8Key(getCommonMmapID(), "KEY_OtherInfo792", cls);
    }

    /**
     * 离线新增标记MMKVHelper
     */
    public static void setIsOfflineMatterAdd(boolean isOfflineMatter) {
        MMKVHelper.setObj8Key(getCommonMmapID(), "KEY_IsOfflineMatter_ADD", isOfflineMatter);
    }

    /**
     * 获取离线新增标记
     */
    public static boolean isOfflineMatterAdd() {
        return MMKVHelper.getObj8Key(getCommonMmapID(), "KEY_IsOfflineMatter_ADD", Boolean.class);
    }

    /**
     * 判断fileServer的文件名对应访问的url是什么
     */
    public static String getServerFileURL(String fileServerFilePath) {
        // Unlike the other accessors, this uses the plain MMAPID_SUBMIT_OFFLINE_MATTER store with
        // no user id, so the path-to-URL mapping is shared across users; the file path itself is
        // the key.
        return MMKVHelper.getObj8KeyWithoutGson(MMAPID_SUBMIT_OFFLINE_MATTER, fileServerFilePath, "");
    }

    public static void setServerFileURL(String fileServerFilePath, String fileServerURL) {
        MMKVHelper.setObj8KeyWithoutGson(MMAPID_SUBMIT_OFFLINE_MATTER, fileServerFilePath, fileServerURL);
    }
}
