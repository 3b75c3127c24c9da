/*
 * Schedules background network jobs through WorkManager: one that fetches access permissions for a
 * user, one that fetches the access-area list, and a batch that uploads cached door-opening
 * records. Each public method builds one-time requests that wait for a connected network, then
 * enqueues them as a unique chain under its own name with the REPLACE policy. A new call therefore
 * cancels any pending or running chain of the same name and starts afresh. The upload method reads
 * the keys of a static record cache held by AccessCredentialsDataManager and creates one request
 * per key.
 */
package com.welbelia.access.fun.accesscredentials.model;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.access.fun.accessarea.model.bean.AccessGetAccessAreaListCacheWorker;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessGetPermissionCacheWorker;
import com.welbelia.access.fun.accesscredentials.model.bean.UploadAccessDoOpenDoorRecordCacheWorker;

import java.util.ArrayList;
import java.util.List;

public class AccessUploadCacheDataManager {
    /**
     * Unique chain name for the permission job; because REPLACE is used, a second call cancels a
     * request still waiting under this name.
     */
    public static final String UNIQUE_WORK_NAME_AccessGetPermission="UNIQUE_WORK_NAME_AccessGetPermission";
    public static void startAccessGetPermissionCacheWorker(UserInterface mUser, int mScanType, Context mCtx) {
        // CONNECTED means the job is held until any network is available; it is not limited to
        // unmetered networks.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        List<OneTimeWorkRequest> workRequestList = new ArrayList<>();
        // Token and user id are read from mUser when the call is made, so a null mUser throws here
        // before anything is scheduled; the worker can only read these values under these exact
        // key names.
        Data dataOneTimeWorkRequest = new Data.Builder()
                .putString("KEY_UserToken", mUser.getUserToken())
                .putString("KEY_UserId", mUser.getUserId())
                .putInt("KEY_MODE", mScanType)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(AccessGetPermissionCacheWorker.class)
                .setInputData(dataOneTimeWorkRequest)
                .setConstraints(constraints)
                .build();
        workRequestList.add(oneTimeWorkRequest);
        if (workRequestList.isEmpty()) {
            return;
        }
        // The list holds one request, so the chain is a single job; REPLACE drops an earlier chain
        // of the same name, whatever state it is in.
        WorkManager.getInstance(mCtx)
                .beginUniqueWork(
                        UNIQUE_WORK_NAME_AccessGetPermission,
                        ExistingWorkPolicy.REPLACE,
                        workRequestList)
                .enqueue();
    }

    public static final String UNIQUE_WORK_NAME_GetAccessAreaList="UNIQUE_WORK_NAME_GetAccessAreaList";
    /**
     * Same scheduling shape as the permission job, but the request carries no input values.
     */
    public static void startAccessGetAccessAreaListCacheWorker() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        List<OneTimeWorkRequest> workRequestList = new ArrayList<>();
        Data dataOneTimeWorkRequest = new Data.Builder()
                .build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(AccessGetAccessAreaListCacheWorker.class)
                .setInputData(dataOneTimeWorkRequest)
                .setConstraints(constraints)
                .build();
        workRequestList.add(oneTimeWorkRequest);
        if (workRequestList.isEmpty()) {
            return;
        }
        // The no-argument getInstance relies on WorkManager already being initialized for the
        // process, since no Context is passed here.
        WorkManager.getInstance()
                .beginUniqueWork(
                        UNIQUE_WORK_NAME_GetAccessAreaList,
                        ExistingWorkPolicy.REPLACE,
                        workRequestList)
                .enqueue();
    }

    public static final String UNIQUE_WORK_NAME_MalfunctionGetHouseCacheWorker="UNIQUE_WORK_NAME_MalfunctionGetHouseCacheWorker";

    public static final String UNIQUE_WORK_NAME_UploadAccessCache="UploadAccessCache";

    /**
     * Builds one upload request for each record key in the cache and enqueues them together as one
     * unique chain.
     */
    public static void startUploadAccessDoOpenDoorRecord() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        List<OneTimeWorkRequest> workRequestList = new ArrayList<>();
        // Only the key goes into each request's Data, so the record's arguments stay in the cache
        // map; keys added after this loop get no request until the method is called again.
        for (String key : AccessCredentialsDataManager.sAccessCredentialsDataModel.getAccessDoOpenDoorRecordArgMapCache().keySet()) {
            Data dataOneTimeWorkRequest = new Data.Builder()
                    .putString("KEY_key", key)
                    .build();

            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadAccessDoOpenDoorRecordCacheWorker.class)
                    .setInputData(dataOneTimeWorkRequest)
                    .setConstraints(constraints)
                    .build();
            workRequestList.add(oneTimeWorkRequest);
        }
        // With an empty cache the method returns before touching WorkManager, so an upload chain
        // already queued under this name is left running rather than replaced by nothing.
        if (workRequestList.isEmpty()) {
            return;
        }
        // All requests in the list form the first step of the chain and have no order among them;
        // REPLACE cancels the previous batch, and every key still cached is scheduled again.
        WorkManager.getInstance()
                .beginUniqueWork(
                        UNIQUE_WORK_NAME_UploadAccessCache,
                        ExistingWorkPolicy.REPLACE,
                        workRequestList)
                .enqueue();
    }

}
