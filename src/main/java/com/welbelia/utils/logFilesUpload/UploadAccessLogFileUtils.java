/*
 * Finds today's log files in the XLog directory, uploads each one under 8 MiB as a byte array, and
 * then sends a second report request with the returned file URL plus the stored name, remark,
 * token and app version, telling an OnUploadInterface the outcome. The context, server option and
 * listener live in static fields set through instance methods, so init must run before
 * startUpload, AuditFile, DeleteLogFile or the dialog, and setters on any instance change them for
 * all instances. Files go up one after another: the next upload starts only when the previous
 * file's result arrives, and it does not wait for that file's report request. Every request goes
 * through UploadImage, which wraps a ModelSource, runs on a new thread and delivers on the Android
 * main thread. The class can also delete today's log file and show a dialog that leads to the
 * app's settings page.
 */
package com.welbelia.utils.logFilesUpload;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.HkProject.serverRequestUtils.ServerOptionConstants;
import com.welbelia.utils.logFilesUpload.model.ResultBean;
import com.welbelia.utils.logFilesUpload.model.UploadFileResult;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.xlog.XLogHelper;
import com.google.gson.Gson;
import com.newworld.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * 權限日誌檔上傳工具
 */
public class UploadAccessLogFileUtils {

    private static final String TAG = "UploadAccessLogFileUtils";

    /**
     * Static, so one server option and one context serve all instances; init sets both, and the
     * upload, delete and dialog methods dereference mContext, so they need init to have run first.
     */
    private static ServerOption serverOption;
    private static Context mContext;


    /**
     * 儲存當前人的名字
     */
    private String Name;
    /**
     * 儲存當前人的註解
     */
    private String Remark;
    /**
     * 儲存當前人的TOKEN
     */
    private String UserToken;

    /**
     * Non-null while a dialog built here is showing; it stops a second dialog from being built and
     * is cleared by either button.
     */
    private AlertDialog.Builder mAlertDialogBuilder2;

    /** MMAP ID 儲存目前上傳的檔案 */
    public static final String MMAPID_LOG_FILES_UPLOADED = "MMAPID_LogFilesUploaded";

    /** 是否啟動上傳 */
    public static boolean isInitUpload;
    /**
     * Static listener shared by all instances; when it is null, outcomes are only logged.
     */
    private static OnUploadInterface uploadInterface;

    /**
     * Delegates with a 60-second timeout, 60 * 1000 = 60000 ms.
     */
    public <T extends FileUploaderResultInterface> Observable<T> uploadSingleImage(@NonNull final Context context, ServerOption serverOption, @NonNull final String filePath,
                                                                                   UploadLogFilesCallback uploadLogFilesCallback, Func1<String, T> preTypeFilter) {
        int timeoutMS = 60 * 1000;
        return uploadSingleImage(context, serverOption, filePath, uploadLogFilesCallback, preTypeFilter, timeoutMS);
    }

    /**
     * @param context        context is transferred into apply context
     * @param preTypeFilter  the handler coming from server is string, it can't use TypeToken to parser, so preFilter is necessory
     * @param <T>            result bean type
     * @return Observable<T>
     */

