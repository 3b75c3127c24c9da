/*
 * Fetches and submits handover-house visit booking data, including settings, bookable dates, time
 * slots for a date, booking, cancellation, booked records, other info, tips and scoring. Each
 * request is wrapped in a ModelSource that is given a Gson parser, a non-null or non-empty
 * validity check, the shared error-code pre-handler and a mode, and it is returned as an RxJava
 * Observable. The settings, date-list, slot and tips requests also get memory read and write
 * functions, which tie them to the static caches sCache and sStableCache. The VaCache helpers then
 * combine those cached results: dates are exposed only once settings exist, and slots are looked
 * up by a date's book-date string. destroyAllCache swaps all four static holders for new
 * instances.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.VaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaBookInfo;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaResult;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotListResult;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaResultType;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaTips;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class VaDataManager {
    /**
     * A single static instance is shared by every request method and the cache helpers.
     * destroyAllCache replaces it with a new object, so a reference kept elsewhere would go on
     * seeing the old, detached cache.
     */
    public static VaCache sCache = new VaCache();

    /**
     * Holds in memory the results of the settings, date-list and slot requests, together with the
     * user's current date and slot selection and some display flags. Nothing here is synchronised,
     * and nothing is persisted.
     */
    public static class VaCache {
        private ArrayList<VaDate> mDates;
        private ArrayList<VaDate> mHandoverHouseDateList;
        private VaRecordSettingBean mDateVaResult;

        /**
         * The key is VaDate.getBookDate(), so two VaDate objects with the same book date share one
         * entry, and a later put overwrites the earlier result.
         */
        private HashMap<String, VaResult> mVaSlotResults = new HashMap<>();
        private boolean mIfShowDialogInRecordStatePage;
        /**
         * Maps a stage number to a shown flag. Entries are only ever set to true, so a stage stays
         * marked until sCache is replaced.
         */
        private HashMap<Integer, Boolean> mIsShowedHashMap = new HashMap<>();
        private ArrayList<VaSlotBean> mSlots;
        private VaBookInfo mVaBookInfo;

        public VaDate getSelectedVaDate() {
            return mSelectedVaDate;
        }

        public VaSlotBean getSelectedVaSlotBean() {
            return mSelectedVaSlotBean;
        }

        /**
         * Only mDates and mSlots are reset. The selected date and slot, the handover date list,
         * the settings result and the per-date slot results all stay cached.
         */
        public void clearDateAndSlot(){
            mDates = null;
            mSlots = null;
        }

        /**
         * Date and slot are set together, so they always come from the same call. Passing nulls
         * clears both.
         */
        public void setSelectedVaDateAndSlot(VaDate selectedVaDate, VaSlotBean selectedVaSlotBean) {
            mSelectedVaDate = selectedVaDate;
            mSelectedVaSlotBean = selectedVaSlotBean;
        }

        private VaDate mSelectedVaDate;
        private VaSlotBean mSelectedVaSlotBean;

        public ArrayList<VaDate> getDates() {
            return mDates;
        }

        public ArrayList<VaSlotBean> getSlots() {
            return mSlots;
        }

        public void setSlots(ArrayList<VaSlotBean> slots) {
            mSlots = slots;
        }

        public void setDates(ArrayList<VaDate> dates) {
            mDates = dates;
        }

        public ArrayList<VaDate> getHandoverHouseDateList() {
            return mHandoverHouseDateList;
        }

        public void setHandoverHouseDateList(ArrayList<VaDate> handoverHouseDateList) {
            mHandoverHouseDateList = handoverHouseDateList;
        }

        public VaRecordSettingBean getDateVaResult() {
            return mDateVaResult;
        }

        public void setDateVaResult(VaRecordSettingBean dateVaResult) {
            mDateVaResult = dateVaResult;
        }

        public void setVaSlotResult(VaDate date, VaResult vaResult){
            // The date must not be null, because getBookDate is called on it directly, unlike in
            // getVaSlotResult.
            mVaSlotResults.put(date.getBookDate(), vaResult);
        }
        public VaBookInfo getVaBookInfo() {
            return mVaBookInfo;
        }

        /**
         * @return null 也有可能，调用者注意
         */
        @Nullable
        public VaResult getVaSlotResult(VaDate date){
            // A null date returns null instead of throwing, so getVaSlotList8Date can pass in the
            // null that getVaDate8Position gives for an empty date list.
            if(date == null){
                return null;
            }
            return mVaSlotResults.get(date.getBookDate());
        }
        public void setVaBookInfo(VaBookInfo vaBookInfo) {
            mVaBookInfo = vaBookInfo;
        }
        public boolean isIfShowDialogInRecordStatePage() {
            return mIfShowDialogInRecordStatePage;
        }
        public void setIfShowDialogInRecordStatePage(boolean ifShowDialogInRecordStatePage) {
            mIfShowDialogInRecordStatePage = ifShowDialogInRecordStatePage;
        }

        public boolean isShowed(int vaStage){
            // The int argument is autoboxed for the lookup. A stage that was never marked has no
            // entry and counts as not shown.
            Boolean b = mIsShowedHashMap.get(vaStage);
            if(b==null){
                return false;
            }
            return b;
        }
        public void setShowed(Integer vaStage){
            mIsShowedHashMap.put(vaStage, true);
        }
        public VaRecord getHandoverHouseRecord() {
            // This needs a settings result already stored by the settings request; if
            // getDateVaResult is still null, this throws a NullPointerException.
            return getDateVaResult().getMalfunctionHSRecord();
        }

        /**
         * The choice comes from the cached settings. For example, getObj8ResultType("Book",
         * "View") returns "View" only when settings are cached and isBooked() is true. It returns
         * "Book" before any settings arrive and when nothing is booked.
         */
        public <T> T getObj8ResultType(T unBook, T haveBooked){
            if(mDateVaResult==null){
                return unBook;
            }

            if(mDateVaResult.isBooked()){
                return haveBooked;
            }else {
                return unBook;
            }
        }

        public ArrayList<VaDate> getVaDateList(){
            // The settings act as a gate. If the date list is cached but no settings result is,
            // the caller still gets an empty list.
            if(mDateVaResult==null){
                return new ArrayList<>();
            }

            if(mHandoverHouseDateList==null ){
                return new ArrayList<>();
            }else{
                // An empty or missing list is replaced by a new empty list. A non-empty list is
                // returned as the cached object itself, so a caller that changes it also changes
                // the cache.
                if(mHandoverHouseDateList.size()<=0){
                    return new ArrayList<>();
                }
                return mHandoverHouseDateList;
            }
        }

        public VaDate getVaDate8Position(int pos){
            ArrayList<VaDate> vaDates = getVaDateList();
            if(vaDates==null){
                return null;
            }

            // An empty date list gives null. Otherwise pos must lie in 0..size-1; with 3 dates, a
            // pos of 3 makes ArrayList.get throw IndexOutOfBoundsException.
            if(vaDates.size()<=0){
                return null;
            }

            return vaDates.get(pos);
        }

        public ArrayList<VaSlotBean> getVaSlotList8Date(VaDate vaDate){
            VaResult vaResult = getVaSlotResult(vaDate);
            // If slots for this date were never fetched, a new empty list is returned. Otherwise
            // the caller gets the slot list held in the cached result.
            if(vaResult ==null){
                return new ArrayList<>();
            }
            return vaResult.getMalfunctionHSRecordList();
        }

        public ArrayList<VaSlotBean> getVaSlotList8SelectedDatePosition(int pos){
            // The chain runs from position to date through getVaDateList, then to the cached slot
            // result by book date, then to its slot list. With no dates the date is null, and the
            // result is an empty list.
            return getVaSlotList8Date(getVaDate8Position(pos));
        }
    }

    /**
     * 获取交房预约记录
     */
    @NonNull
    public static Observable<VaRecordSettingBean> getHandoverHouseSettingObservable(VaServerInterface.GetMalfunctionHSSettingArg getMalfunctionHSSettingArg) {
        // The context and server option come from the VaModule singleton; each request method
        // starts the same way.
        Context context = VaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        VaServerInterface.GetMalfunctionHSSetting request = VaServerInterface.GetMalfunctionHSSetting.getInstance(getMalfunctionHSSettingArg);
        // The parser turns the raw reply string into a VaRecordSettingBean using Gson and a
        // TypeToken.
        ModelSource<VaRecordSettingBean, HttpRequestable> vaRecordBeanModelSource = new ModelSource<>(context, serverOption, request, new Func1<String, VaRecordSettingBean>() {
            @Override
            public VaRecordSettingBean call(String s) {
                VaRecordSettingBean t = new Gson().fromJson(s, new TypeToken<VaRecordSettingBean>() {
                }.getType());
                return t;
            }
        });
        // Any non-null parsed settings object counts as valid.
        vaRecordBeanModelSource.setIsDataValidFun(new Func1<VaRecordSettingBean, Boolean>() {
            @Override
            public Boolean call(VaRecordSettingBean vaRecordBean) {
                return vaRecordBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .setMemoryFun(new Func1<HttpRequestable, VaRecordSettingBean>() {
                    @Override
                    public VaRecordSettingBean call(HttpRequestable getMalfunctionHSDateList) {
                        // The memory read ignores the request argument and returns whatever
                        // settings were last stored, which is null before the first write.
                        return sCache.getDateVaResult();
                    }
                }, new Action1<VaRecordSettingBean>() {
                    @Override
                    public void call(VaRecordSettingBean vaStatusBeanListServerResult) {
                        // The stored settings are what getObj8ResultType, getVaDateList and
                        // getHandoverHouseRecord read later.
                        sCache.setDateVaResult(vaStatusBeanListServerResult);
                    }
                });


        return vaRecordBeanModelSource.Observable();
    }

    @NonNull
    private static ServerOption getServerOption() {
        // Every request in this class uses the server option held by VaModule, with no per-call
        // override.
        ServerOption serverOption = VaModule.getInstance().getServerOption();
        return serverOption;
    }

    /**
     * 获取预约交房日期列表
     */
    @NonNull
    public static Observable<ArrayList<VaDate>> getHandoverHouseDateListObservable(UserInterface userInfo) {
        Context context = VaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInfo.getUserId();
        String userToken = userInfo.getUserToken();
        // The argument takes the token first and then the user id.
        VaServerInterface.GetHandoverHouseDateListArg getHandoverHouseDateListArg = new VaServerInterface.GetHandoverHouseDateListArg(userToken, userId);
        VaServerInterface.GetMalfunctionHSDateList getMalfunctionHSDateList = VaServerInterface.GetMalfunctionHSDateList.getInstance(getHandoverHouseDateListArg);

        ModelSource<ArrayList<VaDate>, HttpRequestable> VaDatesModelSource = new ModelSource<>(context, serverOption, getMalfunctionHSDateList, new Func1<String, ArrayList<VaDate>>() {
            @Override
            public ArrayList<VaDate> call(String s) {
                // The whole reply is parsed as VaResult and only its date list is kept. A null
                // parse gives null, which the validity check then rejects.
                VaResult vaResult = new Gson().fromJson(s, VaResult.class);
                if (vaResult == null) {
                    return null;
                }
                ArrayList<VaDate> vaDates = vaResult.getMalfunctionHSDateList();
                return vaDates;
            }
        });
        VaDatesModelSource
                .setIsDataValidFun(new Func1<ArrayList<VaDate>, Boolean>() {
                            @Override
                            public Boolean call(ArrayList<VaDate> vaDates) {
                                // Both null and an empty list count as invalid. A reply with zero
                                // dates therefore fails validation instead of caching an empty
                                // list.
                                if(vaDates==null){
                                    return false;
                                }
                                if(vaDates.size()<=0){
                                    return false;
                                }
                                return true;
                            }
                        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<HttpRequestable, ArrayList<VaDate>>() {
                    @Override
                    public ArrayList<VaDate> call(HttpRequestable getMalfunctionHSDateList) {
                        // This returns the cached date list, which stays null until a valid list
                        // has been written.
                        return sCache.getHandoverHouseDateList();
                    }
                }, new Action1<ArrayList<VaDate>>() {
                    @Override
                    public void call(ArrayList<VaDate> vaStatusBeanListServerResult) {
                        // The stored list is what getVaDateList and GetHandoverHouseDateList hand
                        // out.
                        sCache.setHandoverHouseDateList(vaStatusBeanListServerResult);
                    }
                })
                .setMode(1)
                ;
        return VaDatesModelSource.Observable();
    }

    public static Observable<ArrayList<VaDate>> GetHandoverHouseDateList(UserInterface userInfo){
        // No request is made here. The method emits one item: the cached date list, or a new empty
        // list if nothing is cached yet.
        ArrayList<VaDate> handoverHouseDateList = sCache.getHandoverHouseDateList();
        if(handoverHouseDateList==null){
            handoverHouseDateList = new ArrayList<>();
        }
        return Observable.just(handoverHouseDateList);
    }

    /**
     * 预约
     */
    @NonNull
    public static Observable<VaResultType> BookHandoverHouse(UserInterface userInfo, VaSlotBean vaSlot, String malfunctionHSDateId) {
        Context context = VaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        // LitePal's findFirst reads the first stored VaOwnerInfoCacheBean row, which supplies the
        // owner name, two phones and two emails. Its getters are called without a null check, so a
        // row must be stored before booking.
        VaOwnerInfoCacheBean vaOwnerInfoCacheBean = DataSupport.findFirst(VaOwnerInfoCacheBean.class);
        // The malfunctionHSDateId parameter and the slot's own getMalfunctionHSDateId are both
        // sent, in that order, after the user id.
        VaServerInterface.BookHandoverHouseArg arg = new VaServerInterface.BookHandoverHouseArg(userInfo.getUserToken(), userInfo.getUserId(), malfunctionHSDateId, vaSlot.getMalfunctionHSDateId(), vaOwnerInfoCacheBean.getOwnerName(), vaOwnerInfoCacheBean.getTel1(), vaOwnerInfoCacheBean.getTel2(), vaOwnerInfoCacheBean.getEmail1(), vaOwnerInfoCacheBean.getEmail2());
        VaServerInterface.SubmitMalfunctionHS request = VaServerInterface.SubmitMalfunctionHS.getInstance(arg);
        Func1<String, VaResultType> fun = new Func1<String, VaResultType>() {
            @Override
            public VaResultType call(String s) {
                VaResultType vaResultType = new Gson().fromJson(s, new TypeToken<VaResultType>() {
                }.getType());
                return vaResultType;
            }
        };
        // No memory functions are set, so the booking result is not written into sCache by this
        // call.
        ModelSource<VaResultType, VaServerInterface.SubmitMalfunctionHS> malfunctionHSModelSource = new ModelSource<VaResultType, VaServerInterface.SubmitMalfunctionHS>(context, serverOption, request, fun);
        malfunctionHSModelSource.setIsDataValidFun(new Func1<VaResultType, Boolean>() {
            @Override
            public Boolean call(VaResultType vaResult) {
                return vaResult != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2);
        return malfunctionHSModelSource.Observable();
    }

    /**
     * 获取交房记录
     */
    @NonNull
    public static Observable<VaRecord> getHandoverHouseBookedListObservable(VaServerInterface.GetHandoverHouseBookedListArg getMalfunctionHSDateListArg) {
        Context context = VaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        VaServerInterface.GetHandoverHouseBookedList request = VaServerInterface.GetHandoverHouseBookedList.getInstance(getMalfunctionHSDateListArg);
        // The booked-record reply is parsed whole into one VaRecord. It is not cached; the only
        // check is that it is non-null.
        ModelSource<VaRecord, HttpRequestable> VaRecordsModelSource = new ModelSource<>(context, serverOption, request, new Func1<String, VaRecord>() {
            @Override
            public VaRecord call(String s) {
                VaRecord t = new Gson().fromJson(s, new TypeToken<VaRecord>() {
                }.getType());
                return t;
            }
        });
        VaRecordsModelSource.setIsDataValidFun(new Func1<VaRecord, Boolean>() {
            @Override
            public Boolean call(VaRecord vaRecord) {
                return vaRecord!=null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                ;
        return VaRecordsModelSource.Observable();
    }

    /**
     * 获取交房记录(其他信息)
     */
    @NonNull
    public static Observable<OtherInfoBean> getOtherInfoObservable(VaServerInterface.GetOtherInfoArg getOtherInfoArg) {
        Context context = VaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        VaServerInterface.GetOtherInfo request = VaServerInterface.GetOtherInfo.getInstance(getOtherInfoArg);
        // The other-info reply is parsed into an OtherInfoBean with the same non-null check and no
        // memory functions.
        ModelSource<OtherInfoBean, HttpRequestable> VaRecordsModelSource = new ModelSource<>(context, serverOption, request, new Func1<String, OtherInfoBean>() {
            @Override
            public OtherInfoBean call(String s) {
                OtherInfoBean t = new Gson().fromJson(s, new TypeToken<OtherInfoBean>() {
                }.getType());
                return t;
            }
        });
        VaRecordsModelSource.setIsDataValidFun(new Func1<OtherInfoBean, Boolean>() {
            @Override
            public Boolean call(OtherInfoBean vaRecord) {
                return vaRecord!=null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                ;
        return VaRecordsModelSource.Observable();
    }

    /**
     * This holds tips for each evaluation version, along with the language they were fetched in.
     * destroyAllCache replaces it too.
     */
    public static VaStableCache sStableCache = new VaStableCache();
    public static class VaStableCache {
        private HashMap<Integer, VaTips> mIntegerVaTipsHashMap=new HashMap<>();
        /**
         * The language starts at 0 in a new instance. The tips write action compares against it
         * and records the language of the tips now held in the map.
         */
        private int mLanguageType;

        public void setTips(int evaluationVersion, VaTips resultBean) {
            // Storing a version that is already present overwrites its tips.
            mIntegerVaTipsHashMap.put(evaluationVersion, resultBean);
        }

        public VaTips getTips(int evaluationVersion) {
            return mIntegerVaTipsHashMap.get(evaluationVersion);
        }
    }

    @NonNull
    public static Observable<VaTips> GetHandoverHouseTips(UserInterface userInterface, int evaluationVersion) {
        Context context = VaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();

        // The language is read once when the Observable is built. Both memory functions and the
        // request capture this value.
        int languageType = getLanguageType();

        // Unlike most requests here, this one is created with new rather than getInstance. Its
        // arguments run user id, version, token, language.
        VaServerInterface.GetHandoverHouseTips request = new VaServerInterface.GetHandoverHouseTips(userId, evaluationVersion, userToken, languageType);
        ModelSource<VaTips, VaServerInterface.GetHandoverHouseTips> vaTipsModelSource = new ModelSource<>(context, serverOption, request,
                new Func1<String, VaTips>() {
                    @Override
                    public VaTips call(String s) {
                        VaTips t = new Gson().fromJson(s, new TypeToken<VaTips>() {
                        }.getType());
                        return t;
                    }
                });
        vaTipsModelSource
                .setIsDataValidFun(new Func1<VaTips, Boolean>() {
                    @Override
                    public Boolean call(VaTips VaTips) {
                        if (VaTips == null) {
                            return false;
                        }
                        return true;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<VaServerInterface.GetHandoverHouseTips, VaTips>() {
                    @Override
                    public VaTips call(VaServerInterface.GetHandoverHouseTips getHandoverHouseTips) {
                        // The cache key is the evaluation version. Tips cached in another language
                        // are not returned after the language mode changes.
                        if (sStableCache.mLanguageType != languageType) {
                            return null;
                        }
                        // A hit needs the same language and a stored entry for this version.
                        // Otherwise the read returns null.
                        return sStableCache.getTips(evaluationVersion);
                    }
                }, new Action1<VaTips>() {
                    @Override
                    public void call(VaTips vaTips) {
                        // On a language change, all cached versions are dropped before the new one
                        // is stored. For example, if versions 1 and 3 are held in language A, a
                        // write in language B leaves only that version, under B.
                        if (sStableCache.mLanguageType != languageType) {
                            sStableCache.mIntegerVaTipsHashMap.clear();
                            sStableCache.mLanguageType = languageType;
                        }
                        sStableCache.setTips(evaluationVersion, vaTips);
                    }
                })
                .setMode(1);
        return vaTipsModelSource.Observable();

    }

    /**
     * This maps VaModule's locale through SysRes with the values 2, 2, 1. The result is sent with
     * the tips and score requests and serves as the tips cache's language key.
     */
    private static int getLanguageType() {
        Locale languageMode = VaModule.getInstance().getLanguageMode();
        return SysRes.chooseContentAccordingToLanguageMode(languageMode, 2, 2, 1);
    }

    public static void destroyAllCache() {
         // Each static holder is replaced rather than cleared. A new sCache has no settings, so
         // getVaDateList returns an empty list until the settings are fetched again.
         sCache = new VaCache();
         sStableCache = new VaStableCache();
         sVaRecordDataModel = new VaRecordDataModel();
         sVaStateDataModel = new VaStateDataModel();
    }



    /**
     * This static holder is also replaced by destroyAllCache.
     */
    public static VaRecordDataModel sVaRecordDataModel = new VaRecordDataModel();


    /**
     * 取消交房
     */
    @NonNull
    public static Observable<ResultBean> cancelBookHandoverHouseObservable(VaServerInterface.CancelBookHandoverHouseArg cancelBookHandoverHouseArg) {
        Context context = VaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        VaServerInterface.CancelMalfunctionHSRecord request = VaServerInterface.CancelMalfunctionHSRecord.getInstance(cancelBookHandoverHouseArg);
        Func1<String, ResultBean> fun1 = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String s) {
                ResultBean t = new Gson().fromJson(s, new TypeToken<ResultBean>() {
                }.getType());
                return t;
            }
        };
        // The cancellation result only needs to be non-null. No memory functions are set, so
        // cached settings and dates in sCache are left as they were by this call.
        ModelSource<ResultBean, VaServerInterface.CancelMalfunctionHSRecord> beanModelSource = new ModelSource<>(context, serverOption, request, fun1);
        beanModelSource.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean vaRecord) {
                return vaRecord != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
        ;
        return beanModelSource.Observable();

    }

    /**
     * This static holder is likewise replaced by destroyAllCache.
     */
    public static VaStateDataModel sVaStateDataModel = new VaStateDataModel();


    @NonNull
    public static Observable<ArrayList<VaSlotBean>> GetHandoverHouseList(UserInterface userInterface, VaDate date) {

        Context context = VaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        // The date must not be null. Its book date is both the request argument and the slot cache
        // key.
        VaServerInterface.GetHandoverHouseListArg getHandoverHouseListArg = new VaServerInterface.GetHandoverHouseListArg(userToken, userId, date.getBookDate());
        VaServerInterface.GetMalfunctionHSList getMalfunctionHSList = VaServerInterface.GetMalfunctionHSList.getInstance(getHandoverHouseListArg);

        Func1<String, VaResult> vaDatesFun = new Func1<String, VaResult>() {
            @Override
            public VaResult call(String s) {
                // The reply is parsed as VaSlotListResult and wrapped in VaResult, the type the slot
                // cache stores.
                VaSlotListResult t = new Gson().fromJson(s, VaSlotListResult.class);
                return new VaResult(t);
            }
        };

        ModelSource<VaResult, VaServerInterface.GetMalfunctionHSList> VaDatesModelSource =
                new ModelSource<>(context, serverOption, getMalfunctionHSList, vaDatesFun);

        VaDatesModelSource
                .setIsDataValidFun(new Func1<VaResult, Boolean>() {
                    @Override
                    public Boolean call(VaResult vaResult) {
                        return vaResult != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<VaServerInterface.GetMalfunctionHSList, VaResult>() {
                    @Override
                    public VaResult call(VaServerInterface.GetMalfunctionHSList getMalfunctionHSList) {
                        // The read looks up the cached result by this date's book date, and gives
                        // null if it has not been fetched yet.
                        return sCache.getVaSlotResult(date);
                    }
                }, new Action1<VaResult>() {
                    @Override
                    public void call(VaResult vaSlotResult) {
                        // The result is stored under the date's book date, where
                        // getVaSlotList8Date and getVaSlotList8SelectedDatePosition find it.
                        sCache.setVaSlotResult(date, vaSlotResult);
                    }
                })
                .setMode(1);

        // The emitted VaResult is unwrapped to its slot list, so subscribers receive
        // ArrayList<VaSlotBean> rather than the cached wrapper type.
        return VaDatesModelSource.Observable()
                .map(new Func1<VaResult, ArrayList<VaSlotBean>>() {
                    @Override
                    public ArrayList<VaSlotBean> call(VaResult vaResult) {
                        return vaResult.getMalfunctionHSRecordList();
                    }
                });
    }

    /**
     * 交房评分
     */
    @NonNull
    public static Observable<VaResultType> ScoreandoverHouse(UserInterface userInfo, long handoverHouseRecordId, String evaluationId, String remark) {
        Context context = VaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();

        String userId = userInfo.getUserId();
        String userToken = userInfo.getUserToken();
        // The current language is sent along with the score.
        int languageType = getLanguageType();
        // The constructor order is user id, remark, record id, evaluation id, token, language,
        // which differs from this method's parameter order.
        VaServerInterface.ScoreandoverHouse scoreandoverHouse = new VaServerInterface.ScoreandoverHouse(userId,
            remark
                , handoverHouseRecordId
                , evaluationId
                , userToken
                , languageType
        );
        Func1<String, VaResultType> stringVaResultTypeFunc1 = new Func1<String, VaResultType>() {
            @Override
            public VaResultType call(String s) {
                VaResultType vaResultType = new Gson().fromJson(s, new TypeToken<VaResultType>() {
                }.getType());
                return vaResultType;
            }
        };
        ModelSource<VaResultType, VaServerInterface.ScoreandoverHouse> Vada =
                new ModelSource<VaResultType, VaServerInterface.ScoreandoverHouse>(context, serverOption, scoreandoverHouse, stringVaResultTypeFunc1);
        // Any non-null parsed result is valid. As with booking and cancelling, the score result is
        // not written into any cache.
        Vada.setIsDataValidFun(new Func1<VaResultType, Boolean>() {
            @Override
            public Boolean call(VaResultType vaResult) {
                return vaResult != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2);
        return Vada.Observable();
    }

}
