/*
 * Background WorkManager job that uploads the single image file named by the "filePath" input and
 * reports the outcome as output Data. doWork subscribes to HandoverV2DataManager's upload
 * observable, then blocks on a CountDownLatch. A callback stores a Result in a one-element array
 * and counts down. Missing user info yields retry, a missing file yields failure code -2, and an
 * upload error or empty result yields failure code -1. Success carries the first returned file
 * URL.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.InterfaceObj;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import rx.functions.Action1;

public class UploadMatterImageWorker extends Worker {


    /**
     * Output keys: RESULT holds "SUCCESS" or "FAILURE", CODE the negative failure code, and
     * MESSAGE an error text.
     */
    public static final String RESULT = "Result";
    public static final String CODE = "code";
    public static final String MESSAGE = "Message";


    public UploadMatterImageWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super( context, workerParams );
    }


    @NonNull
    @Override
    public Result doWork() {

        // An array lets the anonymous callbacks replace the result. It starts as retry, which is
        // what gets returned if the wait below is interrupted.
        final Result[] result = {Result.retry()};
        final CountDownLatch latch = new CountDownLatch( 1 );
        UserBean userInfo = MMKVHelper.getUserBean( UserBean.class);
        // The cached user is passed to the upload call, so without it WorkManager is asked to run
        // the work again later.
        if(userInfo ==null)return Result.retry();
        Data data = getInputData();

        ArrayList<String> file_list = new ArrayList<>();
        String fileURL  = data.getString( "filePath" );
        if(!new File(fileURL).exists()){
            L.e("執漏離線","--- 上傳文件不存在");
            result[0] = Result.failure( new Data.Builder().putInt( CODE,-2 ).putString( MESSAGE, SysRes.getString( getApplicationContext(), R.string.offline_matter_upload_file_error )).putString( RESULT,"FAILURE" ).build() );
            latch.countDown();
        }else {
            L.e( "執漏離線", "--- 上傳文件存在" );
            file_list.add( fileURL );
            HandoverV2DataManager.UploadImageRequestableObservable(userInfo,file_list).subscribe( new Action1<ArrayList<InterfaceObj.UploadImgResult>>() {
                @Override
                public void call(ArrayList<InterfaceObj.UploadImgResult> uploadImgResults) {
                    // Only the first uploaded entry's URL is passed on, under "fileURL". An empty
                    // list counts as failure code -1.
                    if ( uploadImgResults.size() > 0 ) {
                        Data dat= new Data.Builder().putString("fileURL",uploadImgResults.get( 0 ).getFileUrl()).putString( RESULT,"SUCCESS" ).build();
                        result[0] = Result.success( dat);
                    } else {
                       Data dat = new Data.Builder().putInt( CODE, -1 ).putString( MESSAGE, SysRes.getString( getApplicationContext(), R.string.offline_matter_upload_file_error2 )).putString( RESULT,"FAILURE" ).build();

                        result[0] = Result.failure( dat );
                    }
                    latch.countDown();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    String msg = "";
                    // Only ErrorCodeException supplies a server message; any other throwable
                    // leaves MESSAGE as an empty string.
                    if(throwable instanceof ErrorCodeException){
                        RequestStatus requestStatus = ((ErrorCodeException)throwable).getRequestStatus();
                        requestStatus.getStateCode();
                        msg = requestStatus.getStateMsg();
                    }
                    throwable.printStackTrace();

                    Data dat = new Data.Builder().putInt( CODE, -1 ).putString( RESULT,"FAILURE" ).putString( MESSAGE, msg ).build();
                    result[0] = Result.failure( dat);
                    latch.countDown();
                }
            } );
        }


        // Blocks the worker thread until a callback or the missing-file branch counts the latch
        // down, so the returned Result reflects the upload outcome.
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return result[0];
    }
}
