/*
 * Builds an RxJava Observable that fetches the house list for a given number code and delivers it
 * as a list of HouseIdData. It reads the server option and current user from the MalfunctionModule
 * singleton and wraps the user id, token and code in a GetNCHouseList request. It then hands that
 * request to a ModelSource together with a Gson parse step and a validity check.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model;

import com.welbelia.utils.serverrequest.HttpRequestable;
import android.content.Context;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.HouseIdData;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class PostFormDataManager {
    public static Observable<ArrayList<HouseIdData>> getNCHouseListObservable(Context context, String numberCode){
        ServerOption serverOption = MalfunctionModule.getInstance().getBgServerOption();
        UserInterface userInterface = MalfunctionModule.getInstance().getUser();
        // The module must already hold a user, since its id and token are read here without a null
        // check.
        ContactUsInterfaceList.GetNCHouseList serverRequestable = ContactUsInterfaceList.GetNCHouseList.getInstance(
                userInterface.getUserId(),
                userInterface.getUserToken(),
                numberCode);
        Func1<String, ArrayList<HouseIdData>> parseDataFun = new Func1<String, ArrayList<HouseIdData>>() {
            @Override
            public ArrayList<HouseIdData> call(String jsonStr) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type that erasure
                // would otherwise drop, so Gson builds HouseIdData objects rather than maps.
                Type type = new TypeToken<ArrayList<HouseIdData>>(){}.getType();
                ArrayList<HouseIdData> result = gson.fromJson(jsonStr, type);
                // Gson returns null for a null body or a JSON null literal, so an empty list is
                // substituted and later steps always receive a list.
                if(result == null){
                    result =new ArrayList<HouseIdData>();
                }
                return result;
            }
        };
        Func1<ArrayList<HouseIdData>, Boolean> dataValidCheckFun = new Func1<ArrayList<HouseIdData>, Boolean>() {
            @Override
            public Boolean call(ArrayList<HouseIdData> userData) {
                // Accepts any non-null list, an empty one included.
                if(userData != null){
                    return true;
                }
                return false;
            }
        };
        ModelSource<ArrayList<HouseIdData>, HttpRequestable> ms =
                new ModelSource<>(context, serverOption, serverRequestable, parseDataFun);
        Observable<ArrayList<HouseIdData>> observable = ms.setIsDataValidFun(dataValidCheckFun).setLogMode(true, true).setMode(2).Observable();
        return observable;
    }
}
