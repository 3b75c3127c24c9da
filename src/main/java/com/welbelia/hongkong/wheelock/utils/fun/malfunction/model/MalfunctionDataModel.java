/*
 * Provides the malfunction-report data layer on top of a generic business-object data manager. It
 * builds the HTTP requestables for add, modify, delete, detail, list and multi-page list calls,
 * and parses server JSON into beans with Gson. A report upload runs as a chain of Observables:
 * local images are uploaded first and their returned URLs are written into the argument, then an
 * optional voice file, and only then the report itself. Two caches are held as fields: a paged
 * list cache whose request argument is set by the last getBuzObjMultiPageCache call, and a list of
 * selected materials keyed by material id. Context, language and server options come from the
 * MalfunctionModule singleton.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.ClerkDoneBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MaterialClassListBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MaterialSelectedListBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.ResultTypeBean;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.mainland.publibs.imagemodule.uploadImgs.UploadMultiImageCallback;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.widget.multiImageView.model.MultiImageInterfaces;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * The type arguments fix the bean, the parsed result type and one argument class per server
 * operation; each overridden factory method below takes the matching argument class.
 */
public class MalfunctionDataModel extends BaseBuzObjDataManager<MalfunctionBean, ResultTypeBean
        , MalfunctionServerInterface.UploadMalfunctionArg,MalfunctionServerInterface.DeleteMalfunctionArg, MalfunctionServerInterface.GetMalfunctionDetailArg
        , MalfunctionServerInterface.GetMalfunctionDetail4EditingArg
        , MalfunctionServerInterface.GetMalfunctionListArg, MalfunctionServerInterface.GetMalfunctionMultiListArg
        , MalfunctionServerInterface.ModifyMalfunctionArg > {
    private static final String TAG = "MalfunctionDataModel";

    /**
     * The destroy methods replace this instance rather than clear it, so a caller still holding an
     * old reference keeps the old data; reach the current one through
     * getMalfunctionMultiPageCache.
     */
    public MalfunctionMultiPageBuzObjCache mMalfunctionMultiPageCache = new
            MalfunctionMultiPageBuzObjCache(10);
    /**
     * Holds the materials picked while completing a job; it is swapped for a new empty instance by
     * destroyAllCache and destroyMalClerkDoneCache.
     */
    public MalClerkDoneDataCache mMalClerkDoneDataCache = new MalClerkDoneDataCache();

    /**
     * Ignores the argument and returns an empty bean, which serves as the starting object when
     * editing begins.
     */
    @Override
    public MalfunctionBean createDefaultBuzObjObservable(MalfunctionServerInterface
            .GetMalfunctionDetail4EditingArg arg1) {
        return new MalfunctionBean();
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, MalfunctionServerInterface.DeleteMalfunctionArg arg1) {
        return MalfunctionServerInterface.DeleteMalfunction.newInstance(languageMode, arg1);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode,
                                                            MalfunctionServerInterface.GetMalfunctionDetailArg arg1) {
        return MalfunctionServerInterface.GetMalfunctionDetail.newInstance(languageMode, arg1);
    }


    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, MalfunctionServerInterface.GetMalfunctionListArg arg1) {
        return MalfunctionServerInterface.GetMalfunctionList.newInstance(languageMode, arg1);
    }

    /**
     * startId is not used; the requester is built only from the list argument and the language.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale
                                                                         languageMode,
                                                                 int startId,
                                                                 MalfunctionServerInterface.GetMalfunctionMultiListArg arg) {
        return MalfunctionServerInterface.GetMultiMalfunctionList.getInstance(arg, languageMode);
    }

    /**
     * Modification reuses the upload requestable through its modification factory, with null
     * passed as its first argument.
     */
    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode,
                                                         MalfunctionServerInterface.ModifyMalfunctionArg arg) {
        return MalfunctionServerInterface.UploadMalfunction.newModificationInstance(null, languageMode, arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode,
                                                         MalfunctionServerInterface.UploadMalfunctionArg arg) {
        return MalfunctionServerInterface.UploadMalfunction.newAdditionInstance(languageMode, arg);
    }

    /**
     * Stores the argument in the one shared cache before returning it, so each call re-targets the
     * same cache; the first-page requester reads whichever argument was stored last.
     */
    @Override
    public MultiPageBuzObjDataSet<MalfunctionBean> getBuzObjMultiPageCache(MalfunctionServerInterface.GetMalfunctionMultiListArg arg) {
        mMalfunctionMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mMalfunctionMultiPageCache;
    }

    @NonNull
    @Override
    public ResultTypeBean parseResultTypeFromResult(final String resultStr) {
        return new Gson().fromJson(resultStr, ResultTypeBean.class);
    }

    /**
     * Parses the result as a list and takes its first bean; any exception, such as get(0) on an
     * empty array "[]" or malformed JSON, is caught and gives null instead.
     */
    @Override
    public MalfunctionBean parseSingleBuzObjFromResult(String resultStr) {
        try {
            return parseBuzObjListFromResult(resultStr).get(0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String serializationBuzObj(MalfunctionBean buzObj) {
        return new Gson().toJson(buzObj);
    }

    /**
     * The base caches are cleared first, then both local caches are replaced with fresh instances
     * of the same capacity and type.
     */
    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        mMalfunctionMultiPageCache = new MalfunctionMultiPageBuzObjCache(10);
        mMalClerkDoneDataCache = new MalClerkDoneDataCache();
    }

    public void destroyBuzObjMultiCache() {
        mMalfunctionMultiPageCache = new MalfunctionMultiPageBuzObjCache(10);
    }

    public void destroyMalClerkDoneCache() {
        mMalClerkDoneDataCache = new MalClerkDoneDataCache();
    }

    /**
     * Builds a one-off ModelSource from the module context, the background server option, the
     * clerk-done requestable and a Gson parser. A null parse counts as invalid data, and server
     * error codes go through the shared pre-handler before the Observable is produced.
     */
    @NonNull
    public Observable<ClerkDoneBean> doClerkDoneObservable(MalfunctionServerInterface.ClerkUserDoneVJArg arg) {
        Context context = MalfunctionModule.getInstance().getContext();
        ServerOption bgServerOption = MalfunctionModule.getInstance().getBgServerOption();
        MalfunctionServerInterface.ClerkUserDoneVJ clerkUserDoneVJ = MalfunctionServerInterface.ClerkUserDoneVJ.getInstance(arg);
        // The TypeToken carries the target type to Gson; here it is a plain class, so the result
        // matches fromJson with ClerkDoneBean.class.
        Func1<String, ClerkDoneBean> func1 = new Func1<String, ClerkDoneBean>() {
            @Override
            public ClerkDoneBean call(String responseStr) {
                return new Gson().fromJson(responseStr, new TypeToken<ClerkDoneBean>() {
                }.getType());
            }
        };
        ModelSource<ClerkDoneBean, HttpRequestable> clerkDoneBeanModelSource = new ModelSource<>
                (context, bgServerOption, clerkUserDoneVJ, func1);
        return clerkDoneBeanModelSource.setIsDataValidFun(new Func1<ClerkDoneBean, Boolean>() {
            @Override
            public Boolean call(ClerkDoneBean buzObjListBean) {
                return buzObjListBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler
                .createPreHandleErrorcodeFunc())
                .setLogMode(true, true).setMode(2)
                .Observable();
    }

    @NonNull
    @Override
    public Context getContext() {
        return MalfunctionModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return MalfunctionModule.getInstance().getLanguageMode();
    }

    public MalClerkDoneDataCache getMalClerkDoneDataCache() {
        return mMalClerkDoneDataCache;
    }

    public MalfunctionMultiPageBuzObjCache getMalfunctionMultiPageCache() {
        return mMalfunctionMultiPageCache;
    }

    /**
     * Follows the same ModelSource pattern as doClerkDoneObservable, but parses a list of material
     * classes.
     */
    @NonNull
    public Observable<ArrayList<MaterialClassListBean>> getMaterialClassListObservable(
            MalfunctionServerInterface.GetMaterialListArg arg) {
        Context context = MalfunctionModule.getInstance().getContext();
        ServerOption bgServerOption = MalfunctionModule.getInstance().getBgServerOption();
        MalfunctionServerInterface.GetMaterialList clerkUserDoneVJ = MalfunctionServerInterface
                .GetMaterialList.getInstance(arg);
        Func1<String, ArrayList<MaterialClassListBean>> func1 = new Func1<String,
                ArrayList<MaterialClassListBean>>() {
            @Override
            public ArrayList<MaterialClassListBean> call(String responseStr) {
                // The anonymous TypeToken subclass keeps the ArrayList element type at runtime, so
                // Gson builds MaterialClassListBean objects and not generic maps.
                return new Gson().fromJson(responseStr, new TypeToken
                        <ArrayList<MaterialClassListBean>>() {
                }.getType());
            }
        };
        ModelSource<ArrayList<MaterialClassListBean>, HttpRequestable> clerkDoneBeanModelSource = new
                ModelSource
                        <>
                        (context, bgServerOption, clerkUserDoneVJ, func1);
        return clerkDoneBeanModelSource.setIsDataValidFun(new Func1<ArrayList<MaterialClassListBean>, Boolean>() {
            @Override
            public Boolean call(ArrayList<MaterialClassListBean>
                                        buzObjListBean) {
                return buzObjListBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler
                .createPreHandleErrorcodeFunc())
                .setLogMode(true, true).setMode(2)
                .Observable();
    }

    @NonNull
    public static Observable<MalfunctionBean> getRepairherMalfunctionObservable(String
                                                                                 employeeUserGUID) {
        Context context = MalfunctionModule.getInstance().getContext();
        ServerOption bgServerOption = MalfunctionModule.getInstance().getBgServerOption();
        Func1<String, MalfunctionBean> func1 = new Func1<String, MalfunctionBean>() {
            @Override
            public MalfunctionBean call(String responseStr) {
                // Parses a JSON array and keeps only its first bean; unlike
                // parseSingleBuzObjFromResult, nothing here catches the throw from get(0) on an
                // empty array.
                List<MalfunctionBean> beans = (List<MalfunctionBean>)new Gson().fromJson(responseStr,new TypeToken<ArrayList<MalfunctionBean>>(){}.getType());
                return beans.get(0);
            }
        };
        ModelSource<MalfunctionBean, HttpRequestable> clerkDoneBeanModelSource = new ModelSource
                <>
                        (context, bgServerOption, null, func1);
        return clerkDoneBeanModelSource.setIsDataValidFun(new Func1<MalfunctionBean, Boolean>() {
            @Override
            public Boolean call(MalfunctionBean
                                        buzObjListBean) {
                return buzObjListBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler
                .createPreHandleErrorcodeFunc())
                .setLogMode(true, true).setMode(1)
                .Observable();
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return MalfunctionModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public List<MalfunctionBean> parseBuzObjListFromResult(String resultStr) {
        return new Gson().fromJson(resultStr, new TypeToken<ArrayList<MalfunctionBean>>() {
        }.getType());
    }

    /**
     * Runs the three stages in order through flatMap, each stage receiving the same argument
     * object after the previous one has filled in its server paths. An error in the image or voice
     * stage ends the chain before the report is sent.
     */
    public Observable<ResultTypeBean> uploadMalfunctionObservable(MalfunctionServerInterface.UploadMalfunctionArg malfunctionArg) {
        Observable<ResultTypeBean> observable = getUploadArgAfterImage(malfunctionArg).flatMap(new Func1<MalfunctionServerInterface.UploadMalfunctionArg, Observable<MalfunctionServerInterface.UploadMalfunctionArg>>() {
            @Override
            public Observable<MalfunctionServerInterface.UploadMalfunctionArg> call(MalfunctionServerInterface.UploadMalfunctionArg imageDoneArg) {
                return getUploadArgAfterVoice(imageDoneArg);
            }
        }).flatMap(new Func1<MalfunctionServerInterface.UploadMalfunctionArg, Observable<ResultTypeBean>>() {
            @Override
            public Observable<ResultTypeBean> call(MalfunctionServerInterface
                                                                                .UploadMalfunctionArg uploadBuzObjArg) {
                // Hands the fully filled argument to the base class's upload source and subscribes
                // to its Observable.
                return uploadBuzObjResultObservable(uploadBuzObjArg).Observable();
            }
        });
        return observable;
    }

    @NonNull
    private Observable<MalfunctionServerInterface.UploadMalfunctionArg> getUploadArgAfterImage(MalfunctionServerInterface.UploadMalfunctionArg malfunctionArg) {
        // With no local images, either null or an empty list, the argument passes through
        // unchanged and no upload request is made.
        ArrayList<String> path = malfunctionArg.getLocalBitmapPathList();
        if (path == null) {
            return Observable.just(malfunctionArg);
        } else if (path.size() == 0) {
            return Observable.just(malfunctionArg);
        }
        // The final copy lets both anonymous classes below use the argument; the map step mutates
        // this same object.
        final MalfunctionServerInterface.UploadMalfunctionArg arg = malfunctionArg;
        UploadMultiImageCallback callback = new UploadMultiImageCallback() {
            @Override
            public MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(String s, byte[] fileBytes) {
                Locale language = getLanguageMode();
                UserInterface user = arg.getUser();
                MalfunctionServerInterface.UploadFileByUser b = new MalfunctionServerInterface
                        .UploadFileByUser(user, 1, s, fileBytes, language);
                return b;
            }
        };
        // Reads FileUrl from the response; malformed JSON or a missing FileUrl key throws
        // JSONException, which is turned into null.
        Func1<String, UploadFileResult> func1 = new Func1<String, UploadFileResult>() {
            @Override
            public UploadFileResult call(String resultStr) {
                UploadFileResult uploadFileResult = new UploadFileResult();
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    uploadFileResult.FileUrl = jsonObject.getString("FileUrl");
                    return uploadFileResult;
                } catch (JSONException e) {
                    return null;
                }
            }
        };
        // The image module uploads every path and emits the list of parsed results, which is then
        // folded into the argument.
        return ImageModule.getInstance().uploadMutilImages(getContext(), getServerOption(), callback, path, func1).map(new Func1<ArrayList<UploadFileResult>, MalfunctionServerInterface.UploadMalfunctionArg>() {
            @Override
            public MalfunctionServerInterface.UploadMalfunctionArg call(ArrayList<UploadFileResult> uploadFileResults) {
                // Joins the returned URLs with commas and no trailing comma: results "a", "b", "c"
                // give "a,b,c", a single result gives "a", and an empty list gives "".
                String relativePathStr = "";
                for (int i = 0; i < uploadFileResults.size(); i++) {
                    relativePathStr += uploadFileResults.get(i).FileUrl;
                    if (i != uploadFileResults.size() - 1) {
                        relativePathStr += ",";
                    }
                }
                arg.setServerImagePathStr(relativePathStr);
                return arg;
            }
        });
    }

    @NonNull
    private Observable<MalfunctionServerInterface.UploadMalfunctionArg> getUploadArgAfterVoice(MalfunctionServerInterface.UploadMalfunctionArg malfunctionArg) {
        final MalfunctionServerInterface.UploadMalfunctionArg arg = malfunctionArg;
        String voicePath = malfunctionArg.getLocalVoicePath();
        // A null or empty voice path skips the voice upload and emits the argument unchanged.
        if (TextUtils.isEmpty(voicePath)) {
            return Observable.just(malfunctionArg);
        }
        Context context = MalfunctionModule.getInstance().getContext();
        ServerOption bgServerOption = MalfunctionModule.getInstance().getBgServerOption();
        Locale languageMode = getLanguageMode();
        UserInterface user = arg.getUser();
        // The upload name is "post_" followed by the current epoch milliseconds and ".aac", so
        // names differ between uploads made in different milliseconds.
        String fileName = "post_" + DateTime.now().getMillis() + ".aac";
        // The bytes are read synchronously while the Observable is being built, not on
        // subscription; a read failure yields null, which is passed on as is.
        byte[] fileByte = getByteFromFile(voicePath);
        MalfunctionServerInterface.UploadFileByUser uploadBuzObjArg = new MalfunctionServerInterface
                .UploadFileByUser(user, 2, fileName, fileByte, languageMode);
        Func1<String, UploadFileResult> func1 = new Func1<String, UploadFileResult>() {
            @Override
            public UploadFileResult call(String resultStr) {
                UploadFileResult uploadFileResult = new UploadFileResult();
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    uploadFileResult.FileUrl = jsonObject.getString("FileUrl");
                    return uploadFileResult;
                } catch (JSONException e) {
                    return null;
                }
            }
        };
        // Uses the same validity and error pre-handling as the other sources, but with mode 1,
        // then copies the returned FileUrl into the argument's server voice path.
        return new ModelSource<>(context, bgServerOption, uploadBuzObjArg, func1)
                .setIsDataValidFun(new Func1<UploadFileResult, Boolean>() {
                    @Override
                    public Boolean call(UploadFileResult model) {
                        return model != null;
                    }
                }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler
                        .createPreHandleErrorcodeFunc())
                .setLogMode(true, true).setMode(1)
                .Observable().map(new Func1<UploadFileResult, MalfunctionServerInterface.UploadMalfunctionArg>() {
                    @Override
                    public MalfunctionServerInterface.UploadMalfunctionArg call(UploadFileResult uploadFileResult) {
                        arg.setServerVoicePath(uploadFileResult.FileUrl);
                        return arg;
                    }
                });
    }

    /**
     * Reads the whole file into memory in 8 KiB chunks. A null path returns null, and an
     * IOException prints its stack trace and also returns null, so callers must accept null.
     */
    public static byte[] getByteFromFile(String filePath) {
        byte[] buffer = null;
        if (filePath == null)
            return null;
        // try-with-resources closes the stream even when a read throws.
        try (FileInputStream fis = new FileInputStream(filePath)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            byte[] b = new byte[1024 * 8];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
                bos.flush();
            }
            fis.close();
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Declared as an inner, non-static class so it can call the outer getLanguageMode and
     * createGetBuzObjMultiListRequestable.
     */
    public class MalfunctionMultiPageBuzObjCache extends MultiPageBuzObjDataSet<MalfunctionBean> {
        private MalfunctionServerInterface.GetMalfunctionMultiListArg mGetBuzObjMultiListArg;

        public MalfunctionMultiPageBuzObjCache(int capacity) {
            super(capacity);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            Locale languageMode = getLanguageMode();
            return createGetBuzObjMultiListRequestable(languageMode, 1, mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(MalfunctionServerInterface.GetMalfunctionMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }

    /**
     * Keeps the selected materials as a list in which each material id appears at most once, as
     * long as entries are added only through addMaterialSelectedListBeen.
     */
    public class MalClerkDoneDataCache {
        private ArrayList<MaterialSelectedListBean> mMaterialSelectedListBeen = new ArrayList<>();

        /**
         * Performs an upsert by material id. If an entry has the same id, only its count and price
         * are overwritten and the list size stays the same; otherwise the bean is appended.
         * Example: with an entry "A" of count 2, adding "A" with count 5 leaves one entry "A" of
         * count 5.
         */
        public void addMaterialSelectedListBeen(MaterialSelectedListBean materialSelectedListBeen) {
            int size = mMaterialSelectedListBeen.size();
            for (int i = 0; i < size; i++) {
                MaterialSelectedListBean bean = mMaterialSelectedListBeen.get(i);
                if (bean.getMaterialId().equals(materialSelectedListBeen.getMaterialId())) {
                    bean.setMaterialCnt(materialSelectedListBeen.getMaterialCnt());
                    bean.setMaterialPrice(materialSelectedListBeen.getMaterialPrice());
                    return;
                }
            }
            mMaterialSelectedListBeen.add(materialSelectedListBeen);
        }

        /**
         * Returns the live list, so changes made by the caller change the cache.
         */
        public ArrayList<MaterialSelectedListBean> getMaterialSelectedListBeen() {
            return mMaterialSelectedListBeen;
        }

        /**
         * Removes only the first entry whose id matches; returning right after remove(i) means the
         * shifted indexes and the stale size are never used.
         */
        public void removeSelectedMaterial(MaterialSelectedListBean materialSelectedListBeen) {
            int size = mMaterialSelectedListBeen.size();
            for (int i = 0; i < size; i++) {
                MaterialSelectedListBean bean = mMaterialSelectedListBeen.get(i);
                if (bean.getMaterialId().equals(materialSelectedListBeen.getMaterialId())) {
                    mMaterialSelectedListBeen.remove(i);
                    return;
                }
            }
        }

        /**
         * Replaces the list reference, so later adds and removes act directly on the caller's
         * list.
         */
        public void setMaterialSelectedListBeen
                (ArrayList<MaterialSelectedListBean> materialSelectedListBeen) {
            mMaterialSelectedListBeen = materialSelectedListBeen;
        }
    }

    /**
     * Holds the URL returned by a file upload; the parsers above set the package-private field
     * directly.
     */
    public static class UploadFileResult {
        String FileUrl;
    }
}
