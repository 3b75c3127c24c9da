/*
 * Builds and enqueues the WorkManager chain that sends an offline matter: one upload job for each
 * image that has no server URL yet, followed by a SubmitOfflineMatterWorker job.
 * submitOfflineMatterOffline is the entry point. It resets progress, cancels all existing work,
 * saves the matter, creates the upload requests and links them one after another with the submit
 * request last. Each request's WorkInfo is observed under the given activity's lifecycle. A
 * finished upload records its server URL and posts a progress fraction on EVENT_UPLOAD_PROGRESS;
 * failures and the final submit result post an OfflineMatterWorksResultBean on
 * EVENT_OFFLINE_RESULT. Progress lives in static fields that each new submission resets.
 */
package com.welbelia.fun.handover.creator.followUpList.defect.view.SubmitOfflineMatterOther.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.blankj.rxbus.RxBus;
import com.welbelia.fun.handover.creator.followUpList.defect.view.SubmitOfflineMatterOther.model.SubmitOfflineMatterWorker;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OfflineMatterWorksResultBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineImageListBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.UploadMatterImageWorker;
import com.welbelia.utils.resource.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Worker Works
 */
public class OfflineMatterWorks {
    /**
     * RxBus tags. Result beans and progress Doubles are posted under these two tags.
     */
    public final static String EVENT_OFFLINE_RESULT = "EVENT_OFFLINE_RESULT";
    public final static String EVENT_UPLOAD_PROGRESS = "EVENT_UPLOAD_PROGRESS";
    // 定義上傳的進度
    private static Double uploadProgress = 0.0;
    /**
     * Equals the number of upload requests plus one for the submit, and is set at the end of
     * submitOfflineMatterOffline. Posted progress is uploadProgress divided by this: with 3
     * uploads the total is 4, so after 2 uploads the value is 0.5.
     */
    public static int uploadProgressTotal;

    /**
     * Returns the submit request with its observer attached but not enqueued; the caller is
     * responsible for enqueuing it.
     */
    public static OneTimeWorkRequest startSubmitOfflineMatter(FragmentActivity fragmentActivity, String userID) {

        OneTimeWorkRequest work = startSubmitOfflineMatterWorker(fragmentActivity, userID);

        // 底下這裡要小心，應該要存起來，先不要執行
        return work;
    }


    /**
     * Returns the count of finished jobs, not the fraction that is posted on the bus.
     */
    public static Double getUploadProgress() {
        return uploadProgress;
    }


    /**
     * Cancels every WorkManager job in the app, not only the ones built here.
     */
    public static void cancelAllWork() {
        WorkManager.getInstance().cancelAllWork();
    }

    //上傳圖片
    private static void startRQOfflineImageListWorker(final FragmentActivity fragmentActivity,
                                                      final ArrayList<OneTimeWorkRequest> works,
                                                      final String userID,
                                                      final List<RQOfflineMalfunctionImageBean> RQOfflineMalfunctionImageTempList,
                                                      final int malfunctionIndex,
                                                      final List<RQOfflineImageListBean> RQOfflineImageListBeanTempList,
                                                      final int imageListIndex) {
        // Builds an upload request for one image in a malfunction's image list and adds it to
        // works without enqueuing it. On success it writes the returned URL into that list entry
        // and saves the whole matter under userID.
        final RQOfflineImageListBean RQOfflineImageListBeanTemp = RQOfflineImageListBeanTempList.get(imageListIndex);
        String localImageUrl = RQOfflineImageListBeanTemp.getImageLocalUrl();


        // Unlike the other upload path, this one waits for a connected network.
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build();

        // The upload worker reads the local path from "filePath" and returns the server address
        // under "fileURL".
        Data data = new Data.Builder().putString("filePath", localImageUrl).build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadMatterImageWorker.class)
                .setInputData(data)
                .setConstraints(constraints).build();

