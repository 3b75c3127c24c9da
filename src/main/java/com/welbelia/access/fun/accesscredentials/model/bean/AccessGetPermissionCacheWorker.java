/*
 * A WorkManager job that fetches the user's access credential list once through the shared data
 * model, using the token, user id and mode from its input data. It turns the asynchronous Rx
 * result into a synchronous Worker result. doWork blocks on a latch until the observable's success
 * or error callback fires; success gives success, and error gives failure. A missing token fails
 * at once, before any request is made.
 */
package com.welbelia.access.fun.accesscredentials.model.bean;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.Toast;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import rx.Observable;
import rx.functions.Action1;

public class AccessGetPermissionCacheWorker extends Worker {
    public static final String KEY_UserToken = "KEY_UserToken";
    public static final String KEY_UserId = "KEY_UserId";
    public static final String KEY_MODE = "KEY_MODE";

    private void showInfo(int resId){
        Toast.Short(getApplicationContext(),resId);
    }
    private void showInfo(String info){
        Toast.Short(getApplicationContext(),info);
    }

    public AccessGetPermissionCacheWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * R资源文件调用
     * **/
    private String getResourceString(int id){
        return getApplicationContext().getString(id);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // A one-element array lets the anonymous callbacks assign the result. It starts as retry,
        // which is what gets returned if the wait is interrupted before any callback runs.
        final ListenableWorker.Result[] result = {ListenableWorker.Result.retry()};
        // A count of 1 means the first callback to fire releases the wait.
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        String userToken = getInputData().getString(KEY_UserToken);
        String userId = getInputData().getString(KEY_UserId);
        // The mode defaults to 2 when the input data has none.
        int mode = getInputData().getInt(KEY_MODE, 2);

        if(userToken == null) {
            return ListenableWorker.Result.failure();
        }

        AccessCredentialsServerInterface.GetAccessCredentialsListArg getAccessCredentialsListArg = new AccessCredentialsServerInterface.GetAccessCredentialsListArg(1);
        getAccessCredentialsListArg.setUserToken(userToken);
        getAccessCredentialsListArg.setUserId(userId);
        Observable<List<AccessCredentialsBean>> accessGetPermissionBeanObservable = AccessCredentialsDataManager.sAccessCredentialsDataModel
                .getAccessCredentialsObjListObservable(getAccessCredentialsListArg)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setMode(mode)
                .ignoreNetworkFail()  // 忽略检测网络状态
                .Observable();

        // The callbacks may run on another thread. Each writes the result before calling
        // countDown, and await then guarantees the read at return sees that write.
        accessGetPermissionBeanObservable.subscribe(new Action1<List<AccessCredentialsBean>>(){
            @Override
            public void call(List<AccessCredentialsBean> accessCredentialsBeen) {
                result[0] = ListenableWorker.Result.success();
                countDownLatch.countDown();
            }
        }, new Action1<Throwable>(){
            @Override
            public void call(Throwable throwable) {
                result[0] = ListenableWorker.Result.failure();
                countDownLatch.countDown();
            }
        });

        try {
            // Blocks the worker's background thread until one of the callbacks counts down.
            countDownLatch.await();
        } catch (InterruptedException e) {
            // After an interrupt, the method returns whatever the result holds, which is retry if
            // no callback has run yet.
            e.printStackTrace();
        }

        return result[0];
    }

}
