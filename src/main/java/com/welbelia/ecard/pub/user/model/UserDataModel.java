/*
 * Supplies the user-specific pieces that BaseBuzObjDataManager needs: request builders for list,
 * multi-page list, detail, upload, modify and delete calls, Gson parsing and serialization of
 * UserBean and ResultBean, and the language, server option and context read from the UserModule
 * singleton. Each generic override casts its argument to the matching UserServerInterface argument
 * type and hands it to a private static helper of the same name. One multi-page cache is held per
 * instance, and getBuzObjMultiPageCache must set its argument before the cache builds its
 * first-page requester. The remaining public methods build ModelSource pipelines for login,
 * registration, verification codes, password reset and avatar upload, each turning the raw
 * response string into a result and accepting any non-null result.
 */
package com.welbelia.ecard.pub.user.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.ecard.pub.user.UserModule;
import com.welbelia.ecard.pub.user.model.bean.ResultBean;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

public class UserDataModel extends BaseBuzObjDataManager {

    private static final String TAG = "UserDataModel";

    /**
     * The constructor and both destroy methods replace this with a fresh cache of page count 10,
     * so a reference obtained earlier through getUserMultiPageCache keeps pointing at the old
     * data.
     */
    private UserMultiPageBuzObjCache mUserMultiPageCache;

    public UserDataModel() {
        // The 10 is forwarded to MultiPageBuzObjDataSet as cachePagCount; destroyBuzObjMultiCache
        // and destroyAllCache repeat the same value.
        mUserMultiPageCache = new UserMultiPageBuzObjCache(10);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg GetBuzObjDetail4EditingArg) {
        // The argument is ignored, so each call yields a new, empty UserBean as the default object
        // for editing.
        return new UserBean();
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int pageId, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // The cast requires a GetUserMultiListArg, and any other subtype throws
        // ClassCastException; here the argument comes before the language, the reverse of the
        // other builders.
        return UserServerInterface.GetMultiUserList.getInstance((UserServerInterface.GetUserMultiListArg) getBuzObjMultiListArg, languageMode);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg uploadBuzObjArg) {
        // The cast picks the private static overload below. The same cast-and-delegate pattern is
        // used by the modify, delete, detail, list and cache overrides, and each throws
        // ClassCastException for an argument of the wrong subtype.
        return createUploadBuzObjRequestable(languageMode, (UserServerInterface.UploadUserArg) uploadBuzObjArg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg modifyBuzObjArg) {
        return createModifyBuzObjRequestable(languageMode, (UserServerInterface.EditUserArg) modifyBuzObjArg);
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        // The language is read on every call, so a change made in UserModule affects every request
        // created afterwards.
        return UserModule.getInstance().getLanguageMode();
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg deleteBuzObjArg) {
        return createDeleteBuzObjRequestable(languageMode, (UserServerInterface.DeleteUserArg) deleteBuzObjArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg getBuzObjDetailArg) {
        return createGetBuzObjDetailRequestable(languageMode, (UserServerInterface.GetUserDetailArg) getBuzObjDetailArg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg getBuzObjListArg) {
        return createGetBuzObjListRequestable(languageMode, (UserServerInterface.GetUserListArg) getBuzObjListArg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // The private overload overwrites the shared cache's argument and returns that same cache
        // object, whatever argument is passed.
        return getBuzObjMultiPageCache((UserServerInterface.GetUserMultiListArg) getBuzObjMultiListArg);
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return UserModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public List<UserBean> parseBuzObjListFromResult(String result) {
        return parseBuzObjListFromResult_2(result);
    }

    @Override
    public String serializationBuzObj(PageBuzObj patrnArrangeBean) {
        // Only a UserBean can be serialized; any other PageBuzObj throws ClassCastException at
        // this cast.
        return serializationBuzObj((UserBean) patrnArrangeBean);
    }

    @NonNull
    @Override
    public Context getContext() {
        return UserModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String result) {
        // The helper returns a ResultBean, which compiles here only because ResultBean is a
        // ResultType.
        return parseResultTypeFromResult_2(result);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return parseSingleBuzObjFromResult_2(result);
    }


    @NonNull
    private static HttpRequestable createModifyBuzObjRequestable(Locale languageMode, UserServerInterface.EditUserArg modifyComplaintArg) {
        // Unlike the other builders, this one uses a constructor and does not pass languageMode
        // on, although the parameter is accepted.
        return new UserServerInterface.EditUser(modifyComplaintArg);
    }

    @NonNull
    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UserServerInterface.UploadUserArg uplaodComplaintArg) {
        return UserServerInterface.UploadUser.newAdditionInstance(languageMode, uplaodComplaintArg);
    }

    @NonNull
    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, UserServerInterface.DeleteUserArg deleteComplaintArg) {
        return UserServerInterface.DeleteUser.newInstance(languageMode, deleteComplaintArg);
    }

    @NonNull
    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, UserServerInterface.GetUserDetailArg getComplaintDetailArg) {
        return UserServerInterface.GetUserDetailVJ.newInstance(languageMode, getComplaintDetailArg);
    }

    @NonNull
    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, UserServerInterface.GetUserListArg getComplaintListArg) {
        return UserServerInterface.GetUserList.newInstance(languageMode, getComplaintListArg);
    }

    private MultiPageBuzObjDataSet<UserBean> getBuzObjMultiPageCache(UserServerInterface.GetUserMultiListArg getUserMultiListArg) {
        // The argument must be set before the cache requests its first page, because
        // createFirstPageRequester reads it at that moment. Callers holding this shared cache all
        // see the latest argument.
        mUserMultiPageCache.setGetBuzObjMultiListArg(getUserMultiListArg);
        return mUserMultiPageCache;
    }

    /**
     * Creates the requester for the first page of the multi-page user list.
     *
     * @param languageMode        request language
     * @param getUserMultiListArg list request argument
     * @return the multi-page requester
     */
    public static MutiPageRequester createUserMultiPageRequester(Locale languageMode,
                                                                        UserServerInterface.GetUserMultiListArg getUserMultiListArg) {

        return UserServerInterface.GetMultiUserList.getInstance(getUserMultiListArg, languageMode);
    }

    @NonNull
    private static List<UserBean> parseBuzObjListFromResult_2(String result_2) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type ArrayList<UserBean>, which a
        // plain class literal cannot express because of type erasure.
        Type type = new TypeToken<ArrayList<UserBean>>() {
        }.getType();
        // Gson returns null for a null or empty input string and throws JsonSyntaxException for
        // malformed JSON, so the result is not guaranteed non-null despite the annotation.
        List<UserBean> user = gson.fromJson(result_2, type);
        return user;
    }