    public <T extends FileUploaderResultInterface> Observable<T> uploadSingleImage(@NonNull final Context context, ServerOption serverOption, @NonNull final String filePath,
                                                                                   UploadLogFilesCallback uploadLogFilesCallback, Func1<String, T> preTypeFilter, int timeoutMS) {
        Context applicationContext = context.getApplicationContext();

        File file = new File(filePath);
        // The file is read here, on the calling thread, before anyone subscribes; a missing, empty
        // or unreadable file gives null bytes, which are still handed to the callback.
        byte[] byteFile = readFileToByteArray(file);
        HttpRequestable quest = uploadLogFilesCallback.createUploadImageRequestable(file.getName(), byteFile);
        // The request runs on a new thread and results arrive on the main thread; preTypeFilter
        // turns the raw reply string into T, and the last map records the local path on it so
        // callers can match each result to its file.
        return UploadImage(applicationContext, serverOption, quest, timeoutMS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(preTypeFilter).map(new Func1<T, T>() {
            @Override
            public T call(T furi) {
                furi.setOriginFilePath(filePath);
                return furi;
            }
        });
    }


    /**
     * Deletes the first file in the XLog directory whose absolute path contains today's date as
     * yyyyMMdd and toasts the outcome; an absent or unreadable directory (null list) and an empty
     * one both give the not-found toast.
     */
    public static void DeleteLogFile() {
        String XLogPath = XLogHelper.getXLogFilesPath(mContext);
        ArrayList<String> logFiles = getFilesAllName(XLogPath);
        if (logFiles == null) {
            Toast.Short(mContext, "未找到今日储存Log文件");
            return;
        }

        if (logFiles.size() == 0) {
            Toast.Short(mContext, "未找到今日储存Log文件");
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String todayYYYYMMDD = "";
        try {
            Date today = new Date();
            todayYYYYMMDD = sdf.format(today);
        } catch (Exception ex) {
            L.e(ex);
        }


        for (int z = 0; logFiles.size() > z; z++) {

            // contains matches anywhere in the full path, directory names included; only the first
            // match is deleted before returning, and the success toast shows whatever delete
            // returns.
            if (logFiles.get(z).contains(todayYYYYMMDD)) {
                File todayFile = new File(logFiles.get(z));
                todayFile.delete();
                Toast.Short(mContext, "刪除成功");
                return;
            }
        }
        Toast.Short(mContext, "未找到今日储存Log文件");

    }

    /**
     * Builds one network call: the parser returns the reply string unchanged, any non-null string
     * counts as valid data, server error codes go through the shared pre-handler, and timeoutMS
     * sets the request timeout.
     */
    public static Observable<String> UploadImage(
            Context context, ServerOption server, HttpRequestable httpRequest, int timeoutMS) {

        ModelSource<String, HttpRequestable> request =
                new ModelSource<>(context, server, httpRequest, new Func1<String, String>() {
                    @Override
                    public String call(String data) {

                        return data;
                    }
                });

        return request.setIsDataValidFun(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {
                return s != null;
            }
        }).setIfThrowOutNetworkException(false)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true).setMode(2).setTimeout(timeoutMS).Observable();
    }



    private ServerOption getBgServerOption() {
        return MMKVHelper.getBgServerOption();

    }

