/*
 * Background worker that fetches the access-credentials list once and reports success or failure
 * to WorkManager. doWork reads the token and user id from its input data, builds the request
 * argument, subscribes to the credentials data model's observable, and blocks on a one-count latch
 * until one of the two callbacks fires. The outcome is held in a one-element array so the callback
 * lambdas can assign it, and that stored value becomes the return value.
 */
package com.welbelia.access.fun.uploadCache;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.utils.resource.Toast;

import java.util.concurrent.CountDownLatch;

public class AccessCredentialsObjListCacheWorker extends Worker {

    public static final String KEY_UserToken = "KEY_UserToken";
    public static final String KEY_UserId = "KEY_UserId";

    private void showInfo(int infoId) {
        Toast.Short(getApplicationContext(), infoId);
    }

    private void showInfo(String str) {
        Toast.Short(getApplicationContext(), str);
    }

    public AccessCredentialsObjListCacheWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    private String getResourceString(int stringId) {
        return getApplicationContext().getString(stringId);
    }

    @NonNull
    @Override
    public Result doWork() {

        // Starts as retry, which is returned only if the wait is interrupted before either
        // callback has set a result.
        Result[] workerResult = {Result.retry()};

        CountDownLatch countDownLatch = new CountDownLatch(1);

        String userToken = getInputData().getString(KEY_UserToken);
        String userId = getInputData().getString(KEY_UserId);
        // A missing token ends the job as failure without retry; a null user id is not checked and
        // is passed on as is.
        if (userToken == null) {
            return Result.failure();
        }

        AccessCredentialsServerInterface.GetAccessCredentialsListArg arg = new AccessCredentialsServerInterface.GetAccessCredentialsListArg(1);
        arg.setUserToken(userToken);
        arg.setUserId(userId);

        AccessCredentialsDataManager.sAccessCredentialsDataModel
                .getAccessCredentialsObjListObservable(arg)
                .setMode(2)
                .Observable()
                .subscribe((AccessCredentialsBean) -> {
                    // Any emitted value counts as success; the bean itself is not used here.
                    workerResult[0] = Result.success();
                    countDownLatch.countDown();
                }, (onError) -> {
                    workerResult[0] = Result.failure();
                    countDownLatch.countDown();
                })
        ;

        try {
            // doWork runs on a background thread, so blocking here turns the asynchronous callback
            // into the synchronous result WorkManager expects.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return workerResult[0];
    }
}
