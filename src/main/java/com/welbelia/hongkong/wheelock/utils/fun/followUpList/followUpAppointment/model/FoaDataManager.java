/*
 * Supplies the data for booking follow-up handover appointments. Most public methods follow the
 * same path: they read the context and server option from FuaModule, build a request argument from
 * the user's token and id, and wrap it in a ModelSource with a Gson parser and a non-null validity
 * check. Each such method returns an RxJava Observable. The date list, slot list, tips and setting
 * requests also pass ModelSource a memory lookup and a store action backed by the static caches
 * sCache and sStableCache, which every caller shares. Owner contact details are kept per user as
 * JSON through Helper_SpV2, and destroyAllCache swaps in fresh instances of all four static
 * holders.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.FuaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaBookInfo;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaResult;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotListResult;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaResultType;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaTips;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FuaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.OtherInfoBean;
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
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FoaDataManager {
    /**
     * Holds the booking state that the requests below fill in and the screens read back: the
     * loaded date list, slot results keyed by booking date, the setting result, and the date and
     * slot the user picked.
     */
    public static class FoaCache {
        private ArrayList<FoaDate> mDates;
        private ArrayList<FoaSlotBean> mSlots;
        private FoaDate mSelectedFoaDate;
        private FoaSlotBean mSelectedFoaSlotBean;
        private FoaBookInfo mFoaBookInfo;
        /**
         * Maps an index to whether it has been marked as shown. Entries are only ever set to true
         * here, so an index with no entry counts as not shown.
         */
        private HashMap<Integer, Boolean> mIsShowedHashMap = new HashMap<>();
        private boolean mIfShowDialogInRecordStatePage;
        /**
         * Setting result from getHandoverHouseSettingObservable. getObj8ResultType and
         * getHandoverHouseRecord both depend on it.
         */
        private FuaRecordSettingBean mDateFoaResult;

        /**
         * Filled by the store action of getHandoverHouseDateListObservable. It is separate from
         * mDates, so clearDateAndSlot leaves it alone.
         */
        private ArrayList<FoaDate> mHandoverHouseDateList;
        /**
         * Slot results keyed by the FoaDate's getBookDate string. Two FoaDate objects with the
         * same booking date share one entry, and a later store replaces the earlier one.
         */
        private HashMap<String, FoaResult> mFoaSlotResults = new HashMap<>();

        /**
         * Clears only mDates and mSlots. The handover date list, slot results, selection and
         * setting result all survive this call.
         */
        public void clearDateAndSlot() {
            mDates = null;
            mSlots = null;
        }

        public FuaRecordSettingBean getDateFoaResult() {
            return mDateFoaResult;
        }

        public ArrayList<FoaDate> getDates() {
            return mDates;
        }

        public FoaBookInfo getFoaBookInfo() {
            return mFoaBookInfo;
        }

        /**
         * Returns null when the date list is empty. Otherwise position must lie in 0..size-1,
         * because ArrayList.get throws for any other index; for example, position 3 on a two-date
         * list throws.
         */
        public FoaDate getFoaDate8Position(int position) {
            ArrayList<FoaDate> foaDateList = getFoaDateList();
            if (foaDateList == null)
                return null;
            if (foaDateList.size() <= 0)
                return null;
            return foaDateList.get(position);
        }

        /**
         * Never returns null. When nothing is cached, or the cached list is empty, it returns a
         * new empty list, so adding to that result does not change the cache.
         */
        public ArrayList<FoaDate> getFoaDateList() {
            if (mHandoverHouseDateList == null)
                return new ArrayList<>();
            if (mHandoverHouseDateList.size() <= 0)
                return new ArrayList<>();
            return mHandoverHouseDateList;
        }

        /**
         * Returns an empty list when the date is null or no result is cached for its booking date
         * yet. Otherwise it returns the list held by the cached FoaResult.
         */
        public ArrayList<FoaSlotBean> getFoaSlotList8Date(FoaDate foaDate8Position) {
            FoaResult foaSlotResult = getFoaSlotResult(foaDate8Position);
            if (foaSlotResult == null)
                return new ArrayList<>();
            return foaSlotResult.getMalfunctionBookList();

        }

        /**
         * Combines the position lookup with the per-date slot lookup. An empty date list therefore
         * gives an empty slot list, not an error.
         */
        public ArrayList<FoaSlotBean> getFoaSlotList8SelectedDatePosition(int datePosition) {
            FoaDate foaDate8Position = getFoaDate8Position(datePosition);
            return getFoaSlotList8Date(foaDate8Position);
        }

        /**
         * A null date gives null. Otherwise it returns whatever was stored under the date's
         * booking-date key, or null if nothing has been stored for that key.
         */
        @Nullable
        public FoaResult getFoaSlotResult(FoaDate data) {
            if(data==null){
                return null;
            }
            return mFoaSlotResults.get(data.getBookDate());
        }

        public ArrayList<FoaDate> getHandoverHouseDateList() {
            return mHandoverHouseDateList;
        }

        /**
         * Requires a non-null setting result from setDateFoaResult. While mDateFoaResult is null,
         * this dereference throws.
         */
        public FoaRecord getHandoverHouseRecord() {
            return getDateFoaResult().getMalfunctionBook();
        }

        /**
         * Picks t1 only when a setting result is cached and reports isBooked(), and picks t0 in
         * every other case. For example, getObj8ResultType("book", "record") gives "record" once
         * the booking exists, and "book" before the setting result loads.
         */
        public <T> T getObj8ResultType(T t0, T t1) {
            final FuaRecordSettingBean dateFoaResult = mDateFoaResult;
            if (dateFoaResult == null)
                return t0;
            if (dateFoaResult.isBooked())
                return t1;
            return t0;
        }

        public FoaDate getSelectedFoaDate() {
            return mSelectedFoaDate;
        }

        public FoaSlotBean getSelectedFoaSlotBean() {
            return mSelectedFoaSlotBean;
        }

        public ArrayList<FoaSlotBean> getSlots() {
            return mSlots;
        }

        public boolean isIfShowDialogInRecordStatePage() {
            return mIfShowDialogInRecordStatePage;
        }

        /**
         * The map holds Boolean objects, so a missing entry comes back as null and is turned into
         * false instead of failing on unboxing.
         */
        public boolean isShowed(int index) {
            final Boolean aBoolean = mIsShowedHashMap.get(index);
            if (aBoolean == null)
                return false;
            return aBoolean;
        }

        public void setDateFoaResult(FuaRecordSettingBean dateFoaResult) {
            mDateFoaResult = dateFoaResult;
        }

        public void setDates(ArrayList<FoaDate> dates) {
            mDates = dates;
        }

        public void setFoaBookInfo(FoaBookInfo foaBookInfo) {
            mFoaBookInfo = foaBookInfo;
        }

        /**
         * data must be non-null because its booking date is read for the key. A null result is
         * stored as-is, and getFoaSlotResult then treats it the same as a missing entry.
         */
        public void setFoaSlotResult(FoaDate data, FoaResult result) {
            mFoaSlotResults.put(data.getBookDate(), result);
        }

        public void setHandoverHouseDateList(ArrayList<FoaDate> handoverHouseDateList) {
            mHandoverHouseDateList = handoverHouseDateList;
        }

        public void setIfShowDialogInRecordStatePage(boolean ifShowDialogInRecordStatePage) {
            mIfShowDialogInRecordStatePage = ifShowDialogInRecordStatePage;
        }

        /**
         * Sets both fields together, so the selected slot is always the one paired with the
         * selected date.
         */
        public void setSelectedFoaDateAndSlot(FoaDate selectedFoaDate, FoaSlotBean selectedFoaSlotBean) {
            mSelectedFoaDate = selectedFoaDate;
            mSelectedFoaSlotBean = selectedFoaSlotBean;
        }

        /**
         * Once an index is marked it stays shown; no method here resets it, apart from
         * destroyAllCache replacing the whole cache.
         */
        public void setShowed(Integer index) {
            mIsShowedHashMap.put(index, true);
        }

        public void setSlots(ArrayList<FoaSlotBean> slots) {
            mSlots = slots;
        }
    }

    /**
     * Mutable static holders shared by every screen of the module. destroyAllCache reassigns them,
     * so code that kept a reference to an old instance keeps reading the old data.
     */
    public static FoaStateDataModel sFoaStateDataModel = new FoaStateDataModel();
    public static FoaRecordDataModel sFoaRecordDataModel = new FoaRecordDataModel();
    public static FoaCache sCache = new FoaCache();
    public static FoaStableCache sStableCache = new FoaStableCache();

    /**
     * Submits a booking for the chosen slot. No cache is read or written, so each subscription
     * goes to the server.
     */
    public static @NonNull
    Observable<FoaResultType> BookHandoverHouse(UserInterface userInterface, FoaSlotBean selectData8, String malfunctionId, FoaOwnerInfoCacheBean foaOwnerInfo) {
        final Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        // Argument order matters to BookHandoverHouseArg: token, user id, malfunction id, the
        // slot's date id, then owner name, two phones and two emails from the owner info.
        final FoaServerInterface.BookHandoverHouseArg arg = new FoaServerInterface.BookHandoverHouseArg(userInterface.getUserToken(), userInterface.getUserId(),
                malfunctionId,
                selectData8.getMalfunctionBookDateId(),
                foaOwnerInfo.getOwnerName(),
                foaOwnerInfo.getTel1(),
                foaOwnerInfo.getTel2(),
                foaOwnerInfo.getEmail1(),
                foaOwnerInfo.getEmail2()
        );
        // The parser maps the raw response string to FoaResultType with Gson. Gson yields null for
        // an empty body, and the validity function below rejects that null.
        ModelSource<FoaResultType, FoaServerInterface.SubmitMalfunctionBook> modelSource = new ModelSource<FoaResultType, FoaServerInterface.SubmitMalfunctionBook>(
                context,
                serverOption,
                FoaServerInterface.SubmitMalfunctionBook.getInstance(arg),
                new Func1<String, FoaResultType>() {
                    @Override
                    public FoaResultType call(String s) {
                        Gson gson = new Gson();
                        FoaResultType fromJson = gson.fromJson(s, new TypeToken<FoaResultType>() {
                        }.getType());
                        return fromJson;
                    }
                });
        // A result is valid only when parsing produced a non-null object. Its fields are not
        // inspected here.
        return modelSource.setIsDataValidFun(new Func1<FoaResultType, Boolean>() {
            @Override
            public Boolean call(FoaResultType build) {
                if (build == null)
                    return false;
                return true;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * Makes no request: it emits the date list already stored in sCache, or an empty list if none
     * has been stored. It only gives real data after getHandoverHouseDateListObservable has stored
     * a list.
     */
    public static Observable<ArrayList<FoaDate>> GetHandoverHouseDateList(UserInterface userInterface) {
        ArrayList<FoaDate> handoverHouseDateList = sCache.getHandoverHouseDateList();
        if (handoverHouseDateList == null) {
            handoverHouseDateList = new ArrayList<>();
        }

        return Observable.just(handoverHouseDateList);
    }

    /**
     * Loads the bookable slots for one date, keyed by that date's booking-date string. The memory
     * lookup returns the cached FoaResult for the date, and the store action saves a fetched one
     * back. The chain then maps the result to its slot list.
     */
    @NonNull
    public static Observable<ArrayList<FoaSlotBean>> GetHandoverHouseList(UserInterface userInterface, FoaDate foaDate) {
        final Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        String bookDate = foaDate.getBookDate();
        // foaDate must be non-null because its booking date is read before the request is built.
        final FoaServerInterface.GetHandoverHouseListArg arg = new FoaServerInterface.GetHandoverHouseListArg(userToken, userId, bookDate);
        ModelSource<FoaResult, FoaServerInterface.GetMalfunctionBookList> modelSource = new ModelSource<FoaResult, FoaServerInterface.GetMalfunctionBookList>(
                context,
                serverOption,
                FoaServerInterface.GetMalfunctionBookList.getInstance(arg),
                new Func1<String, FoaResult>() {
                    @Override
                    public FoaResult call(String s) {
                        Gson gson = new Gson();
                        // The response is parsed as FoaSlotListResult and then wrapped in a FoaResult.
                        // This keeps the value stored in sCache the same type that
                        // getFoaSlotResult returns.
                        FoaSlotListResult fromJson = gson.fromJson(s, FoaSlotListResult.class);
                        return new FoaResult(fromJson);
                    }
                });
        return modelSource.setIsDataValidFun(new Func1<FoaResult, Boolean>() {
            @Override
            public Boolean call(FoaResult foaResult) {
                if (foaResult == null)
                    return false;
                return true;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<FoaServerInterface.GetMalfunctionBookList, FoaResult>() {
                    @Override
                    public FoaResult call(FoaServerInterface.GetMalfunctionBookList getMalfunctionBookList) {
                        return sCache.getFoaSlotResult(foaDate);
                    }
                }, new Action1<FoaResult>() {
                    @Override
                    public void call(FoaResult foaResult) {
                        sCache.setFoaSlotResult(foaDate, foaResult);
                    }
                })
                .setMode(1)
                .Observable()
                .map(new Func1<FoaResult, ArrayList<FoaSlotBean>>() {
                    @Override
                    public ArrayList<FoaSlotBean> call(FoaResult foaResult) {
                        // Extracts the slot list so subscribers get slots, not the wrapper. The
                        // cache keeps the whole FoaResult, not just this list.
                        return foaResult.getMalfunctionBookList();
                    }
                });
    }

    /**
     * Loads the tips for a malfunction category in the current language. sStableCache keeps them
     * per category for the last language used.
     */
    public static @NonNull
    Observable<FoaTips> GetHandoverHouseTips(UserInterface userInterface, int malfunctionCategoryId) {

        final Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken1 = userInterface.getUserToken();
        // The language value is sent to the server and also guards the tips cache, so tips fetched
        // in one language are not served in another.
        int languageType = getLanguageType();
        final FoaServerInterface.GetHandoverHouseTips getHandoverHouseTipsArg = new FoaServerInterface.GetHandoverHouseTips(
                userId,
                malfunctionCategoryId,
                userToken1,
                languageType
        );
        ModelSource<FoaTips, FoaServerInterface.GetHandoverHouseTips> modelSource = new ModelSource<FoaTips, FoaServerInterface.GetHandoverHouseTips>(
                context,
                serverOption,
                getHandoverHouseTipsArg,
                new Func1<String, FoaTips>() {
                    @Override
                    public FoaTips call(String s) {
                        Gson gson = new Gson();
                        FoaTips fromJson = gson.fromJson(s, new TypeToken<FoaTips>() {
                        }.getType());
                        return fromJson;
                    }
                });
        return modelSource.setIsDataValidFun(new Func1<FoaTips, Boolean>() {
            @Override
            public Boolean call(FoaTips build) {
                if (build == null)
                    return false;
                return true;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<FoaServerInterface.GetHandoverHouseTips, FoaTips>() {
                    @Override
                    public FoaTips call(FoaServerInterface.GetHandoverHouseTips getHandoverHouseTipsArg) {
                        // A language change makes the lookup report no cached tips. Because
                        // mLanguageType starts at 0, the first lookup with a language of 2 also
                        // returns null.
                        if (sStableCache.mLanguageType != languageType) {
                            return null;
                        }
                        return sStableCache.getTips(malfunctionCategoryId);
                    }
                }, new Action1<FoaTips>() {
                    @Override
                    public void call(FoaTips foaTips) {
                        // On a language change, this clears tips for every category before storing
                        // the new ones and records the new language. Continuing the example, the
                        // map is emptied, mLanguageType becomes 2, and only this category's tips
                        // remain.
                        if (sStableCache.mLanguageType != languageType) {
                            sStableCache.mIntegerFoaTipsHashMap.clear();
                            sStableCache.mLanguageType = languageType;
                        }
                        sStableCache.setTips(malfunctionCategoryId, foaTips);
                    }
                })
                .setMode(1)
                .Observable();
    }

    /**
     * Sends a rating id and comment for a booking along with the current language. Like the
     * booking call, it neither reads nor writes any cache.
     */
    public static @NonNull
    Observable<FoaResultType> ScoreandoverHouse(UserInterface userInterface, long ratingScoreId, String comment, String malfunctionBookId) {
        final Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken1 = userInterface.getUserToken();
        int languageType = getLanguageType();
        final FoaServerInterface.ScoreandoverHouse args = new FoaServerInterface.ScoreandoverHouse(
                userId,
                malfunctionBookId,
                ratingScoreId,
                comment,
                userToken1,
                languageType
        );

        ModelSource<FoaResultType, FoaServerInterface.ScoreandoverHouse> modelSource = new ModelSource<FoaResultType, FoaServerInterface.ScoreandoverHouse>(
                context,
                serverOption,
                args,
                new Func1<String, FoaResultType>() {
                    @Override
                    public FoaResultType call(String s) {
                        Gson gson = new Gson();
                        FoaResultType fromJson = gson.fromJson(s, new TypeToken<FoaResultType>() {
                        }.getType());
                        return fromJson;
                    }
                });
        return modelSource.setIsDataValidFun(new Func1<FoaResultType, Boolean>() {
            @Override
            public Boolean call(FoaResultType build) {
                if (build == null)
                    return false;
                return true;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * Cancels a booking with a caller-built argument. The cancellation does not touch sCache, so
     * cached dates, slots and the setting result stay as they were.
     */
    public static @NonNull
    Observable<ResultBean> cancelBookHandoverHouseObservable(FoaServerInterface.CancelBookHandoverHouseArg arg) {

        final Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        ModelSource<ResultBean, FoaServerInterface.CancelMalfunctionBook> modelSource = new ModelSource<ResultBean, FoaServerInterface.CancelMalfunctionBook>(
                context,
                serverOption,
                FoaServerInterface.CancelMalfunctionBook.getInstance(arg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String s) {
                        Gson gson = new Gson();
                        ResultBean fromJson = gson.fromJson(s, new TypeToken<ResultBean>() {
                        }.getType());
                        return fromJson;
                    }
                });
        return modelSource.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean build) {
                if (build == null)
                    return false;
                return true;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();

    }

    /**
     * The user id is appended to this prefix, so each user gets a separate stored entry; a user id
     * of 42 gives the key KEY_FoaOwnerInfoCache42.
     */
    private final static String KEY_FoaOwnerInfoCache = "KEY_FoaOwnerInfoCache";

    /**
     * 獲得預約住戶資訊快取的資訊
     */
    public static FoaOwnerInfoCacheBean getFoaOwnerInfoCache(@NonNull UserInterface ui) {
        // An empty default is passed. When the stored string is empty, a fresh bean is saved and
        // returned, so a later call finds JSON instead of creating the bean again.
        String json = (String) Helper_SpV2.get(FuaModule.getInstance().getContext(), KEY_FoaOwnerInfoCache + ui.getUserId(), "");
        if (TextUtils.isEmpty(json)) {
            FoaOwnerInfoCacheBean foaOwnerInfoCacheBean = new FoaOwnerInfoCacheBean();
            FoaDataManager.saveFoaOwnerInfoCache(foaOwnerInfoCacheBean, ui);
            return foaOwnerInfoCacheBean;
        } else {
            Gson gson = new Gson();
            FoaOwnerInfoCacheBean foaOwnerInfoCacheBean = gson.fromJson(json, FoaOwnerInfoCacheBean.class);
            return foaOwnerInfoCacheBean;
        }
    }

    /**
     * 保存預約住戶資訊的資料
     */
    public static void saveFoaOwnerInfoCache(FoaOwnerInfoCacheBean bean, UserInterface ui) {
        // A null bean is stored as an empty string, which getFoaOwnerInfoCache treats the same as
        // having no entry.
        String json;
        if (bean == null) {
            json = "";
        } else {
            Gson gson = new Gson();
            json = gson.toJson(bean);
        }
        Helper_SpV2.put(FuaModule.getInstance().getContext(), KEY_FoaOwnerInfoCache + ui.getUserId(), json);
    }

    /**
     * 刪除預約住戶資訊的快取資料
     */
    public static void deleteFoaOwnerInfoCache(UserInterface ui) {
        // After this, the next getFoaOwnerInfoCache for the same user creates and saves an empty
        // bean.
        saveFoaOwnerInfoCache(null, ui);
    }

    /**
     * Replaces the four static holders instead of clearing them, which drops all cached dates,
     * slots, settings, tips and state models at once. Owner info saved through Helper_SpV2 is not
     * touched.
     */
    public static void destroyAllCache() {
        sCache = new FoaCache();
        sStableCache = new FoaStableCache();
        sFoaRecordDataModel = new FoaRecordDataModel();
        sFoaStateDataModel = new FoaStateDataModel();
    }

    private static int getLanguageType() {
        Locale languageMode = FuaModule.getInstance().getLanguageMode();
        // Picks one of the three supplied integers according to the module's locale. The result is
        // sent with the tips and rating requests and is also the key that guards the tips cache.
        return SysRes.chooseContentAccordingToLanguageMode(languageMode, 2, 2, 1);
    }

    @NonNull
    private static ServerOption getServerOption() {
        return FuaModule.getInstance().getServerOption();
    }

    /**
     * getHandoverHouseBookedListObservable
     */
    public static @NonNull
    Observable<FoaRecord> getHandoverHouseBookedListObservable(FoaServerInterface.GetHandoverHouseBookedListArg arg) {
        // Fetches the booked record for a caller-built argument. It is parsed straight into
        // FoaRecord and is not cached.
        final Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        ModelSource<FoaRecord, FoaServerInterface.GetHandoverHouseBookedList> modelSource = new ModelSource<FoaRecord, FoaServerInterface.GetHandoverHouseBookedList>(
                context,
                serverOption,
                FoaServerInterface.GetHandoverHouseBookedList.getInstance(arg),
                new Func1<String, FoaRecord>() {
                    @Override
                    public FoaRecord call(String s) {
                        Gson gson = new Gson();
                        FoaRecord fromJson = gson.fromJson(s, new TypeToken<FoaRecord>() {
                        }.getType());
                        return fromJson;
                    }
                });
        return modelSource.setIsDataValidFun(new Func1<FoaRecord, Boolean>() {
            @Override
            public Boolean call(FoaRecord build) {
                if (build == null)
                    return false;
                return true;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * 獲得預約日期列表
     */

    public static @NonNull
    Observable<ArrayList<FoaDate>> getHandoverHouseDateListObservable(UserInterface ui) {
        // Fetches the bookable dates for the user. The memory lookup returns sCache's handover
        // date list, and the store action writes a fetched list back to it, which later feeds
        // getFoaDateList and GetHandoverHouseDateList.
        final Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        final FoaServerInterface.GetHandoverHouseDateListArg arg = new FoaServerInterface.GetHandoverHouseDateListArg(ui.getUserToken(), ui.getUserId());
        ModelSource<ArrayList<FoaDate>, FoaServerInterface.GetMalfunctionBookDateList> modelSource = new ModelSource<ArrayList<FoaDate>, FoaServerInterface.GetMalfunctionBookDateList>(
                context,
                serverOption,
                FoaServerInterface.GetMalfunctionBookDateList.getInstance(arg),
                new Func1<String, ArrayList<FoaDate>>() {
                    @Override
                    public ArrayList<FoaDate> call(String s) {
                        Gson gson = new Gson();
                        FoaResult fromJson = gson.fromJson(s, FoaResult.class);
                        // A null parse gives a null list, which the validity check rejects.
                        if (fromJson == null)
                            return null;
                        return fromJson.getMalfunctionBookDateList();
                    }
                });
        return modelSource.setIsDataValidFun(new Func1<ArrayList<FoaDate>, Boolean>() {
            @Override
            public Boolean call(ArrayList<FoaDate> foaDates) {
                // Unlike the other requests, an empty date list is treated as invalid here, not
                // just a null one.
                if (foaDates == null || foaDates.size() <= 0)
                    return false;
                return true;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<FoaServerInterface.GetMalfunctionBookDateList, ArrayList<FoaDate>>() {
                    @Override
                    public ArrayList<FoaDate> call(FoaServerInterface.GetMalfunctionBookDateList httpRequestable) {
                        ArrayList<FoaDate> handoverHouseDateList = sCache.getHandoverHouseDateList();
                        return handoverHouseDateList;
                    }
                }, new Action1<ArrayList<FoaDate>>() {
                    @Override
                    public void call(ArrayList<FoaDate> foaDates) {
                        sCache.setHandoverHouseDateList(foaDates);
                    }
                })
                .setMode(2)
                .Observable();
    }


    /**
     * getHandoverHouseSettingObservable(先獲得當前所有的配置)
     */
    public static @NonNull
    Observable<FuaRecordSettingBean> getHandoverHouseSettingObservable(FoaServerInterface.GetMalfunctionBookSettingArg arg) {
        // Loads the booking setting for a caller-built argument. It is cached in sCache as the
        // setting result, which decides between booking and record views through
        // getObj8ResultType.
        final Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        ModelSource<FuaRecordSettingBean, HttpRequestable> modelSource = new ModelSource<FuaRecordSettingBean, HttpRequestable>(
                context,
                serverOption,
                FoaServerInterface.GetMalfunctionBookSetting.getInstance(arg),
                new Func1<String, FuaRecordSettingBean>() {
                    @Override
                    public FuaRecordSettingBean call(String s) {
                        Gson gson = new Gson();
                        FuaRecordSettingBean fromJson = gson.fromJson(s, new TypeToken<FuaRecordSettingBean>() {
                        }.getType());
                        return fromJson;
                    }
                });
        return modelSource.setIsDataValidFun(new Func1<FuaRecordSettingBean, Boolean>() {
            @Override
            public Boolean call(FuaRecordSettingBean build) {
                if (build == null)
                    return false;
                return true;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .setMemoryFun(new Func1<HttpRequestable, FuaRecordSettingBean>() {
                    @Override
                    public FuaRecordSettingBean call(HttpRequestable httpRequestable) {
                        // Returns whatever setting result is cached, or null before one has been
                        // stored.
                        return sCache.getDateFoaResult();
                    }
                }, new Action1<FuaRecordSettingBean>() {
                    @Override
                    public void call(FuaRecordSettingBean fuaRecordSettingBean) {
                        sCache.setDateFoaResult(fuaRecordSettingBean);
                    }
                })
                .Observable();
    }

    public static @NonNull
    Observable<OtherInfoBean> getOtherInfoObservable(FoaServerInterface.GetOtherInfoArg arg) {
        // Loads extra information for a caller-built argument. It uses the same parse and non-null
        // check as the other calls and touches no cache.
        final Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        ModelSource<OtherInfoBean, FoaServerInterface.GetOtherInfo> modelSource = new ModelSource<OtherInfoBean, FoaServerInterface.GetOtherInfo>(
                context,
                serverOption,
                FoaServerInterface.GetOtherInfo.getInstance(arg),
                new Func1<String, OtherInfoBean>() {
                    @Override
                    public OtherInfoBean call(String s) {
                        Gson gson = new Gson();
                        OtherInfoBean fromJson = gson.fromJson(s, new TypeToken<OtherInfoBean>() {
                        }.getType());
                        return fromJson;
                    }
                });
        return modelSource.setIsDataValidFun(new Func1<OtherInfoBean, Boolean>() {
            @Override
            public Boolean call(OtherInfoBean build) {
                if (build == null)
                    return false;
                return true;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * Keeps tips per malfunction category together with the language they were fetched in. Only
     * GetHandoverHouseTips reads and resets the two fields.
     */
    public static class FoaStableCache {
        private HashMap<Integer, FoaTips> mIntegerFoaTipsHashMap = new HashMap<>();
        /**
         * Starts at 0. It only changes when the tips store action sees a different language, and
         * at that point the tips map is cleared.
         */
        private int mLanguageType;

        public FoaTips getTips(int malfunctionCategoryId) {
            return mIntegerFoaTipsHashMap.get(malfunctionCategoryId);
        }

        public void setTips(int malfunctionCategoryId, FoaTips tips) {
            mIntegerFoaTipsHashMap.put(malfunctionCategoryId, tips);
        }
    }
}
