/*
 * Uploads one cached door-opening record, named by the KEY_key input string, from a WorkManager
 * background job, and blocks until the RxJava upload reports back. The record is read from the
 * data model's argument cache, and a missing entry counts as already done. On success the cache
 * entry is deleted and the job succeeds. On any error the job fails, and a server error code
 * message is shown as a toast. A CountDownLatch of one joins the asynchronous callbacks to the
 * synchronous doWork return.
 */
package com.welbelia.access.fun.accesscredentials.model.bean;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;

import rx.functions.Action1;

public class UploadAccessDoOpenDoorRecordCacheWorker  extends Worker {

    public static final String KEY_UserToken = "KEY_UserToken";
    public static final String KEY_key = "KEY_key";

    public UploadAccessDoOpenDoorRecordCacheWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * @return 有效的 result
     * Worker.Result.success();
     * Worker.Result.failure();
     * Worker.Result.retry();
     */
    @NonNull
    @Override
    public Result doWork() {

        // One-element array so the anonymous callbacks can write the outcome; it stays retry if
        // the wait is interrupted before either callback runs.
        final Result[] result = new Result[]{Result.retry()};
        CountDownLatch countDownLatch = new CountDownLatch(1);

        String key = getInputData().getString(KEY_key);

        AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg uploadAccessDoOpenDoorRecordArg =
                AccessCredentialsDataManager
                        .sAccessCredentialsDataModel
                        .getAccessDoOpenDoorRecordArgMapCache()
                        .get(key);

        // No cached record for this key, for example a null key or an entry already deleted after
        // an earlier upload, so there is nothing left to send.
        if (uploadAccessDoOpenDoorRecordArg == null) {
            return Result.success();
        }

        AccessCredentialsDataManager
                .sAccessCredentialsDataModel
                .uploadAccessDoOpenDoorRecordObservable(uploadAccessDoOpenDoorRecordArg)
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        // The result is set before countDown so the waiting thread reads the
                        // success value; the cache entry is removed afterwards.
                        result[0] = Result.success();
                        countDownLatch.countDown();

                        AccessCredentialsDataManager.sAccessCredentialsDataModel.deleteUploadAccessDoOpenDoorRecordArgMapCache(uploadAccessDoOpenDoorRecordArg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failure is set for every error type, including NoSuchElementException,
                        // so a failed upload is not retried by this worker.
                        result[0] = Result.failure();
                        countDownLatch.countDown();

                        if (throwable instanceof NoSuchElementException) {
                            // 保留
                        } else if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException e = (ErrorCodeException) throwable;
                            RequestStatus requestStatus = e.getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();

                            showInfo(errorMsg);

                        } else {
                            throwable.printStackTrace();
                        }
                    }
                });

        try {
            // Blocks the worker thread until one of the two callbacks counts down.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return result[0];
    }

    private void showInfo(int resId) {
        Toast.Short(getApplicationContext(), resId);
    }

    private void showInfo(String message) {
        Toast.Short(getApplicationContext(), message);
    }

    private String getResourceString(int resId) {
        return getApplicationContext().getString(resId);
    }


}