        works.add(oneTimeWorkRequest);


        // The observer is bound to the activity's lifecycle, so LiveData stops delivering once the
        // activity is destroyed.
        WorkManager.getInstance()
                .getWorkInfoByIdLiveData(oneTimeWorkRequest.getId())
                .observe(fragmentActivity, new Observer<WorkInfo>() {
                    // 每次狀態改變都會回調一次
                    @Override
                    public void onChanged(@Nullable WorkInfo workInfo) {
                        if (workInfo == null) {
                            return;
                        }

                        WorkInfo.State state = workInfo.getState();
                        // Enqueued states are skipped, and only finished states (succeeded,
                        // failed, cancelled) change anything.
                        if (state == WorkInfo.State.ENQUEUED) {
                            return;
                        }

                        if (workInfo.getState().isFinished()) {
                            Data outputData = workInfo.getOutputData();
                            if ("SUCCESS".equals(outputData.getString(SubmitOfflineMatterWorker.RESULT))) {
                                RQOfflineImageListBeanTemp.setImageUrl(outputData.getString("fileURL"));
                                // Puts the updated entry back into its list and the list into its
                                // malfunction. The matter is then reloaded from storage, given the
                                // updated malfunction list and saved again.
                                RQOfflineImageListBeanTempList.set(imageListIndex, RQOfflineImageListBeanTemp);
                                RQOfflineMalfunctionImageBean RQOfflineMalfunctionImageTemp = RQOfflineMalfunctionImageTempList.get(malfunctionIndex);
                                RQOfflineMalfunctionImageTemp.setRQOfflineImageList(RQOfflineImageListBeanTempList);
                                RQOfflineMalfunctionImageTempList.set(malfunctionIndex, RQOfflineMalfunctionImageTemp);
                                SubmitOfflineMatterBean offlineMatterBean = OfflineMatterUtils.getOfflineMatter(userID, SubmitOfflineMatterBean.class);
                                offlineMatterBean.setRQOfflineMalfunctionImage(RQOfflineMalfunctionImageTempList);
                                outputData.getString("fileURL");
                                OfflineMatterUtils.setOfflineMatter(userID, offlineMatterBean);
                                // Each successful upload adds one and posts the new fraction.
                                uploadProgress += 1.0;
                                RxBus.getDefault().post(Double.valueOf(uploadProgress / uploadProgressTotal), EVENT_UPLOAD_PROGRESS);
                            } else {
                                String strErrorMessage = outputData.getString(SubmitOfflineMatterWorker.MESSAGE);
                                // The code falls back to 0 when the failed job wrote none.
                                int iErrorCode = outputData.getInt(SubmitOfflineMatterWorker.CODE, 0);
                                OfflineMatterWorksResultBean temp = new OfflineMatterWorksResultBean(iErrorCode, strErrorMessage);
                                RxBus.getDefault().post(temp, EVENT_OFFLINE_RESULT);
                            }
                        }
                    }
                });
    }


    //上傳圖片
    private static void startRQOfflineMalfunctionImageBeanWorker(final FragmentActivity fragmentActivity, final ArrayList<OneTimeWorkRequest> works, final String localUrl) {

        // Builds an upload request for a single local image, either a point image or a list image,
        // and adds it to works. A successful upload maps localUrl to its server URL so that later
        // lookups skip this image.
        L.d("執漏離線", "創建任務與  --- 本地圖片：" + localUrl, new Object[0]);


        // With no network requirement, WorkManager may start the job while offline, and the upload
        // worker's own result then decides success.
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build();

        Data data = new Data.Builder().putString("filePath", localUrl).build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadMatterImageWorker.class)
                .setInputData(data)
                .setConstraints(constraints).build();

        works.add(oneTimeWorkRequest);
        // Marks this request as the last of the batch so far. The submit is chained after the
        // whole batch.
        OfflineMatterUtils.setOneTimeWorkRequestID(oneTimeWorkRequest.getId() + "");


        WorkManager.getInstance()
                .getWorkInfoByIdLiveData(oneTimeWorkRequest.getId())
                .observe(fragmentActivity, new Observer<WorkInfo>() {
                    // 每次狀態改變都會回調一次
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        if (workInfo == null) {
                            return;
                        }

                        WorkInfo.State state = workInfo.getState();
                        if (state == WorkInfo.State.ENQUEUED) {
                            return;
                        }

                        if (workInfo.getState().isFinished()) {
                            //1.檢查回報狀態，如果都回應成功，就執行送出故障事件

                            Data outputData = workInfo.getOutputData();
                            if ("SUCCESS".equals(outputData.getString(SubmitOfflineMatterWorker.RESULT))) {
                                String url = outputData.getString("fileURL");
                                // SubmitOfflineMatterWorker and later calls to
                                // submitOfflineMatterOffline read this mapping back through
                                // getServerFileURL.
                                OfflineMatterUtils.setServerFileURL(localUrl, url);
                                uploadProgress += 1.0;
                                RxBus.getDefault().post(Double.valueOf(uploadProgress / uploadProgressTotal), EVENT_UPLOAD_PROGRESS);


                                //先判斷是否為最後一個上傳的圖片
                                if (OfflineMatterUtils.getOneTimeWorkRequestID().equals(workInfo.getId() + "")) {
                                    L.e("執漏離線", "啟動最後執行任務", new Object[0]);
                                }
                            } else {
                                String strErrorMessage = outputData.getString(SubmitOfflineMatterWorker.MESSAGE);
                                int iErrorCode = outputData.getInt(SubmitOfflineMatterWorker.CODE, 0);
                                OfflineMatterWorksResultBean temp = new OfflineMatterWorksResultBean(iErrorCode, strErrorMessage);
                                RxBus.getDefault().post(temp, EVENT_OFFLINE_RESULT);
                            }
                        }
                    }
                });
    }

    /**
     * Creates the submit request and attaches its observer. The request is returned for the caller
     * to enqueue or chain.
     */
    private static OneTimeWorkRequest startSubmitOfflineMatterWorker(final FragmentActivity fragmentActivity, final String userID) {
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(false)
                .setRequiresStorageNotLow(false)
                .build();

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(SubmitOfflineMatterWorker.class)
                .setConstraints(constraints).build();

        WorkManager.getInstance()
                .getWorkInfoByIdLiveData(oneTimeWorkRequest.getId())
                .observe(fragmentActivity, new Observer<WorkInfo>() {
                    // 每次狀態改變都會回調一次
                    @Override
                    public void onChanged(@Nullable WorkInfo workInfo) {
                        if (workInfo == null) {
                            return;
                        }
                        WorkInfo.State state = workInfo.getState();
                        if (state == WorkInfo.State.ENQUEUED) {
                            return;
                        }

                        if (workInfo.getState().isFinished()) {
                            Data outputData = workInfo.getOutputData();
                            String result = outputData.getString(SubmitOfflineMatterWorker.RESULT);
                            long malfunctionId = outputData.getLong(SubmitOfflineMatterWorker.MALFUNCTIONID, 0);
                            if ("SUCCESS".equals(result)) {
                                // Saves null as the matter under a null user, the same key form
                                // that submitOfflineMatterOffline uses when it stores the matter.
                                OfflineMatterUtils.setOfflineMatter(null, null);
                                uploadProgress += 1.0;
                                RxBus.getDefault().post(Double.valueOf(uploadProgress / uploadProgressTotal), EVENT_UPLOAD_PROGRESS);
                                // Success is reported with code 1 and the malfunction id returned
                                // by the server.
                                OfflineMatterWorksResultBean temp = new OfflineMatterWorksResultBean(1, "");
                                temp.setMalfunctionId(malfunctionId);
                                RxBus.getDefault().post(temp, EVENT_OFFLINE_RESULT);
                            } else {
                                String strErrorMessage = outputData.getString(SubmitOfflineMatterWorker.MESSAGE);
                                int iErrorCode = outputData.getInt(SubmitOfflineMatterWorker.CODE, 0);
                                OfflineMatterWorksResultBean temp = new OfflineMatterWorksResultBean(iErrorCode, strErrorMessage);
                                RxBus.getDefault().post(temp, EVENT_OFFLINE_RESULT);
                            }
                        }
                    }
                });
        return oneTimeWorkRequest;

    }


    /**
     * 離線狀態下送出作業
     */
    public static void submitOfflineMatterOffline(FragmentActivity fragmentActivity, String userID, SubmitOfflineMatterBean submitOfflineMatterBean) {
        // Progress is reset and all work cancelled before the matter is saved, so jobs from an
        // earlier submission no longer update storage or progress.
        uploadProgress = 0.0;
        WorkManager.getInstance().cancelAllWork();

        // Type 1 is set before saving, so the stored copy carries it.
        submitOfflineMatterBean.setType(1);
        OfflineMatterUtils.setOfflineMatter(null, submitOfflineMatterBean);
        ArrayList<OneTimeWorkRequest> works = new ArrayList<>();

        // Iterates the matter as read back from storage, not the argument object.
        for (RQOfflineMalfunctionImageBean RQOfflineMalfunctionImageTemp : OfflineMatterUtils.getOfflineMatter8UserId().getRQOfflineMalfunctionImage()) {

            String pointLocalUrl = RQOfflineMalfunctionImageTemp.getPointLocalUrl();
            String pointImageURL = OfflineMatterUtils.getServerFileURL(pointLocalUrl);
            // Only images whose mapped URL is empty or shorter than 10 characters get an upload
            // request. A local path that appears twice gets two requests.
            if (TextUtils.isEmpty(pointImageURL) || pointImageURL.length() < 10) {
                //表示不是伺服器圖片連結
                startRQOfflineMalfunctionImageBeanWorker(fragmentActivity, works, pointLocalUrl);
            }
            for (RQOfflineImageListBean RQOfflineImageListTemp : RQOfflineMalfunctionImageTemp.getRQOfflineImageList()) {
                String imageURLTemp = RQOfflineImageListTemp.getImageLocalUrl();
                String serverFileURL = OfflineMatterUtils.getServerFileURL(imageURLTemp);
                if (TextUtils.isEmpty(serverFileURL) || serverFileURL.length() < 10) {
                    //表示不是伺服器圖片連結
                    startRQOfflineMalfunctionImageBeanWorker(fragmentActivity, works, imageURLTemp);
                }
            }

        }


        // With works [A, B, C] the chain is beginWith(A).then(B).then(C).then(submit). Each step
        // runs only after the one before it succeeds.
        WorkContinuation workContinuation = null;
        OneTimeWorkRequest chainedSubmit = null;
        for (int i = 0; i < works.size(); i++) {

            if (i == 0) {
                // The submit request is created once, on the first pass, so only one submit
                // observer is registered.
                chainedSubmit = startSubmitOfflineMatterWorker(fragmentActivity, userID);
                workContinuation = WorkManager.getInstance()
                        .beginWith(works.get(0));
            } else {
                workContinuation = workContinuation.then(works.get(i));
            }

        }

        // With no images left to upload, the submit request is enqueued on its own.
        if (workContinuation == null) {
            OneTimeWorkRequest submitOfflineMatter = startSubmitOfflineMatter(fragmentActivity, userID);
            WorkManager.getInstance().beginWith(submitOfflineMatter).enqueue();
        } else {
            workContinuation.then(chainedSubmit).enqueue();
        }
        // With an empty works list the total is 1, so the submit's own success posts 1.0.
        uploadProgressTotal = works.size() + 1;
    }


}
