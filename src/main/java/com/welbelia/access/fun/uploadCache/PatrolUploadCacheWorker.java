/*
 * Background worker for uploading cached patrol data, whose debug output goes both to the log and
 * to a broadcast. doWork reads its two input keys, sends a start message, then waits on a
 * one-count latch and returns the result stored in a one-element array, which starts as retry.
 */
package com.welbelia.access.fun.uploadCache;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.Toast;

import java.util.concurrent.CountDownLatch;

public class PatrolUploadCacheWorker extends Worker {

    public static final String KEY_UserToken = "KEY_UserToken";
    /**
     * Input-data key under which the storage key for the cached patrol task and points is passed
     * in.
     */
    public static final String KEY_StorageKey4PatrolTaskAndPoint = "KEY_StorageKey4PatrolTaskAndPoint";

    private void showInfo(int infoId) {
        Toast.Short(getApplicationContext(), infoId);
    }

    private void showInfo(String str) {
        Toast.Short(getApplicationContext(), str);
    }

    public PatrolUploadCacheWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    private String getResourceString(int stringId) {
        return getApplicationContext().getString(stringId);
    }

    /**
     * Broadcasts the text in an intent with action Patrol_Log and extra Patrol_Log_Message, so any
     * receiver registered for that action can show it; it is static and can be called with any
     * context.
     */
    public static void sendLogSender(Context context, String message) {
        Intent sender = new Intent("Patrol_Log");
        sender.putExtra("Patrol_Log_Message", message);
        context.sendBroadcast(sender);
    }

    /**
     * Each debug message goes both to the error log under this class's tag and out as a Patrol_Log
     * broadcast.
     */
    private void showDebugMessage(String message) {
        L.e("PatrolUploadCacheWorker", message);
        sendLogSender(getApplicationContext(), message);
    }

    /**
     * The message and error text are joined directly with no separator, between a fixed prefix and
     * suffix.
     */
    private void afterFail(String message, String errorMessage) {
        showDebugMessage("打點數據上傳任務失敗：" + message + errorMessage + "，結束不重啟「測試版提示，正式不存在」");
    }

    @NonNull
    @Override
    public Result doWork() {

        Result[] workerResult = {Result.retry()};

        CountDownLatch countDownLatch = new CountDownLatch(1);

        getInputData().getString(KEY_UserToken);
        getInputData().getString(KEY_StorageKey4PatrolTaskAndPoint);

        showDebugMessage("=====後台任務SubmitPatrolTaskWork開始提交「測試版提示，正式不存在」");

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return workerResult[0];
    }


}
