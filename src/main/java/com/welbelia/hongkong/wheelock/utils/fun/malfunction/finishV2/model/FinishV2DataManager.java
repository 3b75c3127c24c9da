/*
 * Builds RxJava observables through ModelSource for two server reads: the material fee info and
 * the detail of one malfunction. Both parse the response as a JSON array of OtherInfoBean and keep
 * only its first element. Both reject a null result through the validity function, pass error
 * codes through unchanged, and use setMemoryFun to read and write a static in-memory map. The
 * context and server option come from MalfunctionModule, so its init must have run before either
 * method is called.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.model.bean.OtherInfoBean;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Builds observables for the material fee info and malfunction details. Each has its own static
 * in-memory cache.
 */
public class FinishV2DataManager {
    private static Cache sAnnounceDataCache = new Cache();
    private static final HashMap<String, OtherInfoBean> sMalfunctionDetailCache = new HashMap<>();

    /**
     * 材料费用pdf显示
     * @return
     */
    @NonNull
    public static Observable<OtherInfoBean> GetMaterialFeePdfUrlObservable() {
        ServerOption bgServerOption =MalfunctionModule.getInstance().getBgServerOption();
        // The id 4 given to the request is the same id the memory functions below use as the cache
        // key, so the cached entry always belongs to this request.
        OfficeEntryServerInterface.GetOtherInfo getGetMalfunctionDetail = new OfficeEntryServerInterface.GetOtherInfo(4);
        Context context = MalfunctionModule.getInstance().getContext();

        return (new ModelSource<>(context, bgServerOption, getGetMalfunctionDetail, new Func1<String, OtherInfoBean>() {
            @Override
            public OtherInfoBean call(String s) {
                Gson gson = new Gson();
                // For an array with two objects only the first is kept; for an empty array null is
                // returned, which the validity check below rejects instead of emitting.
                ArrayList<OtherInfoBean> resultList = gson.fromJson(s, new TypeToken<ArrayList<OtherInfoBean>>() {
                }.getType());
                if (resultList.size()>0)
                   return resultList.get(0);
                return null;
            }
        })).setIsDataValidFun(new Func1<OtherInfoBean, Boolean>() {
            @Override
            public Boolean call(OtherInfoBean otherInfoBean) {
                return otherInfoBean != null;
            }
        })
                .setPreHandleErrorcodeFunc(getPerHandleErrorCodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<OfficeEntryServerInterface.GetOtherInfo, OtherInfoBean>() {
            @Override
            public OtherInfoBean call(OfficeEntryServerInterface.GetOtherInfo getOtherInfo) {
                // Reads from the shared Cache returned by getCache(), keyed by id rather than by
                // language, so one entry holding all three language contents serves every locale.
                return getCache().getOtherInfo(4);
            }
        }, new Action1<OtherInfoBean>() {
            @Override
            public void call(OtherInfoBean seasonParkingInfoBean) {
                getCache().setOtherInfo(4, seasonParkingInfoBean);
            }
        }).setMode(1)
                .Observable();
    }

    /**
     * @param member_id    住户id
     * @param token        住户token
     * @param malfunctionId 故障id
     * @return 故障的详细信息
     */
    @NonNull
    public static Observable<OtherInfoBean> GetMalfunctionDetail(String member_id, String token, final int malfunctionId, String lang) {
        ServerOption bgServerOption =MalfunctionModule.getInstance().getBgServerOption();
        // lang is sent to the server as given. The cache key below combines malfunctionId and
        // lang, so results for different languages use separate entries.
        OfficeEntryServerInterface.GetMalfunctionDetail getGetMalfunctionDetail = new OfficeEntryServerInterface.GetMalfunctionDetail(malfunctionId, member_id,lang, token);
        // With malfunctionId 12 and lang "en" the key is "12|en"; member_id and token are not part
        // of it, so the cache lookup does not tell residents apart.
        final String detailCacheKey = malfunctionId + "|" + lang;
        Context context = MalfunctionModule.getInstance().getContext();

        return (new ModelSource<>(context, bgServerOption, getGetMalfunctionDetail, new Func1<String, OtherInfoBean>() {
            @Override
            public OtherInfoBean call(String s) {
                Gson gson = new Gson();
                ArrayList<OtherInfoBean> resultList = gson.fromJson(s, new TypeToken<ArrayList<OtherInfoBean>>() {
                }.getType());
                if (resultList.size()>0)
                   return resultList.get(0);
                return null;
            }
        })).setIsDataValidFun(new Func1<OtherInfoBean, Boolean>() {
            @Override
            public Boolean call(OtherInfoBean otherInfoBean) {
                return otherInfoBean != null;
            }
        })
                .setPreHandleErrorcodeFunc(getPerHandleErrorCodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<OfficeEntryServerInterface.GetMalfunctionDetail, OtherInfoBean>() {
            @Override
            public OtherInfoBean call(OfficeEntryServerInterface.GetMalfunctionDetail getMalfunctionDetail) {
                return sMalfunctionDetailCache.get(detailCacheKey);
            }
        }, new Action1<OtherInfoBean>() {
            @Override
            public void call(OtherInfoBean seasonParkingInfoBean) {
                // Each stored result overwrites any earlier one under the same key, and nothing
                // removes entries, so the map lasts as long as the class.
                sMalfunctionDetailCache.put(detailCacheKey, seasonParkingInfoBean);
            }
        }).setMode(1)
                .Observable();
    }

    /**
     * 错误码预处理，目前原样透传
     *
     * @return
     */
    private static Func1<String, Observable<String>> getPerHandleErrorCodeFunc() {
        // Both observables share this function; it wraps the incoming string unchanged in
        // Observable.just, so no error code is changed or dropped here.
        return new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String s) {
                return Observable.just(s);
            }
        };
    }

    public static Cache getCache() {
        return sAnnounceDataCache;
    }

    /**
     * Integer-keyed map of OtherInfoBean with no removal method, so an id's entry can only be
     * replaced, including with null.
     */
    public static class Cache {

        private HashMap<Integer, OtherInfoBean> mOtherInfoBeanHashMap = new HashMap<>();

        public OtherInfoBean getOtherInfo(int id) {
            return mOtherInfoBeanHashMap.get(id);
        }

        public void setOtherInfo(int id, OtherInfoBean otherInfo) {
            mOtherInfoBeanHashMap.put(id, otherInfo);
        }
    }
}