    /**
     * Returns the absolute paths of every entry in path, files and subdirectories alike, in the
     * unsorted order listFiles gives; returns null when listFiles does, for example when path is
     * not a directory.
     */
    public static ArrayList<String> getFilesAllName(String path) {
        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) {
            L.d("error", "空目录");
            return null;
        }
        ArrayList<String> s = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            s.add(files[i].getAbsolutePath());
        }
        return s;
    }


    /**
     * Keeps only paths that contain today's date formatted as yyyyMMdd, an eight-digit year, month
     * and day stamp; null input returns null, and the result can be empty.
     */
    private ArrayList<String> getFilesAllNameExcludeUploaded(ArrayList<String> logFiles) {

        if (logFiles == null) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String todayYYYYMMDD = "";
        try {
            Date today = new Date();
            todayYYYYMMDD = sdf.format(today);
        } catch (Exception ex) {
            L.e(ex);
        }

        ArrayList<String> s = new ArrayList<>();
        for (int i = 0; i < logFiles.size(); i++) {
            String filePath = logFiles.get(i);
            if (logFiles.get(i).contains(todayYYYYMMDD)) {
                s.add(filePath);
            }
        }
        return s;
    }

    /**
     * Wraps one path in a list so uploadMutilFiles takes its single-file branch; each request is
     * an AccessUserUploadLogFile carrying the token, an empty second argument, the file name and
     * its bytes, and the reply is parsed into UploadFileResult with Gson. A null path returns an
     * error Observable, which reaches the subscriber's error action.
     */
    @NonNull
    private Observable<ArrayList<UploadFileResult>> getUploadArgAfterImage(String logFile) {

        if (logFile == null) {
            return Observable.error(new RuntimeException("未找到储存Log文件的文件夹"));
        }

        ArrayList<String> logFiles = new ArrayList<>();
        logFiles.add(logFile);

        Observable<ArrayList<UploadFileResult>> imageUrlsArrObservable = uploadMutilFiles(mContext, serverOption, new UploadLogFilesCallback() {
                    @Override
                    public UploadLogFileRequestable createUploadImageRequestable(String fileName, byte[] file) {

                        return new LogFilesUploaderInterfaces.AccessUserUploadLogFile(new LogFilesUploaderInterfaces.UploadFileImpl4HPArg(getUserToken(), "", fileName, file));
                    }
                }, logFiles, new Func1<String, UploadFileResult>() {
                    @Override
                    public UploadFileResult call(String result) {
                        return new Gson().fromJson(result, UploadFileResult.class);
                    }
                }, 60 * 1000
        );
        return imageUrlsArrObservable;

    }


    /**
     * Returns the whole file as bytes, or null when the file is missing or has zero size, or when
     * opening, reading or closing throws; the array is sized from available() and filled by a
     * single read call.
     */
    private byte[] readFileToByteArray(File file) {
        FileInputStream fis = null;
        byte[] byteArray = null;
        try {

            if (!file.exists()) {
                L.e(TAG, "File doesn't exist!");
                return byteArray;
            } else {
                fis = new FileInputStream(file);//创建文件字节输入流
                if ((fis.getChannel().size()) == 0) {//若文件大小为0，则记录日志
                    L.d(TAG, "The FileInputStream has no content!");
                    return byteArray;
                } else {
                    byteArray = new byte[fis.available()];//新建字节数组，文件有多大，字节数组大小就是多大
                    fis.read(byteArray);//读取文件

                }

            }

        } catch (FileNotFoundException e) {
            L.e(e);
            byteArray = null;
        } catch (IOException e) {
            L.e(e);
            byteArray = null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                // A close failure also discards bytes that were already read.
                byteArray = null;
            }
        }
        return byteArray;
    }

    /**
     * Uploads imageUrls[index] and, from the success callback, recurses on index + 1, so files go
     * up strictly one at a time in list order. An error at any index logs, calls onFailure and
     * ends the chain, so later files are not uploaded.
     */
    private void startUploadAfterGetPermissions(List<String> imageUrls, int index) {

        getUploadArgAfterImage(imageUrls.get(index)).subscribe(new Action1<ArrayList<UploadFileResult>>() {
            @Override
            public void call(ArrayList<UploadFileResult> furis) {
                String FileUrl = "";
                for (int i = 0; i < furis.size(); i++) {
                    FileUrl = FileUrl + furis.get(i).FileUrl;
                    if (i != furis.size() - 1) {
                        FileUrl += ",";
                    }
                    // Runs inside the loop after the comma is appended and passes the partial
                    // string as both key and value: for URLs a and b it writes "a," and then
                    // "a,b"; with the single-file list used here, it writes the one URL once.
                    MMKVHelper.setObj8KeyWithoutGson(MMAPID_LOG_FILES_UPLOADED, FileUrl, FileUrl);
                }

                L.d("上傳的文件為：\n" + FileUrl);
                //文件上传完成之后，再调用日志上传接口
                UploadAccessLogFile(FileUrl);

                // The report request has only been subscribed, not completed, when the next file's
                // upload begins.
                if (imageUrls.size() > index + 1) {
                    startUploadAfterGetPermissions(imageUrls, index + 1);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                L.e(e);
                if (uploadInterface != null) {
                    uploadInterface.onFailure();
                }
            }
        });

    }


    /**
     * Picks the files to upload and starts the sequential chain at index 0. A file must exist, be
     * a regular file and be strictly smaller than 8 * 1024 * 1024 = 8388608 bytes, so a file of
     * exactly 8 MiB is dropped. When no file qualifies, it only logs and returns, and no listener
     * callback fires.
     */
    public void AuditFile() {

        String XLogPath = XLogHelper.getXLogFilesPath(mContext);
        ArrayList<String> logFiles = getFilesAllName(XLogPath);
        logFiles = getFilesAllNameExcludeUploaded(logFiles);
        List<String> results = new ArrayList<>();
        // Null here means the directory listing failed.
        if (logFiles == null) {
            L.e("未找到储存Log文件的文件夹");
            return;
        }

        if (logFiles.size() == 0) {
            L.e("未找到储存Log文件的文件夹");
            return;
        }


        //审核是否有满足条件的文件，如果没有，停止上传
        for (String filePath : logFiles) {
            File file = new File(filePath);
            if (file.exists()) {//去掉不存在的和非文件的
                if (file.isFile()) {
                    if (file.length() < 8 * 1024 * 1024) {//去掉超过8M的。包括超过和大于等于限制尺寸的
                        results.add(filePath);
                    }
                }
            }
        }
        //判断最终筛选结果
        if (results.size() == 0) {
            // logFiles is non-empty by this point, so this branch is taken whenever results is
            // empty, including when files were dropped for not existing or not being regular
            // files.
            if (logFiles.size() > 0) {
                L.e("Log文件过大");
                return;
            } else {
                L.e("未找到储存Log文件的文件夹");
                return;
            }
        }
        startUploadAfterGetPermissions(results, 0);
    }

    /**
     * Sends the report with the uploaded URL or URLs, name, remark, token and versionName, each
     * empty when unset; a reply whose resultType is 1 calls onSccess, while any other resultType
     * or an error calls onFailure.
     */
    public void UploadAccessLogFile(String largeFileUrl) {
        String versionName = "";
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionName stays empty when the package lookup fails.
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }

        LogFilesUploaderInterfaces.UploadAccessLogFile uploadRequest =
                new LogFilesUploaderInterfaces.UploadAccessLogFile(new LogFilesUploaderInterfaces.UploadAccessLogFileImpl4HPArg(
                        largeFileUrl, getName(), getRemark(), getUserToken(), versionName));


        Func1<String, ResultBean> uploadResultPreFilter = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String result) {
                return new Gson().fromJson(result, ResultBean.class);
            }
        };

        /*
         * 因為上傳圖片的返回型態的data是字串，所以作如下動作
         */
        Observable<ResultBean> resultimage = UploadImage(mContext, serverOption, uploadRequest, 60 * 1000)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String bean) {

                        Gson gson = new Gson();
                        ResultBean result = gson.fromJson(bean, ResultBean.class);

                        return result;
                    }
                });

        resultimage.subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean bean) {
                if (uploadInterface != null) {

                    if (bean.getResultType() == 1) {
                        uploadInterface.onSccess();

                    } else {
                        uploadInterface.onFailure();

                    }


                } else {
                    return;
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                L.e(e);
                if (uploadInterface != null) {
                    uploadInterface.onFailure();
                }
            }
        });


    }

    /**
     * Null fields read as empty strings, so these getters never hand null to the request
     * arguments.
     */
    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    public String getUserToken() {
        return UserToken == null ? "" : UserToken;
    }

    /**
     * 初始化上傳
     *
     * @param context
     */
    public void init(Context context) {
        // Writes the static fields, so every instance is affected; the server option comes from
        // the IotBackground HTTPS constants for the stored build type.
        mContext = context;
        ServerOption serverTest = ServerOptionConstants.IotBackground.newServerOptionHttpsInstance(MMKVHelper.getBuildType());

        serverOption = serverTest;

    }

    public void setName(String name) {
        Name = name;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Replaces the static server option for all instances; a later init call overwrites it again.
     */
    public void setServerOption(ServerOption serverOption) {
        this.serverOption = serverOption;
    }

    /**
     * Stored statically, so the listener set last, on any instance, receives every outcome.
     */
    public void setUploadInterface(OnUploadInterface uploadInterface) {
        this.uploadInterface = uploadInterface;
    }

    public void setUserToken(String userToken) {
        UserToken = userToken;
    }

    /**
     * 显示弹出框
     * 此Dialog用于提示所需权限被禁止
     */
    public void showMissingPermissionDialog2(Context context) {
        // Returns early while a dialog from this instance is still open; setCancelable(false)
        // keeps back presses and outside taps from closing it, so the two buttons are the only
        // paths that clear the builder.
        if (mAlertDialogBuilder2 != null) {
            return;
        }
        mAlertDialogBuilder2 = new AlertDialog.Builder(context);


        mAlertDialogBuilder2.setCancelable(false);
        mAlertDialogBuilder2.setTitle(context.getString(R.string.permission_help_title));
        mAlertDialogBuilder2.setMessage(context.getString(R.string.permission_help_message_string));

        // 退出按钮
        mAlertDialogBuilder2.setNegativeButton(context.getString(R.string.permission_help_exit_btn),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mAlertDialogBuilder2 != null) {
                            mAlertDialogBuilder2 = null;
                        }

                    }
                });

        // 设置按钮
        mAlertDialogBuilder2.setPositiveButton(context.getString(R.string.permission_help_set_btn),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens this app's details page in the system settings, using mContext's
                        // package name, so init must have run.
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        mContext.startActivity(intent);
                        if (mAlertDialogBuilder2 != null) {
                            mAlertDialogBuilder2 = null;
                        }

                    }
                });
        mAlertDialogBuilder2.show();
    }

    /**
     * isInitUpload becomes true once AuditFile returns, which is before any upload finishes and
     * also when no file was found.
     */
    public void startUpload() {
        AuditFile();
        isInitUpload = true;
    }

    /**
     * Each report request ends in exactly one of these callbacks; a failed file upload also calls
     * onFailure.
     */
    public interface OnUploadInterface {
        void onSccess();

        void onFailure();
    }

    /**
     * Builds one upload Observable per path, reading every file on the calling thread first, then
     * zips them; the zipped list keeps the order of arrFilePaths and is emitted only after every
     * upload has emitted, and an error from any upload ends it with that error.
     */
    public <T extends FileUploaderResultInterface> Observable<ArrayList<T>> uploadMultiFiles1(@NonNull final Context context, ServerOption serverOption,
                                                                                              @NonNull ArrayList<String> arrFilePaths,
                                                                                              UploadLogFilesCallback uploadLogFilesCallback,
                                                                                              final Func1<String, T> preTypeFilter,
                                                                                              int timeoutMS) {
        Context applicationContext = context.getApplicationContext();
        ArrayList<Observable<T>> list = new ArrayList<>();
        int size = arrFilePaths.size();
        for (int i = 0; i < size; i++) {
            final String filePath = arrFilePaths.get(i);

            File file = new File(filePath);
            byte[] byteFile = readFileToByteArray(file);
            HttpRequestable request = uploadLogFilesCallback.createUploadImageRequestable(file.getName(), byteFile);
            Observable<T> observable = UploadImage(applicationContext, serverOption,
                    request, timeoutMS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(preTypeFilter)
                    .map(new Func1<T, T>() {
                        @Override
                        public T call(T furi) {
                            furi.setOriginFilePath(filePath);
                            return furi;
                        }
                    });
            list.add(observable);
        }

        return Observable
                .zip(list, new FuncN<ArrayList<T>>() {
                    @Override
                    public ArrayList<T> call(Object... os) {
                        ArrayList<T> results = new ArrayList<>();
                        for (Object object : os) {
                            // Unchecked cast; each element is the T that preTypeFilter produced
                            // for the same position.
                            results.add((T) object);
                        }
                        return results;
                    }
                });

    }

    /**
     * Chooses by list size: exactly one path uses uploadSingleImage and wraps its result in a
     * list, so both branches emit ArrayList<T>; any other size, zero included, takes the zipped
     * path.
     */
    public <T extends FileUploaderResultInterface> Observable<ArrayList<T>> uploadMutilFiles(@NonNull Context context,
                                                                                             ServerOption serverOption,
                                                                                             UploadLogFilesCallback uploadLogFilesCallback,
                                                                                             @NonNull ArrayList<String> arrFilePaths,
                                                                                             Func1<String, T> preTypeFilter,
                                                                                             int timeoutMS) {

        if (arrFilePaths.size() == 1) {//=1为单张图片合法
            L.d("调用上传单张图片方法");
            String uri = arrFilePaths.get(0);
            return uploadSingleImage(context, serverOption, arrFilePaths.get(0), uploadLogFilesCallback, preTypeFilter, timeoutMS)
                    .map(new Func1<T, ArrayList<T>>() {
                        @Override
                        public ArrayList<T> call(T furi) {
                            ArrayList<T> results = new ArrayList<>();
                            results.add(furi);
                            return results;
                        }
                    });

        } else {
            L.d("调用上传多张图片方法");
            return uploadMultiFiles1(context, serverOption, arrFilePaths, uploadLogFilesCallback, preTypeFilter, timeoutMS);
        }
    }
}
