/*
 * Exposes two server calls as RxJava Observables. Each wires a request from OfficeEntryInterface,
 * a response parser and a validity check into a ModelSource that uses MalfunctionModule's context
 * and background server option. The detail call parses a JSON array of MalfunctionBean, stores and
 * reads that list through the single static Cache, and emits only its first element. The clerk
 * call parses the response as an integer result code and uses no cache.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.ResultTypeBean;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class OfficeEntryDataManager {

    private static OfficeEntryDataManager.Cache sCache = new OfficeEntryDataManager.Cache();

    /**
     * languageMode here is an int passed straight to the request, unlike the Locale taken by the
     * requests in MalfunctionServerInterface.
     */
    public static Observable<MalfunctionBean> GetMalfunctionDetail(UserInterface uInf, int languageMode, String MalfunctionId) {

        Context context = MalfunctionModule.getInstance().getContext();
        ServerOption bgServerOption = MalfunctionModule.getInstance().getBgServerOption();


        OfficeEntryInterface.GetMalfunctionDetail    getMalfunctionDetailOrList =
                new OfficeEntryInterface.GetMalfunctionDetail(  languageMode,
                        uInf.getUserId(),MalfunctionId,uInf.getUserToken()

                        );



        // Gson reads the whole response as a JSON array. For example, "[{...},{...}]" yields a
        // two-element list, the literal null yields null, and a body that is not an array throws
        // JsonSyntaxException.
        Func1<String, ArrayList<MalfunctionBean>> parser = new Func1<String, ArrayList<MalfunctionBean>>() {
            @Override
            public ArrayList<MalfunctionBean> call(String response) {
                final Gson gson = new Gson();
                ArrayList<MalfunctionBean> malfunctionBeanArrayList = gson.fromJson(response, new TypeToken<ArrayList<MalfunctionBean>>() {
                }.getType());
                return malfunctionBeanArrayList;
            }
        };
        // Null and empty lists both count as invalid data.
        Func1<ArrayList<MalfunctionBean>, Boolean> isDataValidFun = new Func1<ArrayList<MalfunctionBean>, Boolean>() {
            @Override
            public Boolean call(ArrayList<MalfunctionBean> meterBeans) {
                return meterBeans != null && meterBeans.size() > 0;
            }
        };


        return new ModelSource<ArrayList<MalfunctionBean>, HttpRequestable>(context, bgServerOption, getMalfunctionDetailOrList, parser)
                .setIsDataValidFun(isDataValidFun)
                .setLogMode(true, true)
                .setMode(2)
                .setMemoryFun(new Func1<HttpRequestable, ArrayList<MalfunctionBean>>() {
                    @Override
                    public ArrayList<MalfunctionBean> call(HttpRequestable httpRequestable) {
                        return sCache.getMalfunctionBeanList();
                    }
                }, new Action1<ArrayList<MalfunctionBean>>() {
                    @Override
                    public void call(ArrayList<MalfunctionBean> meterBeans) {
                        sCache.setMalfunctionBeanList(meterBeans);
                    }
                })
                .Observable().map(new Func1<ArrayList<MalfunctionBean>, MalfunctionBean>() {
            @Override
            public MalfunctionBean call(ArrayList<MalfunctionBean> malfunctionBeen) {
                return malfunctionBeen.get(0);

            }
        });
    }

    @NonNull
    public static Observable<ResultTypeBean> clerkUserDoObservable(UserInterface uInf, String malfunctionId) {

        Context context = MalfunctionModule.getInstance().getContext();
        ServerOption bgServerOption = MalfunctionModule.getInstance().getBgServerOption();


        OfficeEntryInterface.ClerkUserDo    clerkUserDoBrief =
                new OfficeEntryInterface.ClerkUserDo(
                        uInf.getUserId(),
                        malfunctionId,
                        uInf.getUserToken()
                );

        // parseInt accepts only an optional sign and digits. So "1" becomes ResultTypeBean(1),
        // while " 1", "OK" or a null response throw NumberFormatException and yield null, which
        // isDataValidFun then rejects.
        Func1<String, ResultTypeBean> parser = new Func1<String, ResultTypeBean>() {
            @Override
            public ResultTypeBean call(String response) {

                try {
                    Integer integer = Integer.parseInt(response);
                    return new ResultTypeBean(integer);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        };
        Func1<ResultTypeBean, Boolean> isDataValidFun = new Func1<ResultTypeBean, Boolean>() {
            @Override
            public Boolean call(ResultTypeBean result) {
                return result != null;
            }
        };


        return new ModelSource<ResultTypeBean, HttpRequestable>(context, bgServerOption, clerkUserDoBrief, parser)
                .setIsDataValidFun(isDataValidFun)
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * The private constructor makes the static sCache the only instance. It keeps whatever list
     * reference it is given, so later changes to that list are visible to later readers.
     */
    public static class Cache {
        private ArrayList<MalfunctionBean> mMalfunctionBeanList;

        private Cache() {
        }

        public ArrayList<MalfunctionBean> getMalfunctionBeanList() {
            return mMalfunctionBeanList;
        }

        public void setMalfunctionBeanList(ArrayList<MalfunctionBean> malfunctionBeanList) {
            mMalfunctionBeanList = malfunctionBeanList;
        }
    }
}