    @NonNull
    private static ResultBean parseResultTypeFromResult_2(String result_2) {
        Gson gson = new Gson();
        // Unknown JSON fields are skipped and missing ones keep ResultBean's field defaults.
        ResultBean user = gson.fromJson(result_2, ResultBean.class);
        return user;
    }

    private static UserBean parseSingleBuzObjFromResult_2(String result_2) {

        Gson gson = new Gson();
        UserBean user = gson.fromJson(result_2, UserBean.class);

        return user;
    }

    private static String serializationBuzObj(UserBean userBean) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(userBean);
        return jsonStr;
    }

    private static UserBean createDefaultBuzObjObservable(){
        return new UserBean();
    }

    /**
     * Swapping in a new cache drops all pages held by the old one from this model, and the new
     * cache has no list argument until getBuzObjMultiPageCache sets one.
     */
    public void destroyBuzObjMultiCache() {
        mUserMultiPageCache = new UserMultiPageBuzObjCache(10);
    }

    @Override
    public void destroyAllCache() {
        // The base caches are cleared first; the multi-page cache lives in this class rather than
        // in the base, so it has to be replaced separately here.
        super.destroyAllCache();
        mUserMultiPageCache = new UserMultiPageBuzObjCache(10);
    }

    public UserMultiPageBuzObjCache getUserMultiPageCache() {
        return mUserMultiPageCache;
    }


    /**
     * Multi-page cache of the user list.
     */
    public class UserMultiPageBuzObjCache extends
            MultiPageBuzObjDataSet<UserBean> {
        /**
         * This stays null until setGetBuzObjMultiListArg runs, and createFirstPageRequester passes
         * whatever value is current at the moment it runs.
         */
        private UserServerInterface.GetUserMultiListArg mGetBuzObjMultiListArg;


        public UserMultiPageBuzObjCache(int cachePagCount) {
            super(cachePagCount);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Because this is an inner, non-static class, UserDataModel.this gives access to the
            // outer model's language, which is read at request time rather than when the cache is
            // built.
            return createUserMultiPageRequester(UserDataModel.this.getLanguageMode(),
                    mGetBuzObjMultiListArg);

        }

        public void setGetBuzObjMultiListArg(
                UserServerInterface.GetUserMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

    }

    /**
     * Parses the first user of a JSON array response.
     */
    @NonNull
    public Observable<UserBean> getOtherUserObservable(String url) {
        // No request object is given to ModelSource here, and the url parameter is not passed on.
        // Unlike the other pipelines, this one is configured with mode 1.
        return new ModelSource<UserBean, HttpRequestable>(getContext(),
                getServerOption(), null,
                new Func1<String, UserBean>() {

                    @Override
                    public UserBean call(String jsonStr) {
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<ArrayList<UserBean>>() {
                        }.getType();

                        // For a body of two users in a JSON array, the first is returned. An empty
                        // array "[]" makes get(0) throw IndexOutOfBoundsException, and a body of
                        // "null" yields a null list, so the get call throws NullPointerException.
                        return ((List<UserBean>)gson.fromJson(jsonStr,type)).get(0);
                    }
                }).setIsDataValidFun(new Func1<UserBean, Boolean>() {
            public Boolean call(UserBean user) {
                // This non-null check is the only validity rule, and every pipeline in this class
                // uses the same rule.
                if (user != null) {
                    return true;
                }
                return false;
            }
        }).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(
                true, true).setMode(1).Observable();
    }


    /**
     * The ModelSource is returned without calling Observable(), so callers can configure it
     * further and must build the Observable themselves; the validation, registration and
     * password-reset methods do the same.
     */
    public ModelSource<ResultBean, HttpRequestable> requestVerificationCodeObservable(UserServerInterface.RequestVerificationCodeArg requestVerificationCodeArg) {
        return new ModelSource<ResultBean, HttpRequestable>(getContext(),
                getServerOption(), new UserServerInterface.RequestVerificationCode(requestVerificationCodeArg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String s) {
                        // The response body is ignored: any response that reaches this parser
                        // becomes a new default ResultBean, so the validity check always passes.
                        return new ResultBean();
                    }
                }).setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            public Boolean call(ResultBean s) {
                if (s != null) {
                    return true;
                }
                return false;
            }
        }).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(
                true, true).setMode(2);
    }

    public ModelSource<ResultBean, HttpRequestable> validationResultsObservable(UserServerInterface.ValidationResultsArg validationResultsArg) {
        return new ModelSource<ResultBean, HttpRequestable>(getContext(),
                getServerOption(), new UserServerInterface.ValidationResults(validationResultsArg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String s) {
                        // As with the verification-code request, the body is discarded and a
                        // default ResultBean is produced for any response.
                        return new ResultBean();
                    }
                }).setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            public Boolean call(ResultBean s) {
                if (s != null) {
                    return true;
                }
                return false;
            }
        }).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(
                true, true).setMode(2);
    }


    @NonNull
    public Observable<UserBean> userLoginObservable(UserServerInterface.UserLoginArg userLoginArg) {

        return new ModelSource<UserBean, HttpRequestable>(getContext(),
                getServerOption(), new UserServerInterface.UserLogin(userLoginArg),
                new Func1<String, UserBean>() {
                    @Override
                    public UserBean call(String s) {
                        // Gson maps the JSON object onto UserBean. An empty body gives null, which
                        // the validity check then rejects.
                        return  new Gson().fromJson(s,UserBean.class);
                    }
                }).setIsDataValidFun(new Func1<UserBean, Boolean>() {
            public Boolean call(UserBean s) {
                if (s != null) {
                    return true;
                }
                return false;
            }
        }).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(
                true, true).setMode(2).Observable();
    }

    public ModelSource<UserBean, HttpRequestable> userRegisterObservable(UserServerInterface.UserRegisterArg userLoginArg) {
        return new ModelSource<UserBean, HttpRequestable>(getContext(),
                getServerOption(), new UserServerInterface.UserRegister(userLoginArg),
                new Func1<String, UserBean>() {
                    @Override
                    public UserBean call(String s) {
                        // Registration parses its response the same way as login, into a UserBean
                        // rather than a ResultBean.
                        return  new Gson().fromJson(s,UserBean.class);
                    }
                }).setIsDataValidFun(new Func1<UserBean, Boolean>() {
            public Boolean call(UserBean s) {
                if (s != null) {
                    return true;
                }
                return false;
            }
        }).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(
                true, true).setMode(2);
    }

    /**
     * Maps a boolean server response to a result code of 1 or 0.
     */
    public ModelSource<ResultBean, HttpRequestable> forgetPwdObservable(UserServerInterface.ForgetPwdArg forgetPwdArg) {
        return new ModelSource<ResultBean, HttpRequestable>(getContext(),
                getServerOption(), new UserServerInterface.ForgetPwd(forgetPwdArg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String s) {
                        Boolean aBoolean=false;
                        try{
                            // Boolean.valueOf yields true only for "true" in any letter case, so
                            // "true" and "TRUE" map to 1, while "1", "yes", an empty string or
                            // null map to 0.
                            aBoolean = Boolean.valueOf(s);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Unboxing is safe here because aBoolean starts as false and
                        // Boolean.valueOf never returns null.
                        return  new ResultBean(aBoolean?1:0);
                    }
                }).setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            public Boolean call(ResultBean s) {
                if (s != null) {
                    return true;
                }
                return false;
            }
        }).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(
                true, true).setMode(2);
    }


    @NonNull
    public Observable<ResultBean> getUserLoginInfoObservable(UserServerInterface.UserLoginArg userLoginArg) {
        return new ModelSource<ResultBean, HttpRequestable>(getContext(),
                getServerOption(), new UserServerInterface.GetUserLoginInfo(userLoginArg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String s) {
                       // Unlike getUserLoginInfoObservable's login counterpart, the body here is
                       // parsed into a ResultBean rather than a UserBean.
                       return new Gson().fromJson(s,ResultBean.class);
                    }
                }).setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            public Boolean call(ResultBean s) {
                if (s != null) {
                    return true;
                }
                return false;
            }
        }).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(
                true, true).setMode(2).Observable();
    }

    /**
     * This static method cannot use the instance getters, so it reads the server option and
     * language straight from UserModule and takes the context from the caller.
     */
    public static Observable<String> editUserAvatarBeanObservableV3(Context context, UserInterface userBean, byte[] newAvatarData, String fileName) {
        ServerOption bgServerOption = UserModule.getInstance().getBgServerOption();
        Locale languageMode = UserModule.getInstance().getLanguageMode();
        // The user, file name and raw avatar bytes are all packed into one upload request, which
        // is built before the pipeline.
        UserServerInterface.UploadFileByUser sendEmailForBindingByUser = new UserServerInterface.UploadFileByUser(userBean,fileName,newAvatarData,languageMode);
        return new ModelSource<String, HttpRequestable>(context,
                bgServerOption, sendEmailForBindingByUser,
                new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // The raw response string is passed through unchanged, so any non-null
                        // body counts as a valid result, and this pipeline runs in mode 4.
                        return s;
                    }
                }).setIsDataValidFun(new Func1<String, Boolean>() {
            public Boolean call(String s) {
                if (s != null) {
                    return true;
                }
                return false;
            }
        }).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(
                true, true).setMode(4).Observable();
    }

}
