/*
 * Keeps the state of a report-to-owner form for one malfunction: the selected remark images and
 * the request argument held in the static mArg, which every instance shares until clearCache sets
 * it to null. The view toggles images with onRemarkImageSelected. onPicSelectConfirm then turns
 * the selection map into the arg's sorted image list, reusing entries that already have a local
 * copy. On submit the current user is set on the arg, each image without a local path is
 * downloaded through Glide and copied to a private file, and the arg is sent to the server through
 * DefectDataManager. clearCache deletes those copies, and detachView cancels a pending submit.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.FulReportOwnerOpsView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatterRemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class FulReportOwnerOpsPresenter extends BaseUserPresenter<FulReportOwnerOpsView> {

    /**
     * Static, so it outlives any single presenter and view. The constructor builds it only when it
     * is null, and clearCache sets it back to null. Every method that reads it needs it to be
     * non-null.
     */
    private static DefectServerInterface.StaffUpdateMalfunctionMatterArg mArg;
    /**
     * Holds the running submit request so detachView can cancel it.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(FulReportOwnerOpsView mvpView) {
        super.attachView(mvpView);
    }

    public FulReportOwnerOpsPresenter(String malfunctionId, String ownerId) {

        // A new arg is built only when none exists. While an earlier arg is still held, the
        // malfunctionId and ownerId passed here are not used, so clearCache must run first to
        // start a new report. The new arg starts with an empty image list.
        if (mArg == null) {
            ArrayList<DefectServerInterface.ReportOwnerImage> reportOwnerImages = new ArrayList<>();
            mArg = new DefectServerInterface.StaffUpdateMalfunctionMatterArg(ownerId, 3, "0", "0", "", "0", "0", malfunctionId, "", reportOwnerImages);
        }

    }

    /**
     * Emits the image unchanged right away when it already has a local path. Otherwise it
     * downloads the server image and attaches the path of a private copy. On interruption,
     * execution failure or a copy error it logs the trace and emits the image with its local path
     * still empty. If Glide yields no file it emits null.
     */
    private Observable<DefectServerInterface.ReportOwnerImage> createLocalImageFromServerObservable(DefectServerInterface.ReportOwnerImage reportOwnerImage) {
        Observable<DefectServerInterface.ReportOwnerImage> observable = Observable.just(reportOwnerImage);

        String localImageUrl = reportOwnerImage.getLocalImageUrl();
        if (!TextUtils.isEmpty(localImageUrl)) {
            return observable;
        }

        // Glide's get() blocks until the download ends, so the download and the copy are moved
        // onto a new thread.
        return observable.observeOn(Schedulers.newThread())
                .map(new Func1<DefectServerInterface.ReportOwnerImage, DefectServerInterface.ReportOwnerImage>() {

                    @Override
                    public DefectServerInterface.ReportOwnerImage call(DefectServerInterface.ReportOwnerImage reportOwnerImage) {
                        File file = null;
                        try {
                            // download the original-size image, then work on a private copy of the cached file
                            file = Glide.with(getContext())
                                    .load(reportOwnerImage.getOriginalServiceImageUrl())
                                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .get();
                            if (file == null) {
                                return null;
                            }

                            String localImageUrl = getCopyFilePath(file);
                            reportOwnerImage.setLocalImageUrl(localImageUrl);

                            return reportOwnerImage;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        return reportOwnerImage;
                    }
                });
    }

    /**
     * Copies the file next to itself under its own name plus "-temp-" and the current time in
     * milliseconds, then returns the copy's path. For /cache/abc.0 at millis 1000 the copy is
     * /cache/abc.0-temp-1000. Later steps work with this copy, which the presenter deletes itself
     * in clearCache or onPicSelectConfirm, rather than with Glide's cache file. Throws IOException
     * if the copy fails.
     */
    private String getCopyFilePath(File file) throws IOException {
        String filePath = file.getPath();
        String fileName = file.getName();

        String copyFileName = fileName + "-temp-" + DateTime.now().getMillis();

        String temp2FilePath = filePath.replace(fileName, copyFileName);

        File temp2File = new File(temp2FilePath);
        copy(file, temp2File);

        return temp2FilePath;
    }

    @NonNull
    private Func1<DefectServerInterface.StaffUpdateMalfunctionMatterArg, Observable<DefectServerInterface.StaffUpdateMalfunctionMatterArg>> getLocalImageArg() {
        return new Func1<DefectServerInterface.StaffUpdateMalfunctionMatterArg, Observable<DefectServerInterface.StaffUpdateMalfunctionMatterArg>>() {

            @Override
            public Observable<DefectServerInterface.StaffUpdateMalfunctionMatterArg> call(final DefectServerInterface.StaffUpdateMalfunctionMatterArg staffUpdateMalfunctionMatterArg) {
                ArrayList<DefectServerInterface.ReportOwnerImage> reportImages = staffUpdateMalfunctionMatterArg.getReportOwnerImage();
                return uploadMultiImages(reportImages)
                        .map(new Func1<ArrayList<DefectServerInterface.ReportOwnerImage>, DefectServerInterface.StaffUpdateMalfunctionMatterArg>() {

                            @Override
                            public DefectServerInterface.StaffUpdateMalfunctionMatterArg call(ArrayList<DefectServerInterface.ReportOwnerImage> reportOwnerImages) {
                                staffUpdateMalfunctionMatterArg.setReportOwnerImage(reportOwnerImages);
                                return staffUpdateMalfunctionMatterArg;
                            }
                        });
            }
        };
    }

    @NonNull
    private DefectServerInterface.ReportOwnerImage getReportOwnerImage(FulMatterRemarkBean.MalfunctionImageRemarkImage remarkImage) {
        ArrayList<DefectServerInterface.ReportOwnerImage> reportOwnerImages = mArg.getReportOwnerImage();


        for (DefectServerInterface.ReportOwnerImage reportOwnerImage : reportOwnerImages) {
            long malfunctionImageRemarkImageId = reportOwnerImage.getMalfunctionImageRemarkImageId();
            if (malfunctionImageRemarkImageId == remarkImage.getMalfunctionImageRemarkImageId()) {
                return reportOwnerImage;
            }
        }

        return new DefectServerInterface.ReportOwnerImage(remarkImage);
    }

    /**
     * Deletes each local copy listed in the arg, skipping entries without a path, and then drops
     * the shared arg so the next constructed presenter starts a new one. Methods that read mArg
     * must not run on this instance afterwards while no arg exists.
     */
    public void clearCache() {

        ArrayList<DefectServerInterface.ReportOwnerImage> reportOwnerImages = mArg.getReportOwnerImage();
        for(DefectServerInterface.ReportOwnerImage reportOwnerImage : reportOwnerImages) {
            String localImageUrl = reportOwnerImage.getLocalImageUrl();
            if (TextUtils.isEmpty(localImageUrl)) {
                continue;
            }

            File file = new File(localImageUrl);
            file.delete();
        }

        mArg = null;
    }

    /**
     * Copies the whole source into target through file channels. The nested finally blocks close
     * the output stream and then the input stream, even when opening the output or the transfer
     * throws.
     */
    public void copy(File source, File target) throws IOException {
        FileInputStream fis = new FileInputStream(source);
        try {
            FileOutputStream fos = new FileOutputStream(target);
            try {
                FileChannel inChannel = fis.getChannel();
                FileChannel outChannel = fos.getChannel();

                inChannel.transferTo(0, inChannel.size(), outChannel);
            } finally {
                fos.close();
            }
        } finally {
            fis.close();
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancels an unfinished submit so the download and upload chain stops once the view goes
        // away.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public DefectServerInterface.StaffUpdateMalfunctionMatterArg getArg() {
        return mArg;
    }

    @NonNull
    public Observable<String> getLocalImageUrl(DefectServerInterface.ReportOwnerImage reportOwnerImage) {
        String localImageUrl = reportOwnerImage.getLocalImageUrl();

        if(TextUtils.isEmpty(localImageUrl)){
            return createLocalImageFromServerObservable(reportOwnerImage)
                    .map(new Func1<DefectServerInterface.ReportOwnerImage, String>() {
                        @Override
                        public String call(DefectServerInterface.ReportOwnerImage reportOwnerImage) {
                            return reportOwnerImage.getLocalImageUrl();
                        }
                    });
        }
        return Observable.just(localImageUrl);
    }

    public boolean isAnyImageSelected() {
        // Counts the toggled selections in the arg's map, not the confirmed image list, so it is
        // true right after a tap and before onPicSelectConfirm.
        return mArg.getRemarkImageHashMap().size() > 0;
    }

    public boolean isRemarkImageSelected(FulMatterRemarkBean.MalfunctionImageRemarkImage remarkImage) {
        HashMap<Long, FulMatterRemarkBean.MalfunctionImageRemarkImage> remarkImageHashMap = mArg.getRemarkImageHashMap();
        return remarkImageHashMap.containsKey(remarkImage.getMalfunctionImageRemarkImageId());
    }

    /**
     * Builds the confirmed image list from the selection map. Map values come back in no fixed
     * order, so the list is then sorted by remark image id from high to low. For ids 5 and 9 the
     * comparator gives 9 - 5 = 4, which places 9 first.
     */
    public void onPicSelectConfirm() {
        HashMap<Long, FulMatterRemarkBean.MalfunctionImageRemarkImage> remarkImageHashMap = mArg.getRemarkImageHashMap();

        ArrayList<DefectServerInterface.ReportOwnerImage> reportOwnerImages = new ArrayList<>();

        Collection<FulMatterRemarkBean.MalfunctionImageRemarkImage> remarkImages = remarkImageHashMap.values();
        for (FulMatterRemarkBean.MalfunctionImageRemarkImage remarkImage : remarkImages) {
            DefectServerInterface.ReportOwnerImage reportOwnerImage = getReportOwnerImage(remarkImage);
            reportOwnerImages.add(reportOwnerImage);
        }

        Collections.sort(reportOwnerImages, new Comparator<DefectServerInterface.ReportOwnerImage>() {

            @Override
            public int compare(DefectServerInterface.ReportOwnerImage item1, DefectServerInterface.ReportOwnerImage item2) {
                return (int) (item2.getMalfunctionImageRemarkImageId() - item1.getMalfunctionImageRemarkImageId());
            }
        });
        // Runs before the list is replaced, because after that the old entries and their copy
        // paths can no longer be reached from the arg. Only copies of images that are still
        // selected stay on disk.
        for (DefectServerInterface.ReportOwnerImage oldImage : mArg.getReportOwnerImage()) {
            if (!reportOwnerImages.contains(oldImage) && !TextUtils.isEmpty(oldImage.getLocalImageUrl())) {
                new File(oldImage.getLocalImageUrl()).delete();
            }
        }
        mArg.setReportOwnerImage(reportOwnerImages);
    }

    /**
     * Toggles one image by its remark image id: tapping id 7 once adds it, and tapping it again
     * removes it. The change stays only in the map until onPicSelectConfirm rebuilds the image
     * list.
     */
    public void onRemarkImageSelected(FulMatterRemarkBean.MalfunctionImageRemarkImage remarkImage) {
        long malfunctionImageRemarkImageId = remarkImage.getMalfunctionImageRemarkImageId();

        HashMap<Long, FulMatterRemarkBean.MalfunctionImageRemarkImage> remarkImageHashMap = mArg.getRemarkImageHashMap();
        boolean isRemarkImageSelected = isRemarkImageSelected(remarkImage);

        if (isRemarkImageSelected) {
            remarkImageHashMap.remove(malfunctionImageRemarkImageId);
        } else {
            remarkImageHashMap.put(malfunctionImageRemarkImageId, remarkImage);
        }
    }

    /**
     * Requires remark text first; without it, a prompt is shown and nothing is sent. Otherwise it
     * shows the loading dialog, gets the current user from the view, fills in local copies for the
     * images and sends the arg. A result type of 1 shows the success UI, and any other value shows
     * a failure message.
     */
    public void submit() {
        if (TextUtils.isEmpty(mArg.getRemark())) {
            showInfo(R.string.ful_matter_detail_input_remark_content);
            return;
        }

        if (!isViewAttached()) {
            return;
        }

        showLoadingDialog();
        mSubscription = getView().getFulUser()
                .flatMap(new Func1<FulUserInterface, Observable<ResultBean>>() {

                    @Override
                    public Observable<ResultBean> call(FulUserInterface user) {

                        // The user is written into the shared arg itself, so it stays on the arg
                        // after the request.
                        mArg.setUser(user);

                        return Observable.just(mArg)
                                .flatMap(getLocalImageArg())
                                .flatMap(new Func1<DefectServerInterface.StaffUpdateMalfunctionMatterArg, Observable<ResultBean>>() {

                                    @Override
                                    public Observable<ResultBean> call(DefectServerInterface.StaffUpdateMalfunctionMatterArg arg) {
                                        return DefectDataManager.sDefectDataModel.reportOwnerObservable(arg);
                                    }
                                });
                    }
                })
                .subscribe(new Action1<ResultBean>() {

                    @Override
                    public void call(ResultBean resultBean) {
                        // The loading dialog is dismissed only while the view is attached.
                        if (!isViewAttached()) {
                            return;
                        }
                        dismissLoadingDialog();

                        int resultType = resultBean.getResultType();
                        if (resultType != 1) {
                            showInfo(R.string.ful_defect_detail_submit_fail);
                            return;
                        }

                        getView().showReportOwnerSuccUi();
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        dismissLoadingDialog();
                        // Errors handled by the common handler end here, without the failure UI.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }

                        // A NoSuchElementException only dismisses the dialog and shows no failure
                        // UI or message.
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }

                        getView().showReportOwnerFailUi();
                        // Server errors show the status message from the response. Other errors
                        // are only logged after the failure UI is shown.
                        if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                            RequestStatus requestStatus = errorCodeException.getRequestStatus();
                            requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();
                            showInfo(errorMsg);

                        } else {
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds one observable per image and zips them, so the list is emitted once, after every
     * image has finished, and keeps the input order.
     */
    public Observable<ArrayList<DefectServerInterface.ReportOwnerImage>> uploadMultiImages(@NonNull ArrayList<DefectServerInterface.ReportOwnerImage> reportOwnerImages) {

        ArrayList<Observable<DefectServerInterface.ReportOwnerImage>> observables = new ArrayList<>();

        for (DefectServerInterface.ReportOwnerImage reportOwnerImage : reportOwnerImages) {
            Observable<DefectServerInterface.ReportOwnerImage> reportOwnerImageObservable = createLocalImageFromServerObservable(reportOwnerImage);
            observables.add(reportOwnerImageObservable);
        }

        // A zip over no sources would complete without emitting, which would end the submit chain
        // before reportOwnerObservable. An empty list is emitted instead, so a report with no
        // images is still sent.
        if (observables.isEmpty()) {
            return Observable.just(new ArrayList<DefectServerInterface.ReportOwnerImage>());
        }

        Observable<ArrayList<DefectServerInterface.ReportOwnerImage>> observable = Observable.zip(observables, new FuncN<ArrayList<DefectServerInterface.ReportOwnerImage>>() {

            @Override
            public ArrayList<DefectServerInterface.ReportOwnerImage> call(Object... args) {
                ArrayList<DefectServerInterface.ReportOwnerImage> reportOwnerImages = new ArrayList<>();
                for (Object arg : args) {
                    reportOwnerImages.add((DefectServerInterface.ReportOwnerImage) arg);
                }
                return reportOwnerImages;
            }
        });
        return observable;
    }
}
