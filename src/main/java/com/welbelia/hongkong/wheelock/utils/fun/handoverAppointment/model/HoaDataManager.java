/*
 * Keeps the data for handover appointments, caches it, and builds one RxJava Observable for each
 * server call. Owner details and signed dates are stored per user id as JSON maps written through
 * Helper_SpV2, so they outlive the in-memory caches. Session data (settings, date list, slots per
 * date, tips per UI type and language) lives in public static cache objects, which the memory
 * read/write function pairs of the settings, date-list, slot-list and tips requests read and fill.
 * Each request method wraps a HandoverAppointmentServerInterface request in a ModelSource with a
 * Gson parser and a validity check, plus an error-code pre-handler. destroyAllCache swaps in fresh
 * cache objects but leaves the persisted maps untouched. Booking reads the owner details saved
 * earlier for the same user.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentBookInfo;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentResultType;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentTips;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverHouseSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaResult;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.OtherInfoBean;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class HoaDataManager {

    /**
     * Holds tips by UI type, together with the language they were fetched in. These static fields
     * are public and mutable, and destroyAllCache replaces them with new instances, so code that
     * kept a reference to an old instance keeps seeing the old data.
     */
    public static HoaStableCache sStableCache = new HoaStableCache();
    /**
     * Session cache for settings, dates, slots and selections, shared by every caller through this
     * static field.
     */
    public static HandoverAppointmentCache sCache = new HandoverAppointmentCache();
    /**
     * These two models are only created here and recreated in destroyAllCache; nothing else in
     * this class reads them.
     */
    public static HoaStateDataModel sHoaStateDataModel = new HoaStateDataModel();
    public static HoaRecordDataModel sHoaRecordDataModel = new HoaRecordDataModel();
    /**
     * Preference keys of the two persisted JSON maps, each keyed by user id; renaming either one
     * leaves previously stored data unread.
     */
    private static final String KEY_HoaOwnerInfoCache = "KEY_HoaOwnerInfoCache";
    private static final String KEY_SignedDateCache = "KEY_SignedDateCache";

    /**
     * Returns null when this user id has no entry in the stored map; fullData must be non-null
     * because its user id is read at once.
     */
    public static HoaOwnerInfoCacheBean getHoaOwnerInfoCache(@NonNull UserInterface fullData) {
        return getHoaOwnerInfoCache().get(fullData.getUserId());
    }

    /**
     * The date is stored as DateTime.toString() ISO text and parsed back with Joda's DateTime
     * constructor. A missing key or an empty string gives null instead of throwing.
     */
    public static DateTime getSignedDateCache(@NonNull UserInterface fullData) {
        String s = getSignedDateCache().get(fullData.getUserId());
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return new DateTime(s);
    }


    /**
     * Read-modify-write of the whole map: the stored map is read again, this user's entry is
     * replaced or added, and the full map is written back, so entries of other users survive.
     */
    public static void saveHoaOwnerInfoCache(HoaOwnerInfoCacheBean bean, UserInterface ui) {
        HashMap<String, HoaOwnerInfoCacheBean> hoaOwnerInfoCache = getHoaOwnerInfoCache();
        hoaOwnerInfoCache.put(ui.getUserId(), bean);
        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
    }

    /**
     * dateTime must be non-null, since it is turned into text with toString before it is stored
     * under the user's id.
     */
    public static void saveSignedDateCache(DateTime dateTime, UserInterface ui) {
        HashMap<String, String> signedDateCache = getSignedDateCache();
        signedDateCache.put(ui.getUserId(), dateTime.toString());
        saveSignedDateCache(signedDateCache);
    }


    /**
     * Example: a stored value of "" (nothing saved yet) gives a new empty map, which is written
     * back as "{}", so the next read goes through Gson instead of this branch.
     */
    public static HashMap<String, HoaOwnerInfoCacheBean> getHoaOwnerInfoCache() {
        String fromJson = (String) Helper_SpV2.get(HoaModule.getInstance().getContext(), KEY_HoaOwnerInfoCache, "");
        if (TextUtils.isEmpty(fromJson)) {
            HashMap<String, HoaOwnerInfoCacheBean> map = new HashMap<>();
            saveHoaOwnerInfoCache(map);
            return map;
        } else {
            return new Gson().fromJson(fromJson, new TypeToken<HashMap<String, HoaOwnerInfoCacheBean>>() {
            }.getType());
        }
    }

    /**
     * Same lazy start as the owner-info map: an absent or empty value is replaced by a persisted
     * empty map before returning.
     */
    private static HashMap<String, String> getSignedDateCache() {
        String fromJson = (String) Helper_SpV2.get(HoaModule.getInstance().getContext(), KEY_SignedDateCache, "");
        if (TextUtils.isEmpty(fromJson)) {
            HashMap<String, String> map = new HashMap<>();
            saveSignedDateCache(map);
            return map;
        } else {
            return new Gson().fromJson(fromJson, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
    }

    /**
     * A null map is stored as "", which the next read treats as "nothing stored" and turns into a
     * persisted "{}".
     */
    public static void saveHoaOwnerInfoCache(HashMap<String, HoaOwnerInfoCacheBean> map) {
        Helper_SpV2.put(HoaModule.getInstance().getContext(), KEY_HoaOwnerInfoCache, map == null ? "" : new Gson().toJson(map));
    }

    private static void saveSignedDateCache(HashMap<String, String> map) {
        // Any exception from the write is caught and dropped, so callers of saveSignedDateCache
        // never receive one.
        try {
            Helper_SpV2.put(HoaModule.getInstance().getContext(), KEY_SignedDateCache, map == null ? "" : new Gson().toJson(map));
        } catch (Exception e) {

        }
    }

    /**
     * In-memory state of one appointment session. The settings bean gates the date list, dates
     * index the slot results, and the selected date and slot are kept for booking.
     */
    public static class HandoverAppointmentCache {
        /**
         * Slot results keyed by the date text from HoaDate.getHandoverHouseDate(), so two HoaDate
         * objects with the same date text share one entry.
         */
        private HashMap<String, HoaResult> mHoaSlotResults = new HashMap<>();
        /**
         * Whether the item at a list position has been shown; entries are only ever added, and are
         * cleared only when a new cache instance replaces this one.
         */
        private HashMap<Integer, Boolean> mIsShowedHashMap = new HashMap<>();
        /**
         * Filled by the memory writer of getHandoverHouseDateListObservable; it is separate from
         * mDates, which clearDateAndSlot resets while this list stays.
         */
        private ArrayList<HoaDate> mHandoverHouseDateList;
        private ArrayList<HoaDate> mDates;
        private HandoverAppointmentBookInfo mHandoverAppointmentBookInfo;
        private HoaSlotBean mSelectedHoaSlotBean;
        private HoaDate mSelectedHoaDate;
        /**
         * Settings bean from getHandoverHouseSettingObservable. While it is null, getHoaDateList
         * returns an empty list and getObj8ResultType returns the not-booked value.
         */
        private HandoverHouseSettingBean mDateHoaResult;
        private ArrayList<HoaSlotBean> mSlots;
        private boolean mIfShowDialogInRecordStatePage;

        public ArrayList<HoaDate> getHandoverHouseDateList() {
            return mHandoverHouseDateList;
        }

        public void setHandoverHouseDateList(ArrayList<HoaDate> mHandoverHouseDateList) {
            this.mHandoverHouseDateList = mHandoverHouseDateList;
        }

        /**
         * Requires setDateHoaResult to have been given a non-null bean first; otherwise the call
         * on the null settings throws a NullPointerException.
         */
        public HandoverAppointmentRecord getHandoverHouseRecord() {
            return getDateHoaResult().getHandoverHouseRecord();
        }

        /**
         * Only mDates and mSlots are reset; the selected date and slot, the per-date slot results
         * and the date list are kept.
         */
        public void clearDateAndSlot() {
            mDates = null;
            mSlots = null;
        }

        public void setIfShowDialogInRecordStatePage(boolean ifShowDialogInRecordStatePage) {
            mIfShowDialogInRecordStatePage = ifShowDialogInRecordStatePage;
        }

        public boolean isIfShowDialogInRecordStatePage() {
            return mIfShowDialogInRecordStatePage;
        }

        /**
         * Works on the gated list from getHoaDateList. An empty list gives null, and position must
         * be in range: with three dates, position 1 gives the second and position 3 throws
         * IndexOutOfBoundsException.
         */
        public HoaDate getHoaDate8Position(int position) {
            ArrayList<HoaDate> hoaDateList = getHoaDateList();
            if (hoaDateList == null) return null;
            if (hoaDateList.size() <= 0) return null;
            HoaDate hoaDate = hoaDateList.get(position);
            return hoaDate;
        }

        /**
         * Positions never marked by setShowed count as not shown, because the map lookup yields
         * null for them.
         */
        public boolean isShowed(int position) {
            Boolean aBoolean = mIsShowedHashMap.get(position);
            if (aBoolean == null) {
                return false;
            } else {
                return aBoolean;
            }
        }

        public void setShowed(Integer position) {
            mIsShowedHashMap.put(position, true);
        }

        /**
         * Returns a fresh empty list unless the settings bean is present and the date list is
         * non-null and non-empty. The returned list is the stored list itself, not a copy, so
         * changing it changes the cache.
         */
        public ArrayList<HoaDate> getHoaDateList() {
            if (mDateHoaResult == null) return new ArrayList<>();
            if (mHandoverHouseDateList == null) return new ArrayList<>();
            if (mHandoverHouseDateList.size() <= 0) return new ArrayList<>();
            return mHandoverHouseDateList;
        }

        public HoaSlotBean getSelectedHoaSlotBean() {
            return mSelectedHoaSlotBean;
        }

        public HoaDate getSelectedHoaDate() {
            return mSelectedHoaDate;
        }

        /**
         * Date and slot are set together, so the two selections are always replaced at the same
         * time.
         */
        public void setSelectedHoaDateAndSlot(HoaDate hoaDate, HoaSlotBean hoaSlotBean) {
            mSelectedHoaDate = hoaDate;
            mSelectedHoaSlotBean = hoaSlotBean;
        }

        public HandoverHouseSettingBean getDateHoaResult() {
            return mDateHoaResult;
        }

        public void setDateHoaResult(HandoverHouseSettingBean dateHoaResult) {
            mDateHoaResult = dateHoaResult;
        }

        public HandoverAppointmentBookInfo getHandoverAppointmentBookInfo() {
            return mHandoverAppointmentBookInfo;
        }

        public void setHandoverAppointmentBookInfo(HandoverAppointmentBookInfo handoverAppointmentBookInfo) {
            mHandoverAppointmentBookInfo = handoverAppointmentBookInfo;
        }

        public ArrayList<HoaDate> getDates() {
            return mDates;
        }

        public void setDates(ArrayList<HoaDate> dates) {
            mDates = dates;
        }

        public ArrayList<HoaSlotBean> getSlots() {
            return mSlots;
        }

        public void setSlots(ArrayList<HoaSlotBean> slots) {
            mSlots = slots;
        }

        @Nullable
        public HoaResult getHoaSlotResult(HoaDate hoaDate) {
            // A null date returns null instead of throwing; an uncached date also returns null.
            if (hoaDate == null) return null;
            return mHoaSlotResults.get(hoaDate.getHandoverHouseDate());
        }

        public void setHoaSlotResult(HoaDate hoaDate, HoaResult hoaResult) {
            // hoaDate must be non-null. A later result for the same date text replaces the earlier
            // one.
            mHoaSlotResults.put(hoaDate.getHandoverHouseDate(), hoaResult);
        }


        /**
         * Position to date through getHoaDate8Position, then date to cached slots; an empty date
         * list gives a null date and so an empty slot list.
         */
        public ArrayList<HoaSlotBean> getHoaSlotList8SelectedDatePosition(int selectedDatePosition) {
            HoaDate hoaDate8Position = getHoaDate8Position(selectedDatePosition);
            return getHoaSlotList8Date(hoaDate8Position);
        }

        public ArrayList<HoaSlotBean> getHoaSlotList8Date(HoaDate hoaDate) {
            HoaResult hoaSlotResult = getHoaSlotResult(hoaDate);
            // When no result is cached for the date, a new empty list is returned; otherwise the
            // list is whatever the cached HoaResult holds.
            if (hoaSlotResult == null) return new ArrayList<>();
            return hoaSlotResult.getHandoverHouseList();
        }

        /**
         * Picks one of two values by booking state. Example: getObj8ResultType("Book", "View")
         * gives "View" once the settings bean says it is booked, and "Book" when it is not booked
         * or the bean is null.
         */
        public <T> T getObj8ResultType(T notBookedValue, T bookedValue) {
            if (mDateHoaResult == null) return notBookedValue;
            if (mDateHoaResult.isBooked()) {
                return bookedValue;
            } else {
                return notBookedValue;
            }
        }
    }

    /**
     * Tips cache that survives clearDateAndSlot; GetHandoverHouseTips reads and writes its two
     * fields directly.
     */
    public static class HoaStableCache {
        private HashMap<Integer, HandoverAppointmentTips> mIntegerHandoverAppointmentTipsHashMap = new HashMap<>();
        /**
         * Language value the cached tips belong to. It starts at 0, so any tips request whose
         * language value differs from it finds no cached tips.
         */
        private int mLanguageType;

        public HandoverAppointmentTips getTips(int uiType) {
            return mIntegerHandoverAppointmentTipsHashMap.get(uiType);
        }

        public void setTips(int uiType, HandoverAppointmentTips tips) {
            mIntegerHandoverAppointmentTipsHashMap.put(uiType, tips);
        }
    }

    @NonNull
    private static ServerOption getServerOption() {
        return HoaModule.getInstance().getServerOption();
    }

    public static void deleteHoaOwnerInfoCache() {
        // Writes an empty map ("{}") rather than "", which removes the owner details of every
        // user, not only the current one.
        saveHoaOwnerInfoCache(new HashMap<>());
    }

    public static void destroyAllCache() {
        // Replaces only the in-memory objects; the persisted owner-info and signed-date maps keep
        // their contents.
        sCache = new HandoverAppointmentCache();
        sStableCache = new HoaStableCache();
        sHoaRecordDataModel = new HoaRecordDataModel();
        sHoaStateDataModel = new HoaStateDataModel();
    }

    /**
     * 1.获取交楼预约系统参数接口/getHandoverHouseSetting
     * @param arg 获取交楼预约系统参数接口参数
     */
    @NonNull
    public static Observable<HandoverHouseSettingBean> getHandoverHouseSettingObservable(HandoverAppointmentServerInterface.GetHandoverHouseSettingArg arg) {
        // Settings request: the body is parsed into a HandoverHouseSettingBean, any non-null
        // result counts as valid, and the memory pair ties it to sCache's settings slot, which
        // also opens up getHoaDateList.
        Context context = HoaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable httpRequestable = HandoverAppointmentServerInterface.GetHandoverHouseSetting.getInstance(arg);
        Func1<String, HandoverHouseSettingBean> func1Func1 = new Func1<String, HandoverHouseSettingBean>() {
            @Override
            public HandoverHouseSettingBean call(String s) {
                return new Gson().fromJson(s, new TypeToken<HandoverHouseSettingBean>() {
                }.getType());
            }
        };
        return new ModelSource<>(context, serverOption, httpRequestable, func1Func1)
                .setIsDataValidFun(new Func1<HandoverHouseSettingBean, Boolean>() {
                    @Override
                    public Boolean call(HandoverHouseSettingBean data) {
                        boolean isDataValid = data != null;
                        return isDataValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<HandoverHouseSettingBean>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(4)
                .setMemoryFun(new Func1<HttpRequestable, HandoverHouseSettingBean>() {
                    @Override
                    public HandoverHouseSettingBean call(HttpRequestable httpRequestable) {
                        // The reader ignores the request and its arguments, so one cached settings
                        // bean answers for any arg.
                        return sCache.getDateHoaResult();
                    }
                }, new Action1<HandoverHouseSettingBean>() {
                    @Override
                    public void call(HandoverHouseSettingBean handoverHouseSettingBean) {
                        // Storing the bean here is what makes getHoaDateList and getObj8ResultType
                        // see the fetched settings.
                        sCache.setDateHoaResult(handoverHouseSettingBean);
                    }
                }).Observable();
    }

    /**
     * 获取缓存中的交楼日程，没有缓存时返回空列表
     */
    public static Observable<ArrayList<HoaDate>> GetHandoverHouseDateList(UserInterface userInterface) {
        // Serves only the in-memory list with no request; when nothing is cached, an empty list is
        // emitted instead of null.
        ArrayList<HoaDate> handoverHouseDateList = sCache.getHandoverHouseDateList();
        return Observable.just(handoverHouseDateList == null ? new ArrayList<HoaDate>() : handoverHouseDateList);
    }

    /**
     * 2.获取交楼日程接口/getHandoverHouseDateList
     * @param userInterface 用户信息的接口
     */
    @NonNull
    public static Observable<ArrayList<HoaDate>> getHandoverHouseDateListObservable(
            UserInterface userInterface,
            String date) {
        Context context1 = HoaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        // The user's token and id, plus the date text, go into the request argument.
        HttpRequestable httpRequestable = HandoverAppointmentServerInterface.GetHandoverHouseDateList.getInstance(new HandoverAppointmentServerInterface.GetHandoverHouseDateListArg(userToken, userId, date));
        Func1<String, ArrayList<HoaDate>> func1Func1 = new Func1<String, ArrayList<HoaDate>>() {
            @Override
            public ArrayList<HoaDate> call(String s) {
                // Gson gives null for an empty body; that null is passed through and then fails
                // the validity check below.
                HoaResult fromJson = new Gson().fromJson(s, HoaResult.class);
                if (fromJson == null) {
                    return null;
                }
                ArrayList<HoaDate> handoverHouseDateList = fromJson.getHandoverHouseDateList();
                return handoverHouseDateList;
            }
        };
        return new ModelSource<>(context1, serverOption, httpRequestable, func1Func1)
                .setIsDataValidFun(new Func1<ArrayList<HoaDate>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<HoaDate> data) {
                        // Only a non-empty list is valid. Example: a response with an empty date
                        // list gives size 0, so it counts as invalid, just like a null result.
                        boolean isDataValid = data != null && data.size() > 0;
                        return isDataValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ArrayList<HoaDate>>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<HttpRequestable, ArrayList<HoaDate>>() {
                    @Override
                    public ArrayList<HoaDate> call(HttpRequestable httpRequestable) {
                        // The reader ignores the request, so one cached date list is shared by
                        // every date argument.
                        return sCache.getHandoverHouseDateList();
                    }
                }, new Action1<ArrayList<HoaDate>>() {
                    @Override
                    public void call(ArrayList<HoaDate> handoverHouseDateList) {
                        sCache.setHandoverHouseDateList(handoverHouseDateList);
                    }
                })
                .setMode(4).Observable();
    }

    /**
     * （3）.获取当天或者指定日期的交楼时段（不包含日程）/getHandoverHouseList
     * @param userInterface 用户信息的接口
     * @param hoaDate 指定日期
     */
    @NonNull
    public static Observable<ArrayList<HoaSlotBean>> GetHandoverHouseList(
            UserInterface userInterface,
            HoaDate hoaDate,
            String interval) {
        Context context = HoaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        // hoaDate must be non-null, since its date text is put into the request and is also the
        // key of the slot cache.
        HttpRequestable httpRequestable = HandoverAppointmentServerInterface.GetHandoverHouseList.getInstance(new HandoverAppointmentServerInterface.GetHandoverHouseListArg(userToken, userId, hoaDate.getHandoverHouseDate(), interval));
        Func1<String, HoaResult> func1Func1 = new Func1<String, HoaResult>() {
            @Override
            public HoaResult call(String resultJson) {
                HoaResult fromJson = new Gson().fromJson(resultJson, HoaResult.class);
                return fromJson;
            }
        };
        return new ModelSource<>(context, serverOption, httpRequestable, func1Func1)
                .setIsDataValidFun(new Func1<HoaResult, Boolean>() {
                    @Override
                    public Boolean call(HoaResult data) {
                        boolean isDataValid = data != null;
                        return isDataValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<HoaResult>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<HttpRequestable, HoaResult>() {
                    @Override
                    public HoaResult call(HttpRequestable httpRequestable) {
                        // Cached per date: the memory reader and writer both key on this hoaDate's
                        // date text, unlike the settings and date-list caches.
                        return sCache.getHoaSlotResult(hoaDate);
                    }
                }, new Action1<HoaResult>() {
                    @Override
                    public void call(HoaResult hoaResult) {
                        sCache.setHoaSlotResult(hoaDate, hoaResult);
                    }
                })
                .setMode(4)
                .Observable()
                .map(new Func1<HoaResult, ArrayList<HoaSlotBean>>() {
                    @Override
                    public ArrayList<HoaSlotBean> call(HoaResult hoaResult) {
                        // The cache keeps the whole HoaResult, and this map hands subscribers only
                        // its slot list.
                        return hoaResult.getHandoverHouseList();
                    }
                });
    }

    /**
     * （4）.新业主预约接口/bookHandoverHouse
     *
     * @param selectedHoaSlotBean 用户选择的时段
     * @param part1               接送地址
     * @param part2               到达时间
     */
    @NonNull
    public static Observable<HandoverAppointmentResultType> BookHandoverHouse(
            UserInterface userInterface,
            HoaSlotBean selectedHoaSlotBean,
            String part1,
            String part2,
            String part3,
            String part4,
            int shuttleBusType,
            int shuttleBusCount) {
        // Booking request. Contact, authorisation, parking and shuttle fields come from the owner
        // info saved for this user, and the slot id comes from the chosen slot.
        Context context = HoaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String userToken = userInterface.getUserToken();
        String userId = userInterface.getUserId();
        String handoverHouseId = selectedHoaSlotBean.getHandoverHouseId();
        // Owner info must have been saved for this user id first; a missing entry returns null,
        // and the next line then throws a NullPointerException.
        HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache(userInterface);
        String ownerName = hoaOwnerInfoCache.getOwnerName();
        String tel1 = hoaOwnerInfoCache.getTel1();
        String tel2 = hoaOwnerInfoCache.getTel2();
        String email1 = hoaOwnerInfoCache.getEmail1();
        String email2 = hoaOwnerInfoCache.getEmail2();
        boolean isAuthOther = hoaOwnerInfoCache.isAuthOther();
        boolean needFreePark = hoaOwnerInfoCache.isNeedFreePark();
        boolean needShuttleBus = hoaOwnerInfoCache.isNeedShuttleBus();
        HandoverAppointmentServerInterface.BookHandoverHouseArg bookHandoverHouseArg = new HandoverAppointmentServerInterface.BookHandoverHouseArg(
                userToken,
                userId,
                handoverHouseId,
                ownerName,
                tel1,
                tel2,
                email1,
                email2,
                hoaOwnerInfoCache.getComment(),
                isAuthOther,
                needFreePark,
                needShuttleBus,
                part3,
                shuttleBusType,
                shuttleBusCount,
                hoaOwnerInfoCache.isHasOtherUnit(),
                hoaOwnerInfoCache.getOtherUnitRemark(),
                hoaOwnerInfoCache.getEstimatedAttendance(),
                hoaOwnerInfoCache.getSigningDate()
        );
        // The authorised person's name, ID, phone and email are sent only when the owner
        // authorised someone else.
        if (isAuthOther) {
            bookHandoverHouseArg.setEmpowerName(hoaOwnerInfoCache.getAuthName());
            bookHandoverHouseArg.setEmpowerID(hoaOwnerInfoCache.getAuthIdCard());
            bookHandoverHouseArg.setEmpowerTel(hoaOwnerInfoCache.getAuthTel());
            bookHandoverHouseArg.setEmpowerEmail(hoaOwnerInfoCache.getAuthEmail());
        }
        // The car plate is sent only when free parking is requested.
        if (needFreePark) {
            bookHandoverHouseArg.setLicensePlate(hoaOwnerInfoCache.getFreeParkCarNo());
        }
        // Shuttle pickup address, arrival time and headcount are sent only when a shuttle is
        // wanted and free parking is not. Example: needShuttleBus true with needFreePark true
        // leaves part1 and part2 unsent.
        if (needShuttleBus && !needFreePark) {
            bookHandoverHouseArg.setAddress(part1);
            bookHandoverHouseArg.setArrivalTime(part2);
            bookHandoverHouseArg.setQuantity(String.valueOf(hoaOwnerInfoCache.getShuttleBusPeopleCnt()));
        }
        HttpRequestable httpRequestable = HandoverAppointmentServerInterface.BookHandoverHouse.getInstance(bookHandoverHouseArg);
        Func1<String, HandoverAppointmentResultType> parser = new Func1<String, HandoverAppointmentResultType>() {
            @Override
            public HandoverAppointmentResultType call(String s) {
                HandoverAppointmentResultType bean = new Gson().fromJson(s, new TypeToken<HandoverAppointmentResultType>() {
                }.getType());
                return bean;
            }
        };
        // There is no memory pair, so the booking result is never stored in the static caches;
        // this and the other requests without a cache use mode 2.
        return new ModelSource<>(context, serverOption, httpRequestable, parser)
                .setIsDataValidFun(new Func1<HandoverAppointmentResultType, Boolean>() {
                    @Override
                    public Boolean call(HandoverAppointmentResultType data) {
                        boolean isDataValid = data != null;
                        return isDataValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<HandoverAppointmentResultType>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable();
    }

    /**
     * 5.获取交楼预约记录接口/getHandoverHouseBookedList
     */
    @NonNull
    public static Observable<HandoverAppointmentRecord> getHandoverHouseBookedListObservable(
            HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg arg) {
        // The record request builds its argument on the caller side and caches nothing here.
        Context context = HoaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable httpRequestable = HandoverAppointmentServerInterface.GetHandoverHouseBookedList.getInstance(arg);
        Func1<String, HandoverAppointmentRecord> parser = new Func1<String, HandoverAppointmentRecord>() {
            @Override
            public HandoverAppointmentRecord call(String s) {
                HandoverAppointmentRecord bean = new Gson().fromJson(s, new TypeToken<HandoverAppointmentRecord>() {
                }.getType());
                return bean;
            }
        };
        return new ModelSource<>(context, serverOption, httpRequestable, parser)
                .setIsDataValidFun(new Func1<HandoverAppointmentRecord, Boolean>() {
                    @Override
                    public Boolean call(HandoverAppointmentRecord data) {
                        boolean isDataValid = data != null;
                        return isDataValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<HandoverAppointmentRecord>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable();
    }

    /**
     * 6.新业主获取其他信息接口/getOtherInfo
     */
    @NonNull
    public static Observable<OtherInfoBean> getOtherInfoObservable(HandoverAppointmentServerInterface.GetOtherInfoArg arg) {
        // Other-info request with no memory pair: the body is parsed by Gson, and any non-null
        // bean counts as valid.
        Context context = HoaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable httpRequestable = HandoverAppointmentServerInterface.GetOtherInfo.getInstance(arg);
        Func1<String, OtherInfoBean> parser = new Func1<String, OtherInfoBean>() {
            @Override
            public OtherInfoBean call(String s) {
                OtherInfoBean bean = new Gson().fromJson(s, new TypeToken<OtherInfoBean>() {
                }.getType());
                return bean;
            }
        };
        return new ModelSource<>(context, serverOption, httpRequestable, parser)
                .setIsDataValidFun(new Func1<OtherInfoBean, Boolean>() {
                    @Override
                    public Boolean call(OtherInfoBean data) {
                        boolean isDataValid = data != null;
                        return isDataValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<OtherInfoBean>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable();
    }

    /**
     * 7.取消交楼预约接口/cancelBookHandoverHouse
     */
    @NonNull
    public static Observable<ResultBean> cancelBookHandoverHouseObservable(HandoverAppointmentServerInterface.CancelBookHandoverHouseArg arg) {
        // Cancel request: the result is parsed into the follow-up module's ResultBean, and nothing
        // in sCache is changed here.
        Context context = HoaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable httpRequestable = HandoverAppointmentServerInterface.CancelBookHandoverHouse.getInstance(arg);
        Func1<String, ResultBean> parser = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String s) {
                ResultBean bean = new Gson().fromJson(s, new TypeToken<ResultBean>() {
                }.getType());
                return bean;
            }
        };
        return new ModelSource<>(context, serverOption, httpRequestable, parser)
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean data) {
                        boolean isDataValid = data != null;
                        return isDataValid;
                    }
                }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultBean>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable();
    }

    /**
     * 获取提示文字
     */
    @NonNull
    public static Observable<HandoverAppointmentTips> GetHandoverHouseTips(
            UserInterface userInterface,
            int uiType) {
        Context context = HoaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String accountId = userInterface.getUserId();
        String token = userInterface.getUserToken();
        // The language value is computed once per call and captured by both memory functions, so
        // the read and the write agree on the same value.
        int language = getLanguageType();
        HttpRequestable httpRequestable = new HandoverAppointmentServerInterface.GetHandoverHouseTips(accountId, uiType, token, language);
        Func1<String, HandoverAppointmentTips> parser = new Func1<String, HandoverAppointmentTips>() {
            @Override
            public HandoverAppointmentTips call(String s) {
                HandoverAppointmentTips bean = new Gson().fromJson(s, new TypeToken<HandoverAppointmentTips>() {
                }.getType());
                return bean;
            }
        };
        return new ModelSource<>(context, serverOption, httpRequestable, parser)
                .setIsDataValidFun(new Func1<HandoverAppointmentTips, Boolean>() {
                    @Override
                    public Boolean call(HandoverAppointmentTips data) {
                        boolean isDataValid = data != null;
                        return isDataValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<HandoverAppointmentTips>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<HttpRequestable, HandoverAppointmentTips>() {
                    @Override
                    public HandoverAppointmentTips call(HttpRequestable httpRequestable) {
                        // Cached tips count only for the language they were fetched in; on a
                        // mismatch the reader reports no cached value.
                        if (sStableCache.mLanguageType != language) {
                            return null;
                        }
                        return sStableCache.getTips(uiType);
                    }
                }, new Action1<HandoverAppointmentTips>() {
                    @Override
                    public void call(HandoverAppointmentTips dateHoaResult) {
                        // When the language changes, every cached tip is cleared before the new
                        // one is stored, so tips of two languages never mix in the map.
                        if (sStableCache.mLanguageType != language) {
                            sStableCache.mIntegerHandoverAppointmentTipsHashMap.clear();
                            sStableCache.mLanguageType = language;
                        }
                        sStableCache.setTips(uiType, dateHoaResult);
                    }
                })
                .setMode(1).Observable();
    }


    private static int getLanguageType() {
        // The module's language mode picks one of the three given values through SysRes; the
        // result goes to the server and keys the tips cache.
        int language = SysRes.chooseContentAccordingToLanguageMode(HoaModule.getInstance().getLanguageMode(), 2, 2, 1);
        return language;
    }

    /**
     * 交楼评分
     */
    @NonNull
    public static Observable<HandoverAppointmentResultType> ScoreandoverHouse(
            UserInterface userInterface,
            //用户打分
            long score,
            //用户填写的评价
            String comment,
            String handoverHouseRecordId) {
        Context context = HoaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        // Score and comment go with the record id and the current language value; the result is
        // not cached.
        HttpRequestable httpRequestable = new HandoverAppointmentServerInterface.ScoreandoverHouse(userInterface.getUserId(), handoverHouseRecordId, score, comment, userInterface.getUserToken(), getLanguageType());
        Func1<String, HandoverAppointmentResultType> parser = new Func1<String, HandoverAppointmentResultType>() {
            @Override
            public HandoverAppointmentResultType call(String s) {
                HandoverAppointmentResultType bean = new Gson().fromJson(s, new TypeToken<HandoverAppointmentResultType>() {
                }.getType());
                return bean;
            }
        };
        return new ModelSource<>(context, serverOption, httpRequestable, parser)
                .setIsDataValidFun(new Func1<HandoverAppointmentResultType, Boolean>() {
                    @Override
                    public Boolean call(HandoverAppointmentResultType data) {
                        boolean isDataValid = data != null;
                        return isDataValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<HandoverAppointmentResultType>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable();
    }

}
