/*
 * Central data layer for the follow-up matter feature: it keeps user defaults and a local draft
 * matter in key-value storage, caches server lists and matters in memory, copies and deletes local
 * photo files, and builds RxJava observables for uploads and server requests. Each request method
 * takes the user id and token from the UserInterface, gets the Context and ServerOption from
 * FulModule, builds a FollowUpListInterface request and hands it to ModelSource with a Gson parser
 * and a validity check. The static sCache is shared by every method: some requests read from it
 * and write into it, and the draft with matter id "0" lives only there and in storage. FulModule
 * must be able to supply a Context before this class is first used, because the sCache initializer
 * already reads storage.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatterRemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulPlace;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulSubmitResultType;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulTagBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.InterfaceObj;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.mainland.publibs.imagemodule.uploadImgs.UploadMultiImageCallback;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.widget.multiImageView.model.MultiImageInterfaces;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FulDataManager {

    /**
     * Storage key for the phone number that getDefaultMobilePhone prefers over the one in the user
     * profile.
     */
    public static final String FUL_MATTER_MOBILE_PHONE = "FulMatter_MobilePhone";
    /**
     * Storage key for the default place, saved as Gson JSON by saveDefaultMatterPlace.
     */
    public static final String FUL_MATTER_MATTER_PLACE = "FulMatter_MatterPlace";
    /**
     * Created when the class is initialised, so the stored draft is read at that point;
     * destroyAllCache swaps in a fresh instance, and callers must not keep a reference to an older
     * one.
     */
    public static FulCache sCache = new FulCache();
    /**
     * Storage key for the local draft matter; putFulMatter2Storage writes it and
     * getFulMatterFromStorage reads it.
     */
    public static final String KEY_LOCAL_FUL_MATTER = "key_LocalFulMatter";

    private static final String TAG = FulDataManager.class.getSimpleName();

    public static void saveDefaultMatterPlace(FulPlace fulPlace) {
        Context context = getContext();
        // The place is stored as JSON, so getDefaultMatterPlace must read it back with the same
        // class.
        Helper_SpV2.put(context, FUL_MATTER_MATTER_PLACE, new Gson().toJson(fulPlace));
    }

    public static FulPlace getDefaultMatterPlace() {
        Context context = getContext();
        // Uses an empty string as the default when nothing has been saved yet.
        String matterPlaceStr = (String) Helper_SpV2.get(context, FUL_MATTER_MATTER_PLACE, "");

        try {
            // The JSON written by saveDefaultMatterPlace is parsed back into a FulPlace.
            return new Gson().fromJson(matterPlaceStr, FulPlace.class);
        } catch (Exception e) {
            // Used only when Gson throws on malformed content; the caller then gets a place with
            // an empty name, not an exception.
            return new FulPlace("");
        }
    }
    public static void saveDefaultMobilePhone(String mobilePhone) {
        Context context = getContext();
        Helper_SpV2.put(context, FUL_MATTER_MOBILE_PHONE, mobilePhone);
    }

    public static String getDefaultMobilePhone(UserInterface userInterface) {
        Context context = getContext();
        // A saved number wins; the profile is consulted only when this is empty.
        String mobilePhone = (String) Helper_SpV2.get(context, FUL_MATTER_MOBILE_PHONE, "");

        if (!TextUtils.isEmpty(mobilePhone)) {
            return mobilePhone;
        } else {
            // The profile is read only on this branch, so userInterface is dereferenced only when
            // no number was saved.
            mobilePhone = userInterface.getMobilePhone();// 從個人用戶信息中取出手機号碼

            // The profile's "N/A" placeholder becomes an empty string, so the phone field starts
            // blank rather than showing the placeholder.
            if ("N/A".equals(mobilePhone)) {
                mobilePhone = "";
            }

            return mobilePhone;
        }
    }

    /**
     * Every storage and request call goes through this, so FulModule must already hold a Context.
     */
    private static Context getContext() {
        return FulModule.getInstance().getContext();
    }

    @NonNull
    private static ServerOption getServerOption() {
        return FulModule.getInstance().getServerOption();
    }

    /**
     * 提交故障圖片, 用到了 map, flatmap
     *
     * @param userInterface
     * @param fulMatter
     * @return
     */
    @NonNull
    public static Observable<FulMatter> uploadMatterImageObservable(final UserInterface userInterface, final FulMatter fulMatter) {
        // Maps each matter list position to its local image path, so that uploaded URLs can later
        // be written back to the right items.
        final HashMap<Integer, String> imgMap = new HashMap<>();//把需要上传的图片提出出来组成 map

        ArrayList<FulItem> matterList = fulMatter.getMatterList();

        for (int i = 0; i < matterList.size(); i++) {
            FulItem fulItem = matterList.get(i);
            String localImageUrl = fulItem.getLocalImageUrl();

            // Items without a local path are skipped, which leaves gaps in the positions; for
            // example, items A(a.png), B(none), C(c.png) give the map {0: a.png, 2: c.png}.
            if (!TextUtils.isEmpty(localImageUrl)) {
                imgMap.put(i, localImageUrl);
            }
        }

        // With nothing to upload, the unchanged matter is emitted at once and no request is made.
        if (imgMap.size() == 0) {
            return Observable.just(fulMatter);
        }

        return Observable.just(imgMap)
                .map(new Func1<HashMap<Integer, String>, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(HashMap<Integer, String> integerStringHashMap) {
                        // The upload list is taken from values(), whose order matches keySet() of
                        // the same unchanged map; the final map step relies on this pairing.
                        ArrayList<String> urlList = new ArrayList<String>(integerStringHashMap.values());
                        return urlList;
                    }
                })
                .flatMap(new Func1<ArrayList<String>, Observable<ArrayList<InterfaceObj.UploadImgResult>>>() {
                    @Override
                    public Observable<ArrayList<InterfaceObj.UploadImgResult>> call(ArrayList<String> strings) {
                        // Sends every collected path in one multi-image upload and emits the
                        // parsed results as a single list.
                        return UploadImageRequestableObservable(userInterface, strings);
                    }
                })
                .map(new Func1<ArrayList<InterfaceObj.UploadImgResult>, FulMatter>() {
                    @Override
                    public FulMatter call(ArrayList<InterfaceObj.UploadImgResult> uploadImgResults) {
                        // Pairs the i-th result with the i-th map key; in the example, result 0
                        // goes to position 0 and result 1 goes to position 2. More results than
                        // keys would throw IndexOutOfBoundsException.
                        for (int i = 0; i < uploadImgResults.size(); i++) {
                            // The key list is rebuilt on each pass, but it comes from the same map
                            // each time, so the order stays the same.
                            ArrayList<Integer> imgMatterPositionList = new ArrayList<>(imgMap.keySet());
                            InterfaceObj.UploadImgResult uploadImgResult = uploadImgResults.get(i);
                            Integer matterPosition = imgMatterPositionList.get(i);
                            ArrayList<FulItem> fulMatterList = fulMatter.getMatterList();
                            // The positions were taken when the observable was built, so the
                            // matter list must not be reordered or shortened before the upload
                            // finishes.
                            FulItem fulItem = fulMatterList.get(matterPosition);
                            // Mutates the caller's FulMatter in place; the emitted object is the
                            // same instance that was passed in.
                            fulItem.setImageUrl(uploadImgResult.getFileUrl());
                        }

                        return fulMatter;
                    }
                });

    }

    /**
     * 上传故障图片到服务器
     *
     * @param userInterface
     * @param imagePathList 本机图片路径
     * @return
     */
    private static Observable<ArrayList<InterfaceObj.UploadImgResult>> UploadImageRequestableObservable(final UserInterface userInterface, ArrayList<String> imagePathList) {
        final Context context = getContext();
        ServerOption serverOption = getServerOption();

        // ImageModule calls this once for each image with that image's path and bytes, to build
        // its upload request.
        UploadMultiImageCallback uploadMultiImageCallback = new UploadMultiImageCallback() {
            @Override
            public MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(String imagePath, byte[] bytes) {
                int mExistLanguageType = getLanguageType();

                // The request carries the user credentials with the image bytes.
                FollowUpListInterface.UploadMatterImage uploadMatterImage = new FollowUpListInterface.UploadMatterImage(
                        userInterface, imagePath, bytes
                );

                return uploadMatterImage;
            }
        };

        // Turns each raw server response into one UploadImgResult, whose file URL is written back
        // to the matter item.
        Func1<String, InterfaceObj.UploadImgResult> resultFunc = new Func1<String, InterfaceObj.UploadImgResult>() {
            @Override
            public InterfaceObj.UploadImgResult call(String s) {
                InterfaceObj.UploadImgResult result = new Gson().fromJson(s, InterfaceObj.UploadImgResult.class);
                return result;
            }
        };

        // ImageModule runs the uploads and gathers the per-image results into a single list
        // observable.
        Observable<ArrayList<InterfaceObj.UploadImgResult>> responseObservable = new ImageModule()
                .uploadMutilImages(context, serverOption, uploadMultiImageCallback, imagePathList, resultFunc);

        return responseObservable;
    }

    /**
     * Emits a fixed list of three places built in code; no server request is made.
     */
    public static Observable<ArrayList<FulPlace>> getPositionStrListObservable() {
        ArrayList<FulPlace> list = new ArrayList<>();
        list.add(new FulPlace("客厅家私家电"));
        list.add(new FulPlace("客厅家私家1"));
        list.add(new FulPlace("客厅家私家电2"));
        return Observable.just(list);
    }

    /**
     * 刪除上傳故障圖片本地緩存
     *
     * @param fulMatter
     * @param i
     * @return
     */
    public static boolean removePicture4Matter(FulMatter fulMatter, int i) {
        try {
            // Any failure in this block, such as an index outside the list, is caught below and
            // reported as false instead of being thrown.
            ArrayList<FulItem> matterList = fulMatter.getMatterList();
            FulItem fulItem = matterList.get(i);
            String localImageUrl = fulItem.getLocalImageUrl();

            if (!TextUtils.isEmpty(localImageUrl)) {
                // The result of delete() is ignored, so the item is still removed from the list
                // even if the file could not be deleted.
                File delFile = new File(localImageUrl);
                delFile.delete();
            }

            // Removing shifts every later item down one position; callers that remove several
            // items go from the end, as clearLocalFulMatter does.
            matterList.remove(i);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private static int getLanguageType() {
        // Passes the module's locale and the three candidate codes 2, 2 and 1 to SysRes and
        // returns the code it selects; the code goes into most request objects.
        Locale localLanguageMode = FulModule.getInstance().getLanguageMode();
        return
                SysRes.chooseContentAccordingToLanguageMode(
                        localLanguageMode,
                        2,
                        2,
                        1
                );
    }

    /**
     * 緩存圖片文件到 SD卡/CardApp/CIC_TwinPeaks 目录下.
     * 目录结构: SD卡路径/CardApp/CIC_TwinPeaks/xxx.png.
     *
     * @param originFilePath 需要拷贝/移动的原文件路径
     * @param newFileName    新的文件名字
     * @return 返回拷贝的新的本地文件全路径
     */
    public static String copyImgFile(String originFilePath, String newFileName) {
        String local_SDCard_Root_Path = Environment.getExternalStorageDirectory().toString();

        // 需要移动/拷贝的文件
        String fileFullPath = originFilePath;
        File fromFile = new File(fileFullPath);
        // Cached copies go into a fixed folder under external storage, so every matter's photos
        // share one directory and differ only by file name.
        String newDirFullPath = local_SDCard_Root_Path + "/" + "CardApp" + "/" + "CIC_TwinPeaks";//创建本地缓存目录

        File newDir = new File(newDirFullPath);

        // mkdirs also creates a missing CardApp parent folder; its result is not checked, so a
        // failure only shows up when the copy fails.
        if (!newDir.exists()) {
            newDir.mkdirs();
        }

        //新创建的文件全路径
        File newFile = new File(newDir, newFileName);

        fromFile.toString();
        newFile.toString();

        try {
            // When the source is missing, nothing is copied, but the new path is still returned
            // below.
            if (fromFile.exists()) {
                // try-with-resources closes both streams even when a read or write throws.
                try (InputStream fosfrom = new FileInputStream(fromFile);
                     OutputStream fosto = new FileOutputStream(newFile)) {

                    byte bt[] = new byte[1024];
                    int c;

                    // Copies in 1024-byte chunks until read reports end of stream with -1.
                    while ((c = fosfrom.read(bt)) > 0) {
                        fosto.write(bt, 0, c);//将内容写到新文件当中
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned whether or not the copy succeeded, so the file at this path may not exist.
        return newFile.getPath();
    }

    /**
     * 把本地图片文件缓存到 外存目录一份
     *
     * @param fulMatter
     * @param mCurrentPhotoPath
     * @return 新的加入的 position 位置
     */
    public static int createPicture2Matter(FulMatter fulMatter, String mCurrentPhotoPath) {
        String fulMatterId = fulMatter.getMatterId();
        // Names the copy after the matter id and the current epoch milliseconds, for example
        // "0_12345.png" for the draft; two photos added to one matter in the same millisecond
        // would share a name.
        String newImgName = String.format("%1$s_%2$s.png", fulMatterId, new DateTime().getMillis());
        String copyImgFullPath = copyImgFile(mCurrentPhotoPath, newImgName);// 把图片缓存到 /sdcard/CardApp/CIC_TwinPeaks/ 目录
        // The new item refers to the copy, not to the original photo, so removePicture4Matter
        // later deletes only the copy.
        FulItem fulItem = FulItem.newLocalPictureInstance(copyImgFullPath);
        // Returns the value from FulMatter.addFulMatter for the new item.
        return fulMatter.addFulMatter(fulItem);
    }

    /**
     * 缓存清空
     */
    public static void destroyAllCache() {
        // The new cache reads the stored draft again, drops the cached server matters and places,
        // and sets the first-in flag back to true.
        sCache = new FulCache();
    }

    // 緩存對象类, 包括地点,故障单 等
    public static class FulCache {
        /**
         * Starts as true for each new cache and is cleared only by disableFirstInTag.
         */
        private boolean mFirstIn = true;//判断是否第一次调用
        /**
         * Null until a place list is set; getMatterPlaceListObservable reads and fills it.
         */
        private ArrayList<FulPlace> mFulPlaceArrayList;
        /**
         * Server matters, replaced as a whole by the matter list request and updated one by one by
         * the matter detail request.
         */
        private ArrayList<FulMatter> mFulMatterArrayList;
        /**
         * The draft matter with id "0"; it may be null, and it is kept apart from the server list.
         */
        private FulMatter mLocalFulMatter;

        public FulCache() {
            mFulMatterArrayList = new ArrayList<>();
            // Reads storage inside the constructor, so creating a cache needs a ready FulModule
            // Context.
            mLocalFulMatter = FulDataManager.getFulMatterFromStorage();// 本地緩存
        }

        /**
         * 取出列表中的對象
         *
         * @param matterId
         * @return
         */
        public FulMatter getFulMatter(String matterId) {
            // Linear search by id; it returns the first match, or null when no matter has this id.
            for (FulMatter fulMatter : mFulMatterArrayList) {
                if (fulMatter.getMatterId().equals(matterId)) {
                    return fulMatter;
                }
            }

            return null;
        }

        public ArrayList<FulMatter> getFulMatterArrayList() {
            return mFulMatterArrayList;
        }

        public ArrayList<FulPlace> getFulPlace() {
            return mFulPlaceArrayList;
        }

        /**
         * 緩存對象設置入 "緩存类", 往圖片故障列表存入.
         *
         * @param fulMatter
         */
        public void setFulMatter(FulMatter fulMatter) {
            for (int i = 0; i < mFulMatterArrayList.size(); i++) {
                // Matches with FulMatter.equals, not by id. A match is replaced at the same index
                // so list order is kept; otherwise the matter is appended.
                if (mFulMatterArrayList.get(i).equals(fulMatter)) {
                    mFulMatterArrayList.remove(i);
                    mFulMatterArrayList.add(i, fulMatter);
                    return;
                }
            }

            mFulMatterArrayList.add(fulMatter);
        }

        /**
         * Keeps the caller's list itself as the cache list, so later changes to that list also
         * change the cache.
         */
        public void setFulMatterArrayList(ArrayList<FulMatter> fulMatterArrayList) {
            mFulMatterArrayList = fulMatterArrayList;
        }

        /**
         * Does the same as setFulMatterArrayList.
         */
        public void setFulMatterList(ArrayList<FulMatter> fulMatterList) {
            mFulMatterArrayList = fulMatterList;
        }

        public void setFulPlace(ArrayList<FulPlace> fulPlaceArrayList) {
            mFulPlaceArrayList = fulPlaceArrayList;
        }

        public FulMatter getMatter8id(String matterId) {
            // The id "0" stands for the local draft, which is never in the server list.
            if ("0".equals(matterId)) {
                return getLocalFulMatter();
            }

            // Any exception during the search, for example from a matter with a null id, is
            // swallowed and the result is null.
            try {
                for (FulMatter fulMatter : mFulMatterArrayList) {
                    if (fulMatter.getMatterId().equals(matterId)) {
                        return fulMatter;
                    }
                }
            } catch (Exception e) {
            }

            return null;
        }

        public FulMatter getLocalFulMatter() {
            return mLocalFulMatter;
        }

        public void setLocalFulMatter(FulMatter localFulMatter) {
            mLocalFulMatter = localFulMatter;
        }

        /**
         * Persists only the draft; the server lists and places stay in memory only.
         */
        public void saveLocalFulMatter() {
            FulDataManager.putFulMatter2Storage(mLocalFulMatter);
        }

        public void clearLocalFulMatter() {
            // With no draft there is nothing to delete, and the stored value is left unchanged.
            if (mLocalFulMatter == null) return;

            ArrayList<FulItem> fulItemList = mLocalFulMatter.getMatterList();

            if (fulItemList != null) {
                // 从后往前删除, 避免移除后下标错位
                for (int i = fulItemList.size() - 1; i >= 0; i--) {
                    // Each call also deletes that item's cached photo file.
                    FulDataManager.removePicture4Matter(mLocalFulMatter, i);
                }
            }

            // The order matters: the field is set to null first, so the save below writes an empty
            // value and the draft is gone after a restart.
            setLocalFulMatter(null);
            saveLocalFulMatter();
        }

        /**
         * Drops items whose isEmpty() is true from the draft. The change is only in memory until
         * saveLocalFulMatter is called.
         */
        public void clearEmptyItem4LocalFulMatter() {
            if (mLocalFulMatter == null) return;

            ArrayList<FulItem> itemList = mLocalFulMatter.getMatterList();

            if (itemList == null) return;

            Iterator<FulItem> iterator = itemList.iterator();

            while (iterator.hasNext()) {
                FulItem item = iterator.next();

                if (item.isEmpty()) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that list.remove would cause inside this loop.
                    iterator.remove();
                }
            }
        }

        /**
         * True once at least one server matter is cached; the draft is not counted.
         */
        public boolean isMatterExist() {
            return mFulMatterArrayList.size() > 0;
        }

        public boolean isFirstIn() {
            return mFirstIn;
        }

        public void disableFirstInTag() {
            mFirstIn = false;
        }
    }

    /**
     * 提交文字故障
     *
     * @param userInterface
     * @param language
     * @return
     */
    @NonNull
    public static Observable<FulSubmitResultType> submitTextMatterObservable(final UserInterface userInterface, String language) {
        final Context context = getContext();
        final ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        // The locale-based code is sent together with the caller's language string; both go into
        // the request.
        int languageType = getLanguageType();

        FollowUpListInterface.SubmitTextMatter submitTextMatter = new FollowUpListInterface.SubmitTextMatter(userId, userToken, languageType, language);
        return new ModelSource<>(
                context,
                serverOption,
                submitTextMatter,
                new Func1<String, FulSubmitResultType>() {
                    @Override
                    public FulSubmitResultType call(String fulSubmitResultRaw) {
                        FulSubmitResultType fulSubmitResultType =
                                new Gson().fromJson(fulSubmitResultRaw, FulSubmitResultType.class);
                        return fulSubmitResultType;
                    }
                }
        )
                .setIsDataValidFun(new Func1<FulSubmitResultType, Boolean>() {
                    @Override
                    public Boolean call(FulSubmitResultType fulSubmitResultType) {
                        // Any non-null parsed result counts as valid; its content is not checked
                        // here.
                        return fulSubmitResultType != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    /**
     * 提交图文故障
     *
     * @param userInterface
     * @param fulMatter
     * @return
     */
    @NonNull
    public static Observable<FulSubmitResultType> submitMatterObservable(
            final UserInterface userInterface, final FulMatter fulMatter, String matterClassId, String needPortValue, String toiletPortValue, String language) {
        final Context context = getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        int languageType = getLanguageType();
        // The returned value is not used; the request below is built from the matter's fields and
        // the matter itself.
        InterfaceObj.getJsonStr4SubmitTextAndImageMatter(fulMatter);


        String mOwnerPhone = fulMatter.getOwnerPhone();
        // getMatterPlace() must not be null, or building the request throws before any request is
        // made.
        String matterPlaceId = fulMatter.getMatterPlace().getMatterPlaceId();
        String textDetail = fulMatter.getTextDetail();

        // Sends the phone, place id and text as separate fields as well as the whole matter,
        // together with the classification values supplied by the caller.
        FollowUpListInterface.SubmitMatter submitMatterParamInterface = new FollowUpListInterface.SubmitMatter(userId, userToken, languageType, mOwnerPhone, matterPlaceId, textDetail, fulMatter, language, matterClassId, needPortValue, toiletPortValue);



        return new ModelSource<>(
                context,
                serverOption,
                submitMatterParamInterface,
                new Func1<String, FulSubmitResultType>() {
                    @Override
                    public FulSubmitResultType call(String fulSubmitResultRaw) {
                        FulSubmitResultType fulSubmitResultType =
                                new Gson().fromJson(fulSubmitResultRaw, FulSubmitResultType.class);
                        return fulSubmitResultType;
                    }
                }
        )
                .setIsDataValidFun(new Func1<FulSubmitResultType, Boolean>() {
                    @Override
                    public Boolean call(FulSubmitResultType fulSubmitResultType) {
                        return fulSubmitResultType != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    @NonNull
    public static Observable<ArrayList<FulTagBean>> GetFulTagListObservable(final UserInterface userInterface, int languageType) {
        final Context context = getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();

        FollowUpListInterface.GetFulTagList getFulTagList = new FollowUpListInterface.GetFulTagList(userId, userToken, languageType);
        return new ModelSource<>(
                context,
                serverOption,
                getFulTagList,
                new Func1<String, ArrayList<FulTagBean>>() {
                    @Override
                    public ArrayList<FulTagBean> call(String json) {
                        ArrayList<FulTagBean> fulTagList =
                                new Gson().fromJson(json, new TypeToken<ArrayList<FulTagBean>>() {
                                }.getType());
                        return fulTagList;
                    }
                }
        )
                .setIsDataValidFun(new Func1<ArrayList<FulTagBean>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<FulTagBean> fulTagList) {
                        // An empty tag list counts as invalid in the same way as a null one.
                        return fulTagList != null && fulTagList.size() > 0;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(4)
                .Observable();
    }


    /**
     * 获取 Matter Remark List
     *
     * @param userInterface
     * @param malfunctionId
     * @return
     */
    public static Observable<ArrayList<FulMatterRemarkBean>> GetFulMatterRemarkListObservable(
            final UserInterface userInterface, final String malfunctionId
    ) {
        final Context context = getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        // Sends only the user credentials and the given malfunction id; no language code is
        // included.
        FollowUpListInterface.GetMalfunctionMatterRemarkList malfunctionMatterRemarkList = new FollowUpListInterface.GetMalfunctionMatterRemarkList(userId, userToken, malfunctionId);
        return new ModelSource<>(
                context,
                serverOption,
                malfunctionMatterRemarkList,
                new Func1<String, ArrayList<FulMatterRemarkBean>>() {
                    @Override
                    public ArrayList<FulMatterRemarkBean> call(String json) {
                        ArrayList<FulMatterRemarkBean> fulMatterList =
                                new Gson().fromJson(json, new TypeToken<ArrayList<FulMatterRemarkBean>>() {
                                }.getType());
                        return fulMatterList;
                    }
                }
        )
                .setIsDataValidFun(new Func1<ArrayList<FulMatterRemarkBean>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<FulMatterRemarkBean> fulMatterList) {
                        // An empty remark list is treated as invalid data, not as a valid empty
                        // result.
                        return fulMatterList != null && fulMatterList.size() > 0;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(4)
                .Observable();
    }

    private static FulMatter getFulMatterFromStorage() {
        Context context = getContext();
        String fulMatterStr = (String) Helper_SpV2.get(context, KEY_LOCAL_FUL_MATTER, "");
        // Parses whatever putFulMatter2Storage last wrote; a parse exception is not caught, so it
        // would reach the FulCache constructor.
        FulMatter fulMatter = new Gson().fromJson(fulMatterStr, FulMatter.class);
        return fulMatter;
    }

    private static void putFulMatter2Storage(FulMatter fulMatter) {
        Context context = getContext();

        // A null draft is written as an empty string, so the key no longer holds an earlier draft.
        if (fulMatter != null) {
            String fulMatterStr = new Gson().toJson(fulMatter);
            Helper_SpV2.put(context, KEY_LOCAL_FUL_MATTER, fulMatterStr);
        } else {
            Helper_SpV2.put(context, KEY_LOCAL_FUL_MATTER, "");
        }
    }

    @NonNull
    public static Observable<ArrayList<FulPlace>> getMatterPlaceListObservable(final UserInterface userInterface) {
        final Context context = getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        int languageType = getLanguageType();

        FollowUpListInterface.GetMatterPlaceList getMatterPlaceList = new FollowUpListInterface.GetMatterPlaceList(userId, userToken, languageType);
        return new ModelSource<>(
                context,
                serverOption,
                getMatterPlaceList,
                new Func1<String, ArrayList<FulPlace>>() {
                    @Override
                    public ArrayList<FulPlace> call(String jsonStr) {
                        ArrayList<FulPlace> fulPlaceList =
                                new Gson().fromJson(jsonStr, new TypeToken<ArrayList<FulPlace>>() {
                                }.getType());
                        return fulPlaceList;
                    }
                }
        )
                .setIsDataValidFun(new Func1<ArrayList<FulPlace>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<FulPlace> fulPlaceList) {
                        return fulPlaceList != null && fulPlaceList.size() > 0;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<FollowUpListInterface.GetMatterPlaceList, ArrayList<FulPlace>>() {
                    @Override
                    public ArrayList<FulPlace> call(final FollowUpListInterface.GetMatterPlaceList getMatterPlaceList) {
                        // Null until a place list has been stored in the cache.
                        ArrayList<FulPlace> fulPlaceList = sCache.getFulPlace();
                        return fulPlaceList;
                    }
                }, new Action1<ArrayList<FulPlace>>() {
                    @Override
                    public void call(ArrayList<FulPlace> fulPlaceArrayList) {
                        sCache.setFulPlace(fulPlaceArrayList);
                    }
                })
                .setMode(2)
                .Observable();
    }

    @NonNull
    public static Observable<FulMatter> getMatterDetailObservable(final UserInterface userInterface, final String matterId, String classId) {
        // Matter id "0" is the local draft, so it is never requested from the server.
        if ("0".equals(matterId)) {
            FulMatter fulMatter = sCache.getLocalFulMatter();

            // With no draft yet, one is built from the saved phone and place defaults.
            if (fulMatter == null) {
                String aDefaultMobilePhone = getDefaultMobilePhone(userInterface);
                FulPlace defaultMatterPlace = getDefaultMatterPlace();
                fulMatter = FulMatter.newLocalEmptyInstance(aDefaultMobilePhone, defaultMatterPlace);
                // The new draft is only in memory; it is written to storage only when
                // saveLocalFulMatter is called.
                sCache.setLocalFulMatter(fulMatter);// 如果为 null, 重置本地缓存的 FulMatter 对象
            }

            // Emits at once with no server call, so none of the ModelSource error handling
            // applies.
            return Observable.just(fulMatter);//不需要 PreHandle
        }

        final Context context = getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        int languageType = getLanguageType();

        FollowUpListInterface.GetMatterDetail getMatterDetail = new FollowUpListInterface.GetMatterDetail(
                userId, userToken, languageType, matterId, classId
        );

        return new ModelSource<>(
                context,
                serverOption,
                getMatterDetail,
                new Func1<String, FulMatter>() {
                    @Override
                    public FulMatter call(String jsonStr) {
                        FulMatter fulMatterSingle = new Gson().fromJson(
                                jsonStr,
                                FulMatter.class
                        );

                        return fulMatterSingle;
                    }
                }
        )
                .setIsDataValidFun(new Func1<FulMatter, Boolean>() {
                    @Override
                    public Boolean call(FulMatter fulMatterSingle) {
                        return fulMatterSingle != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMemoryFun(new Func1<FollowUpListInterface.GetMatterDetail, FulMatter>() {
                    @Override
                    public FulMatter call(final FollowUpListInterface.GetMatterDetail getMatterDetail) {
                        // Returns null when this id has not been cached yet.
                        FulMatter fulMatterSingle = sCache.getFulMatter(matterId);

                        return fulMatterSingle;
                    }
                }, new Action1<FulMatter>() {
                    @Override
                    public void call(FulMatter fulMatterSingle) {
                        sCache.setFulMatter(fulMatterSingle);
                    }
                })
                .setMode(2)
                .Observable();
    }

    @NonNull
    public static Observable<ArrayList<FulMatter>> getMatterListObservable(final UserInterface userInterface, String classId, String locationId) {
        final Context context = getContext();
        ServerOption serverOption = getServerOption();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        int languageType = getLanguageType();

        FollowUpListInterface.GetMatterList getMatterList = new FollowUpListInterface.GetMatterList(userId, userToken, languageType, classId, locationId);
        return new ModelSource<>(
                context,
                serverOption,
                getMatterList,
                new Func1<String, ArrayList<FulMatter>>() {
                    @Override
                    public ArrayList<FulMatter> call(String json) {
                        // The server JSON is parsed into ParseObj entries first, and
                        // newServerInstanceList then turns them into FulMatter objects.
                        ArrayList<FulMatter.ParseObj> parseObjList =
                                new Gson().fromJson(json, new TypeToken<ArrayList<FulMatter.ParseObj>>() {
                                }.getType());
                        ArrayList<FulMatter> fulMatterArrayList = FulMatter.newServerInstanceList(parseObjList);
                        return fulMatterArrayList;
                    }
                }
        )
                .setIsDataValidFun(new Func1<ArrayList<FulMatter>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<FulMatter> fulMatterList) {
                        // An empty list is treated as invalid, like a null one.
                        return fulMatterList != null && fulMatterList.size() > 0;
                    }
                })
                .setLogMode(true, true)
                .setMemoryFun(new Func1<FollowUpListInterface.GetMatterList, ArrayList<FulMatter>>() {
                    @Override
                    public ArrayList<FulMatter> call(final FollowUpListInterface.GetMatterList getMatterList) {
                        ArrayList<FulMatter> fulMatterList = sCache.getFulMatterArrayList();
                        return fulMatterList;
                    }
                }, new Action1<ArrayList<FulMatter>>() {
                    @Override
                    public void call(ArrayList<FulMatter> fulMatterArrayList) {
                        // Replaces the whole cached list, so entries that setFulMatter added
                        // earlier are dropped.
                        sCache.setFulMatterArrayList(fulMatterArrayList);
                    }
                })
                .setMode(4)
                .Observable();
    }
}
