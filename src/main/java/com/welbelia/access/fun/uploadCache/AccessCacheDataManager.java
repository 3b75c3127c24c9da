/*
 * Schedules a one-time background job that fetches the access-credentials list, allowed to run
 * only while the device has a network connection. The caller's token and user id go into the job's
 * input data under the worker's own key constants, and the request is enqueued as unique work
 * under a fixed name with REPLACE, so a new call takes the place of any job already queued or
 * running under that name.
 */
package com.welbelia.access.fun.uploadCache;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.welbelia.Module.bean.UserInterface;

import java.util.ArrayList;

public class AccessCacheDataManager {

    public static final String UNIQUE_WORK_NAME_UploadPatrolPointsCache = "UploadPatrolPointsCache";
    /**
     * Unique work name for the credentials job; reusing the same name is what lets REPLACE swap
     * out an earlier job.
     */
    public static final String UNIQUE_WORK_NAME_AccessCredentialsObjListCacheWorker = "UNIQUE_WORK_NAME_AccessCredentialsObjListCacheWorker";

    public static void startUploadPatrolPointsCacheWorker(String storageKey) {
    }

    public static void startAccessCredentialsObjListCacheWorker(UserInterface userInterface) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // These keys must be the worker's KEY constants, because the worker reads its input by
        // them and fails at once without a token.
        Data inputData = new Data.Builder()
                .putString(AccessCredentialsObjListCacheWorker.KEY_UserToken, userInterface.getUserToken())
                .putString(AccessCredentialsObjListCacheWorker.KEY_UserId, userInterface.getUserId())
                .build();


        // first task
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AccessCredentialsObjListCacheWorker.class)
                .setInputData(inputData).setConstraints(constraints)
                .build();

        ArrayList<OneTimeWorkRequest> workRequests = new ArrayList<>();
        workRequests.add(request);
        if (workRequests.isEmpty()) return;


        WorkManager.getInstance()
                // 在队列中安排唯一的工作任务，已存在时替换
                .beginUniqueWork(UNIQUE_WORK_NAME_AccessCredentialsObjListCacheWorker, ExistingWorkPolicy.REPLACE, workRequests)
                // 入队立即排队
                .enqueue();
    }
}
