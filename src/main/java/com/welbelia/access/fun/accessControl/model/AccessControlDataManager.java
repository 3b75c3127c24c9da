/*
 * Builds the door-access network requests and keeps the module's local settings. Each public
 * factory wraps an AccessControlServerInterface request in a ModelSource with its own result
 * parser and returns an Rx Observable, while the boolean flags and the last-record text are read
 * and written through Helper_Sp. Static fields hold state shared by all callers: the last built
 * open-door record argument, an in-memory CommunityCache, a page-keyed PrizeRecordDataCache and
 * the subscription of a running batch upload. Open-door records stored with LitePal are uploaded
 * as one zipped batch, and each record whose upload result is non-null is deleted. Several methods
 * read the configuration from AccessControl.getInstance(), so it must be set before they run.
 */
package com.welbelia.access.fun.accessControl.model;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.welbelia.access.fun.accessControl.AccessControl;
import com.welbelia.access.fun.accessControl.model.bean.AppUserOpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.model.bean.PrizeRecordBean;
import com.welbelia.access.fun.accessControl.model.bean.RewardBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.util.Helper_Sp;
import com.welbelia.utils.helper.Helper_NetWork;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class AccessControlDataManager {

    /**
     * Single in-memory holder for the user open-door info; its memory functions read and write it,
     * and it lives as long as the class.
     */
    private static CommunityCache sCommunityCache = new CommunityCache();
    /**
     * Last record argument built by the two-argument DoOpenDoorRecordObservable; it stays until
     * destroyDoOpenDoorRecordArg sets it back to null.
     */
    private static DoOpenDoorRecordArg sDoOpenDoorRecordArg = null;
    /**
     * Page-keyed reward record cache, swapped for a fresh instance by destroyPrizeRecordDataCache.
     */
    private static PrizeRecordDataCache sPrizeRecordDataCache = new PrizeRecordDataCache();

    /**
     * Passed to setTimeout only by GetAppUserOpenDoorInfoObservable.
     */
    public static final int NET_WORK_TIMEOUT = 2000;

    /**
     * Builds a record of the current open attempt from the configured user and device, stores it
     * statically, then delegates with ifThrowOutNetworkException true.
     */
    public static @NonNull
    Observable<String> DoOpenDoorRecordObservable(String OpenState, String OpenType) {
        AccessControl.ModuleConfiguration configuration = AccessControl.getInstance().getConfiguration();
        ServerOption serverOption = configuration.getServerOption();
        OpenDoorUserBean user = configuration.getOpenDoorUser();

        String dateTime;
        // Both time fields get the same Joda DateTime.now() string, so the record's date and
        // access time always match.
        String accessTime = dateTime = DateTime.now().toString();
        String appVersion = SysRes.getAppVersionString(getContext());
        String systemModel = Build.MODEL;
        String systemVersion = Build.VERSION.RELEASE;
        String networkOperator = Helper_NetWork.getAPNTypeName(getContext());
        String mobileNo = user.getUserMobile();

        // The configuration's user is read again here instead of reusing user, so it must be
        // non-null; user.getUserMobile() above already fails if it is null.
        DoOpenDoorRecordArg arg = new DoOpenDoorRecordArg(configuration.getServerOption().getMasterSecret(),
                "1.0.0", "", 2l,
                configuration.getLanguage(), configuration.getOpenDoorUser().getUserId(),
                configuration.getOpenDoorUser().getAppEstateId(), configuration.getEstateId(),
                configuration.getOpenDoorUser().getUserToken(), 0L,
                false, OpenType, "0", OpenState, dateTime, accessTime, "0",
                appVersion, systemModel, systemVersion, networkOperator, mobileNo);

        // Stored before the request is built, so getDoOpenDoorRecordArg returns this argument even
        // if the upload later fails.
        setDoOpenDoorRecordArg(arg);

        return DoOpenDoorRecordObservable(getContext(), serverOption, arg, true);
    }

    /**
     * Shared by the single upload and the batch upload; the boolean decides both the ModelSource
     * network-exception setting and what the pre-handler returns.
     */
    public static @NonNull
    Observable<String> DoOpenDoorRecordObservable(Context context, ServerOption serverOption, DoOpenDoorRecordArg doOpenDoorRecordArg, final boolean ifThrowOutNetworkException) {
        AccessControlServerInterface.DoOpenDoorRecord dataSource = new AccessControlServerInterface.DoOpenDoorRecord(doOpenDoorRecordArg);

        Func1<String, String> preHandleFunc = new Func1<String, String>() {
            @Override
            public String call(String rawServerResultJson) {
                // With ifThrowOutNetworkException true the result is always "1". Only the batch
                // path (false) can see null, which is how uploadMultiLocalDoOpenDoorRecord tells a
                // failed record from a sent one.
                if (ifThrowOutNetworkException) {
                    return "1";
                }

                if (rawServerResultJson == null) {
                    return null;
                }
                return "1";
            }
        };

        // The same error-code pre-handler, log mode and mode 2 are also used by
        // ClearRewardRecordObservable and DoOpenDoorGetRewardObservable.
        return new ModelSource<>(context, serverOption, dataSource, preHandleFunc)
                .setIfThrowOutNetworkException(ifThrowOutNetworkException)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * The raw server JSON is passed through unchanged, so subscribers get the response text rather
     * than a parsed bean.
     */
    public static Observable<String> ClearRewardRecordObservable(Context context, String userToken, String estateId, ServerOption serverOption) {
        AccessControlServerInterface.ClearRewardRecord dataSource = AccessControlServerInterface.ClearRewardRecord.getInstance(userToken, estateId);

        Func1<String, String> preHandleFunc = new Func1<String, String>() {
            @Override
            public String call(String rawServerResultJson) {
                return rawServerResultJson;
            }
        };

        return new ModelSource<>(context, serverOption, dataSource, preHandleFunc)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * Parses the response into one RewardBean with a new Gson instance per call.
     */
    public static Observable<RewardBean> DoOpenDoorGetRewardObservable(Context context, String userToken, String estateId, ServerOption serverOption) {
        AccessControlServerInterface.DoOpenDoorGetReward dataSource = AccessControlServerInterface.DoOpenDoorGetReward.getInstance(userToken, estateId);

        Func1<String, RewardBean> preHandleFunc = new Func1<String, RewardBean>() {
            @Override
            public RewardBean call(String rawServerResultJson) {
                return new Gson().fromJson(rawServerResultJson, RewardBean.class);
            }
        };

        return new ModelSource<>(context, serverOption, dataSource, preHandleFunc)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * Fetches the user's open-door info. The result is written to CommunityCache and read back
     * from it through the memory functions, and the shorter NET_WORK_TIMEOUT is applied.
     */
    public static @NonNull
    Observable<AppUserOpenDoorInfoBean> GetAppUserOpenDoorInfoObservable(Context context, String userToken, String estateId,
                                                                         ServerOption serverOption) {
        AccessControlServerInterface.GetAppUserOpenDoorInfo dataSource = new AccessControlServerInterface.GetAppUserOpenDoorInfo(userToken, estateId);

        Func1<String, AppUserOpenDoorInfoBean> serverResultHandleFunc = new Func1<String, AppUserOpenDoorInfoBean>() {
            @Override
            public AppUserOpenDoorInfoBean call(String preHandledResult) {
                return new Gson().fromJson(preHandledResult, AppUserOpenDoorInfoBean.class);
            }
        };

        return new ModelSource<>(context, serverOption, dataSource, serverResultHandleFunc)
                .setIfThrowOutNetworkException(false)
                .setTimeout(NET_WORK_TIMEOUT)
                .setIsDataValidFun(new Func1<AppUserOpenDoorInfoBean, Boolean>() {
                    @Override
                    public Boolean call(AppUserOpenDoorInfoBean appUserOpenDoorInfoBean) {
                        return appUserOpenDoorInfoBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<AccessControlServerInterface.GetAppUserOpenDoorInfo, AppUserOpenDoorInfoBean>() {
                    @Override
                    public AppUserOpenDoorInfoBean call(AccessControlServerInterface.GetAppUserOpenDoorInfo infoListResponse) {
                        return CommunityCache.getAppIndexInfoBean(getCommunityCache());
                    }
                }, new Action1<AppUserOpenDoorInfoBean>() {
                    @Override
                    public void call(AppUserOpenDoorInfoBean appIndexInfoBean) {
                        CommunityCache.setAppIndexInfoBean(getCommunityCache(), appIndexInfoBean);
                    }
                })
                .setMode(4)
                .Observable();
    }

    /**
     * Fetches one page of reward records. PrizeRecordPageNo is final because the anonymous memory
     * functions use it as the cache key.
     */
    public static Observable<ArrayList<PrizeRecordBean>> GetOpenDooRewardrRecordObservable(Context context, String userToken, final long PrizeRecordPageNo, boolean ifCacheUsable, String estateId,
                                                                                           ServerOption serverOption) {
        AccessControlServerInterface.GetOpenDooRewardrRecord dataSource = AccessControlServerInterface.GetOpenDooRewardrRecord.newInstance(userToken, estateId, PrizeRecordPageNo);

        Func1<String, ArrayList<PrizeRecordBean>> preHandleFunc = new Func1<String, ArrayList<PrizeRecordBean>>() {
            @Override
            public ArrayList<PrizeRecordBean> call(String rawServerResultJson) {
                return new Gson().fromJson(rawServerResultJson, new TypeToken<ArrayList<PrizeRecordBean>>() {
                }.getType());
            }
        };

        // The caller's ifCacheUsable picks mode 2 when true and mode 1 when false; no other mode
        // is used here.
        int mode = ifCacheUsable ? 2 : 1;

        return new ModelSource<>(context, serverOption, dataSource, preHandleFunc)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<AccessControlServerInterface.GetOpenDooRewardrRecord, ArrayList<PrizeRecordBean>>() {
                    @Override
                    public ArrayList<PrizeRecordBean> call(AccessControlServerInterface.GetOpenDooRewardrRecord communityRegulationListRequest) {
                        // The long page number is boxed to a Long key. Long.equals compares
                        // values, so page 3 finds the list stored under 3L.
                        return getSharedPrizeRecordDataCache().getPrizeRecordListBeen(PrizeRecordPageNo);
                    }
                }, new Action1<ArrayList<PrizeRecordBean>>() {
                    @Override
                    public void call(ArrayList<PrizeRecordBean> prizeRecordBeen) {
                        // Each delivered page replaces whatever list was cached for the same page
                        // number.
                        getSharedPrizeRecordDataCache().setPrizeRecordListBeen(PrizeRecordPageNo, prizeRecordBeen);
                    }
                })
                .setMode(mode)
                .Observable();
    }

    /**
     * Reads the server option and language mode from the global configuration, so only the gate
     * identifier and estate are passed in.
     */
    public static Observable<ArrayList<OpenDoorInfoBean>> getOpenDoorInfoListObservable(String egateIdentify, String estateId) {
        AccessControl.ModuleConfiguration configuration = AccessControl.getInstance().getConfiguration();
        ServerOption serverOption = configuration.getServerOption();
        AccessControlServerInterface.GetOpenDoorInfoList dataSource = AccessControlServerInterface.GetOpenDoorInfoList.getInstance(egateIdentify, estateId, configuration.getLanguageMode());

        Func1<String, ArrayList<OpenDoorInfoBean>> preHandleFunc = new Func1<String, ArrayList<OpenDoorInfoBean>>() {
            @Override
            public ArrayList<OpenDoorInfoBean> call(String rawServerResultJson) {
                return new Gson().fromJson(rawServerResultJson, new TypeToken<ArrayList<OpenDoorInfoBean>>() {
                }.getType());
            }
        };

        // No memory functions and mode 1, so nothing from this list is cached here.
        return new ModelSource<>(getContext(), serverOption, dataSource, preHandleFunc)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }

    /**
     * Overwrites the stored record with an empty string instead of removing the key.
     * getLastOpenDoorRecord's default is also an empty string, so callers see the same value as
     * when nothing was ever saved.
     */
    public static void clearLastOpenDoorRecord() {
        Helper_Sp.put(AccessControl.getApplicationContext(), KEY_LAST_OPEN_DOOR_SUCC_RECORD, "");
    }

    public static void destroyDoOpenDoorRecordArg() {
        sDoOpenDoorRecordArg = null;
    }

    /**
     * Code still holding the old instance keeps its pages; only later lookups through the static
     * getters see the empty cache.
     */
    public static void destroyPrizeRecordDataCache() {
        sPrizeRecordDataCache = new PrizeRecordDataCache();
    }

    private static Context getContext() {
        return AccessControl.getApplicationContext();
    }

    /**
     * Returns the same instance that GetAppUserOpenDoorInfoObservable's memory functions use.
     */
    public static CommunityCache getCommunityCache() {
        return sCommunityCache;
    }

    public static DoOpenDoorRecordArg getDoOpenDoorRecordArg() {
        return sDoOpenDoorRecordArg;
    }

    /**
     * The cast means the stored value for this key must be a String.
     */
    public static String getLastOpenDoorRecord() {
        return (String) Helper_Sp.get(AccessControl.getApplicationContext(), KEY_LAST_OPEN_DOOR_SUCC_RECORD, "");
    }

    public static PrizeRecordDataCache getPrizeRecordDataCache() {
        return sPrizeRecordDataCache;

    }

    /**
     * The cast unboxes the stored value, so it must be a Boolean; false is used when the key is
     * absent. The same holds for the two getters below.
     */
    public static boolean isAutoOpenDoor() {
        return (boolean) Helper_Sp.get(AccessControl.getApplicationContext(), KEY_AUTO_OPEN_DOOR, false);
    }

    public static boolean isShakeOpenDoor() {
        return (boolean) Helper_Sp.get(AccessControl.getApplicationContext(), KEY_SHAKE_OPEN_DOOR, false);
    }

    public static boolean isShowInHomepage() {
        return (boolean) Helper_Sp.get(AccessControl.getApplicationContext(), KEY_ShowInHomepage, false);
    }

    public static void setAutoOpenDoor(boolean autoOpenDoor) {
        Helper_Sp.put(AccessControl.getApplicationContext(), KEY_AUTO_OPEN_DOOR, autoOpenDoor);
    }

    public static void setDoOpenDoorRecordArg(DoOpenDoorRecordArg doOpenDoorRecordArg) {
        AccessControlDataManager.sDoOpenDoorRecordArg = doOpenDoorRecordArg;
    }

    /**
     * Saves result only when it contains the access name of one of the user's configured doors.
     * For example, "Gate A opened" is saved if a door is named "Gate A"; otherwise the previous
     * stored record stays unchanged.
     */
    public static void setLastOpenDoorRecord(String result) {
        ArrayList<OpenDoorInfoBean> doorBeen = AccessControl.getInstance().getConfiguration().getOpenDoorUser().getDoorBeen();
        // With no door list nothing is saved, which keeps the earlier record.
        if (doorBeen != null)
            for (OpenDoorInfoBean openinfoBean : doorBeen) {
                // Stops at the first matching door, so the value is written at most once per call.
                if (result.contains(openinfoBean.getAccessName())) {
                    Helper_Sp.put(AccessControl.getApplicationContext(), KEY_LAST_OPEN_DOOR_SUCC_RECORD, result);
                    break;
                }
            }
    }

    public static void setShakeOpenDoor(boolean shakeOpenDoor) {
        Helper_Sp.put(AccessControl.getApplicationContext(), KEY_SHAKE_OPEN_DOOR, shakeOpenDoor);
    }

    public static void setShowInHomepage(boolean ShowInHomepage) {
        Helper_Sp.put(AccessControl.getApplicationContext(), KEY_ShowInHomepage, ShowInHomepage);
    }

    /**
     * Turns each record argument into its own upload on a new thread, delivered on the Android
     * main thread, and zips them into one list.
     */
    public static Observable<ArrayList<String>> uploadMultiDoOpenDoorRecord(ServerOption serverOption, @NonNull List<DoOpenDoorRecordArg> doOpenDoorRecordArgList) {
        ArrayList<Observable<String>> doOpenDoorRecordObservables = new ArrayList<>();
        for (int i = 0, size = doOpenDoorRecordArgList.size(); i < size; ++i) {
            DoOpenDoorRecordArg doOpenDoorRecordArg = doOpenDoorRecordArgList.get(i);
            // The false flag makes a failed upload come back as null instead of "1".
            doOpenDoorRecordObservables.add(DoOpenDoorRecordObservable(getContext(), serverOption, doOpenDoorRecordArg, false)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()));
        }

        // zip emits only after every upload has emitted, and the arguments arrive in the order of
        // the input list. uploadMultiLocalDoOpenDoorRecord depends on this order to match results
        // to records by index.
        return Observable.zip(doOpenDoorRecordObservables, new FuncN<ArrayList<String>>() {
            @Override
            public ArrayList<String> call(Object... args) {
                ArrayList<String> result = new ArrayList<>();
                for (Object arg : args) {
                    result.add((String) arg);
                }
                return result;
            }
        });
    }

    /**
     * Uploads every LitePal-stored open-door record, deletes the ones sent and keeps the rest for
     * a later call.
     */
    public static void uploadMultiLocalDoOpenDoorRecord() {

        //防呆：如果上次还没运行完就不运行
        if (sUploadMultiDoOpenDoorRecordSubscription != null && !sUploadMultiDoOpenDoorRecordSubscription.isUnsubscribed()) {
            return;
        }

        //防呆：如果手机没连上网就不运行
        if (!SysRes.isConnected(getContext())) {
            return;
        }

        // Records are loaded fresh on each call, so records that failed last time are tried again.
        final List<DoOpenDoorRecordArg> records = DataSupport.findAll(DoOpenDoorRecordArg.class);
        if (records == null || records.size() == 0) {
            return;
        }

        L.e("AccessControlDataManager", "門禁記錄上傳開始", new Object[0]);
        // The subscription is kept statically so the first guard above can see whether a batch is
        // still running.
        sUploadMultiDoOpenDoorRecordSubscription = uploadMultiDoOpenDoorRecord(AccessControl.getInstance().getConfiguration().getServerOption(), records).map(new Func1<ArrayList<String>, String>() {
            @Override
            public String call(ArrayList<String> strings) {
                int successNum = 0;
                int failNum = 0;
                // Index i in strings matches index i in records because zip keeps the input order.
                for (int i = 0; i < strings.size(); ++i) {
                    DoOpenDoorRecordArg record = records.get(i);
                    // A non-null result means the pre-handler returned "1"; a null result leaves
                    // the record in the database for the next run.
                    if (strings.get(i) != null) {
                        record.delete();  //返回值是1，刪除记录
                        ++successNum;
                    } else {
                        ++failNum;
                        L.e("AccessControlDataManager", "門禁記錄上傳失敗！\n失敗記錄如下：\n" + record.toString(), new Object[0]);
                    }
                }

                L.e("AccessControlDataManager", "門禁記錄上傳結束！\n成功數：\n" + successNum + "\n失敗數：\n" + failNum, new Object[0]);

                return "";
            }
        })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Unsubscribing after the single emission marks the batch as finished, so
                        // the next call passes the guard.
                        if (getUploadMultiDoOpenDoorRecordSubscription() != null && !getUploadMultiDoOpenDoorRecordSubscription().isUnsubscribed()) {
                            getUploadMultiDoOpenDoorRecordSubscription().unsubscribe();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // An error also releases the subscription; no records are deleted, because
                        // the map step never ran for this batch.
                        if (getUploadMultiDoOpenDoorRecordSubscription() != null && !getUploadMultiDoOpenDoorRecordSubscription().isUnsubscribed()) {
                            getUploadMultiDoOpenDoorRecordSubscription().unsubscribe();
                        }
                    }
                });
    }

    public static Subscription getUploadMultiDoOpenDoorRecordSubscription() {
        return sUploadMultiDoOpenDoorRecordSubscription;
    }

    public static PrizeRecordDataCache getSharedPrizeRecordDataCache() {
        return sPrizeRecordDataCache;
    }

    /**
     * In-memory state for the module. Its two flags are separate from the stored flags read by the
     * outer isAutoOpenDoor and isShakeOpenDoor, and nothing here links them.
     */
    public static class CommunityCache {

        private boolean mAutoOpenDoor;
        /**
         * An instance field despite the prefix; it is reached only through the static accessors,
         * which take the cache instance as their first argument.
         */
        private AppUserOpenDoorInfoBean sAppIndexInfoBean = null;
        private boolean mShakeOpenDoor;

        public boolean isAutoOpenDoor() {
            return mAutoOpenDoor;
        }

        public boolean isShakeOpenDoor() {
            return mShakeOpenDoor;
        }

        public void setAutoOpenDoor(boolean autoOpenDoor) {
            mAutoOpenDoor = autoOpenDoor;
        }

        public void setShakeOpenDoor(boolean shakeOpenDoor) {
            mShakeOpenDoor = shakeOpenDoor;
        }

        /**
         * Returns null until a bean has been stored.
         */
        public static AppUserOpenDoorInfoBean getAppIndexInfoBean(CommunityCache communityCache) {
            return communityCache.sAppIndexInfoBean;
        }

        /**
         * Returns the value just stored, so a caller can assign and use it in one expression.
         */
        public static AppUserOpenDoorInfoBean setAppIndexInfoBean(CommunityCache communityCache, AppUserOpenDoorInfoBean appIndexInfoBean) {
            communityCache.sAppIndexInfoBean = appIndexInfoBean;
            return communityCache.sAppIndexInfoBean;
        }
    }

    /**
     * Caches reward record lists by page number for GetOpenDooRewardrRecordObservable.
     */
    public static class PrizeRecordDataCache {

        /**
         * Public and not synchronized, so code outside this class can change the pages directly.
         */
        public Map<Long, ArrayList<PrizeRecordBean>> mPrizeRecordListBeenMap = new HashMap<>();

        public ArrayList<PrizeRecordBean> getPrizeRecordListBeen(Long pageNo) {
            return mPrizeRecordListBeenMap.get(pageNo);
        }

        /**
         * Returns how many pages are cached, not the highest page number: with pages 1 and 3
         * cached it returns 2.
         */
        public int getPrizeRecordListPageNo() {
            return mPrizeRecordListBeenMap.entrySet().size();
        }

        /**
         * A null list can be stored, and getPrizeRecordListBeen then returns null for that page
         * just as it does for a missing one.
         */
        public void setPrizeRecordListBeen(long pageNo, ArrayList<PrizeRecordBean> PrizeRecordListBeen) {
            mPrizeRecordListBeenMap.put(pageNo, PrizeRecordListBeen);
        }
    }

    /**
     * Helper_Sp keys for the stored settings; each key string is the same as its constant name.
     */
    public static final String KEY_SHAKE_OPEN_DOOR = "KEY_SHAKE_OPEN_DOOR";
    public static final String KEY_AUTO_OPEN_DOOR = "KEY_AUTO_OPEN_DOOR";
    public static final String KEY_LAST_OPEN_DOOR_SUCC_RECORD = "KEY_LAST_OPEN_DOOR_SUCC_RECORD";
    public static final String KEY_ShowInHomepage = "KEY_ShowInHomepage";
    /**
     * Non-null and still subscribed only while a batch upload runs; both handlers in
     * uploadMultiLocalDoOpenDoorRecord unsubscribe it when the batch ends.
     */
    private static Subscription sUploadMultiDoOpenDoorRecordSubscription;

}
