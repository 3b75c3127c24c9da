/*
 * Runs as a WorkManager job that sends a stored offline matter to the server after its images have
 * been uploaded. doWork loads the saved matter and replaces each local image path with the server
 * URL recorded for it. If any image has no usable URL it fails at once with code -2; otherwise it
 * subscribes to the submit observable. It then blocks on a one-count latch until a callback writes
 * the outcome into a one-element array. The output Data keys declared here are read back by the
 * observers that watch this job's WorkInfo.
 */
package com.welbelia.fun.handover.creator.followUpList.defect.view.SubmitOfflineMatterOther.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherDataModel;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherServerInterface;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineImageListBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.ResultBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.concurrent.CountDownLatch;

import rx.functions.Action1;

public class SubmitOfflineMatterWorker extends Worker {
    /**
     * Output keys: CODE is -2 when an image URL is missing, 2 when the request throws, or the
     * server's result type otherwise (1 on success).
     */
    public static final String CODE = "code";
    /**
     * RESULT is "SUCCESS" or "FAILURE", and observers compare it with the string "SUCCESS".
     */
    public static final String RESULT = "Result";
    public static final String MESSAGE = "Message";
    /**
     * MALFUNCTIONID is the id the server returns on success and 0 on any failure.
     */
    public static final String MALFUNCTIONID = "MalfunctionId";

    public SubmitOfflineMatterWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A one-element array lets the anonymous callbacks assign the result. Retry stays in place
        // only if await is interrupted before a callback has run.
        Result[] workerResult = {Result.retry()};
        // The count is 1, and each outcome path counts down exactly once.
        CountDownLatch countDownLatch = new CountDownLatch(1);

        // With no stored user, doWork returns retry at once so WorkManager runs the job again
        // later.
        UserBean userBean = MMKVHelper.getUserBean(UserBean.class);
        if (userBean == null) {
            return Result.retry();
        }

        // 將之前上傳完的圖片 ，將他的url作為 圖片URL帶入
        SubmitOfflineMatterBean offlineMatterBean = OfflineMatterUtils.getOfflineMatter8UserId();
        // The loop does not stop at the first missing URL, so every bean still gets whatever URL
        // was found.
        boolean bUploadFileError = false;
        for (RQOfflineMalfunctionImageBean RQOfflineMalfunctionImageTemp : offlineMatterBean.getRQOfflineMalfunctionImage()) {
            String pointImageURL = OfflineMatterUtils.getServerFileURL(RQOfflineMalfunctionImageTemp.getPointLocalUrl());
            // An empty lookup, or any string under 10 characters such as "abc", counts as not
            // uploaded. OfflineMatterWorks uses the same test to decide which images to upload.
            if (TextUtils.isEmpty(pointImageURL) || pointImageURL.length() < 10) {
                bUploadFileError = true;
            }
            RQOfflineMalfunctionImageTemp.setPointImage(pointImageURL);
            for (RQOfflineImageListBean RQOfflineImageListTemp : RQOfflineMalfunctionImageTemp.getRQOfflineImageList()) {
                String imageURLTemp = OfflineMatterUtils.getServerFileURL(RQOfflineImageListTemp.getImageLocalUrl());
                RQOfflineImageListTemp.setImageUrl(imageURLTemp);

                if (TextUtils.isEmpty(imageURLTemp) || imageURLTemp.length() < 10) {
                    bUploadFileError = true;
                }
            }

        }

        // This branch counts down itself, so the await below returns immediately.
        if (bUploadFileError) {
            Data data = new Data.Builder()
                    .putInt(CODE, -2)
                    .putString(MESSAGE, SysRes.getString(getApplicationContext(), R.string.offline_matter_upload_file_error2))
                    .putString(RESULT, "FAILURE")
                    .build();
            workerResult[0] = Result.failure(data);
            countDownLatch.countDown();
        } else {
            // The latch makes doWork wait for the outcome whether these callbacks run on this
            // thread or on another.
            OtherDataModel.SubmitOfflineMatterObservable(new OtherServerInterface.SubmitOfflineMatterArg(offlineMatterBean))
                    .subscribe(new Action1<ResultBean>() {
                               @Override
                               public void call(ResultBean resultBean) {
                                   // Result type 1 is the only success. Any other value is passed
                                   // through as CODE along with the server's message.
                                   if (resultBean.getResultType() == 1) {
                                       Data data = new Data.Builder()
                                               .putInt(CODE, resultBean.getResultType())
                                               .putLong(MALFUNCTIONID, resultBean.getMalfunctionId())
                                               .putString(RESULT, "SUCCESS")
                                               .build();
                                       workerResult[0] = Result.success(data);
                                       countDownLatch.countDown();
                                   } else {
                                       Data data = new Data.Builder()
                                               .putInt(CODE, resultBean.getResultType())
                                               .putLong(MALFUNCTIONID, 0)
                                               .putString(RESULT, "FAILURE")
                                               .putString(MESSAGE, resultBean.getResultMessage())
                                               .build();
                                       workerResult[0] = Result.failure(data);
                                       countDownLatch.countDown();
                                   }

                               }
                           },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // The message stays empty unless the error is an
                                    // ErrorCodeException that carries a request status.
                                    String errorMsg = "";
                                    if (throwable instanceof ErrorCodeException) {
                                        RequestStatus mRequestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                        mRequestStatus.getStateCode();
                                        errorMsg = mRequestStatus.getStateMsg();
                                    }
                                    throwable.printStackTrace();
                                    // Every thrown error is reported as code 2 with malfunction id
                                    // 0.
                                    Data data = new Data.Builder()
                                            .putInt(CODE, 2)
                                            .putLong(MALFUNCTIONID, 0)
                                            .putString(RESULT, "FAILURE")
                                            .putString(MESSAGE, errorMsg)
                                            .build();
                                    workerResult[0] = Result.failure(data);
                                    countDownLatch.countDown();

                                }
                            });
        }

        // 等待送出結果回來
        try {
            // Without this wait, doWork would return the initial retry before the submit result
            // arrives.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return workerResult[0];
    }
}
