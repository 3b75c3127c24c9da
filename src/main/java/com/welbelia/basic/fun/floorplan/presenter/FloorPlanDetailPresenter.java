/*
 * Loads one floor plan's detail once the view yields a logged-in user, keeps the result for the
 * view, and reports each outcome to an optional listener. updateFloorPlanDetail chains the view's
 * login observable into a detail request. A success stores the bean, and a failure is mapped to an
 * empty or failure screen. Separately, createLocalImageFromServerObservable downloads the plan
 * image through Glide on a new thread and copies it to a timestamped file, whose path is stored in
 * the bean's local image field. The request subscription is cancelled when the view detaches.
 */
package com.welbelia.basic.fun.floorplan.presenter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.floorplan.model.FloorPlanDataManager;
import com.welbelia.basic.fun.floorplan.model.FloorPlanServerInterface;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanBean;
import com.welbelia.basic.fun.floorplan.view.inter.FloorPlanDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FloorPlanDetailPresenter extends BasePresenter<FloorPlanDetailView> {
    private Subscription mSubscription;
    /**
     * Holds the last detail loaded while a view was attached; it stays null until such a success
     * arrives.
     */
    FloorPlanBean floorPlanBean;

    /**
     * Optional and may be null. It is called before the attached-view check, so it hears about
     * results even after the view detaches.
     */
    private OnFloorPlanDetailListener mListener;

    public interface OnFloorPlanDetailListener {
        void onGetFloorPlanDetailSucc(FloorPlanBean floorPlanBean);

        void onGetFloorPlanDetailFail(Throwable throwable);
    }

    /**
     * Returns this so the call can be chained, for example new
     * FloorPlanDetailPresenter().setListener(l).
     */
    public FloorPlanDetailPresenter setListener(OnFloorPlanDetailListener listener) {
        mListener = listener;
        return this;
    }

    public static OnFloorPlanDetailListener getListener(FloorPlanDetailPresenter presenter) {
        return presenter.mListener;
    }

    public FloorPlanDetailPresenter() {
    }

    public void updateFloorPlanDetail(String floorPlanId, String houseFloorInfoId, String handoverFloorPlan) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingFloorPlanDetailUi();
        // Final so the flatMap closure can set the user on it. If the login observable emits more
        // than once, this same argument object is reused for each request.
        final FloorPlanServerInterface.GetFloorPlanDetailArg reqArg =
                new FloorPlanServerInterface.GetFloorPlanDetailArg(floorPlanId, houseFloorInfoId, handoverFloorPlan);
        // The detail request is issued only after the view's login observable emits a user.
        mSubscription = ((FloorPlanDetailView) getView()).showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<FloorPlanBean>>() {
                    @Override
                    public Observable<FloorPlanBean> call(UserInterface userInterface) {
                        reqArg.setUser(userInterface);
                        return FloorPlanDataManager.sFloorPlanDataModel.getBuzObjDetailObservable(reqArg).Observable();
                    }
                })
                .subscribe(new Action1<FloorPlanBean>() {
                    @Override
                    public void call(FloorPlanBean floorPlanBean) {
                        if (getListener(FloorPlanDetailPresenter.this) != null) {
                            getListener(FloorPlanDetailPresenter.this).onGetFloorPlanDetailSucc(floorPlanBean);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        // The bean is stored only while a view is attached. A result that arrives
                        // after detach reaches the listener but leaves getFloorPlanBean returning
                        // the earlier value.
                        FloorPlanDetailPresenter.this.floorPlanBean = floorPlanBean;
                        getView().showFloorPlanDetailUi();
                    }
                }, new Action1<Throwable>() {


                    @Override
                    public void call(Throwable e) {
                        if (getListener(FloorPlanDetailPresenter.this) != null) {
                            getListener(FloorPlanDetailPresenter.this).onGetFloorPlanDetailFail(e);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        // Unlike the creator presenter, this presenter also shows the failure
                        // screen when the common exception utility has handled the error.
                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            getView().showFailFloorPlanDetailUi();
                            return;
                        }
                        // A NoSuchElementException means there is no detail, so the empty screen
                        // is shown instead of the failure screen.
                        if (e instanceof NoSuchElementException) {
                            getView().showEmptyFloorPlanDetailUi();
                            return;
                        }
                        // Every remaining error shows the failure screen. An error code shows the
                        // server message unless the authority utility handles it, and any other
                        // error shows a generic toast.
                        getView().showFailFloorPlanDetailUi();
                        if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView(getView(), requestStatus)) {
                                return;
                            }
                            requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();
                            showInfo(errorMsg);
                            return;
                        }
                        showInfo(R.string.util_toast_failed_get_data);
                        e.printStackTrace();
                    }
                });
    }


    /**
     * Static bridge that the image mapping function uses to create the temporary copy.
     */
    public static String getTempCopyPath(FloorPlanDetailPresenter presenter, File imageFile) throws IOException {

        return presenter.getCopyFilePath(imageFile);
    }

    /**
     * Appends "-temp-" and the current milliseconds to the file name, swaps that name into the
     * full path, and copies the file there. For example, /cache/a.jpg at millis 1000 becomes
     * /cache/a.jpg-temp-1000.
     */
    private String getCopyFilePath(File imageFile) throws IOException {
        String imagePath = imageFile.getName();
        String copyFileName = imagePath + "-temp-" + DateTime.now().getMillis();
        String copyPath = imageFile.getPath().replace(imagePath, copyFileName);
        copy(imageFile, new File(copyPath));
        return copyPath;
    }

    /**
     * The nested finally blocks close the output and then the input. The input is still closed if
     * opening the output throws, and the output is still closed if the transfer throws.
     */
    public void copy(File src, File dst) throws IOException {
        FileInputStream inputStream = new FileInputStream(src);
        try {
            FileOutputStream outputStream = new FileOutputStream(dst);
            try {
                FileChannel in = inputStream.getChannel();
                FileChannel out = outputStream.getChannel();
                in.transferTo(0, in.size(), out);
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }


    /**
     * A bean that already has a local image path is emitted unchanged, with no download.
     */
    public Observable<FloorPlanBean> createLocalImageFromServerObservable(FloorPlanBean floorPlanBean) {
        Observable<FloorPlanBean> originObservable = Observable.just(floorPlanBean);
        if (!TextUtils.isEmpty(floorPlanBean.getLocalImageUrl())) {
            return originObservable;
        }
        // The map runs on a new thread because Glide's get() blocks until the download finishes.
        return originObservable.observeOn(Schedulers.newThread())
                .map(new Func1<FloorPlanBean, FloorPlanBean>() {
                    @Override
                    public FloorPlanBean call(FloorPlanBean floorPlanBean) {
                        try {

                            File imageFile = Glide.with(getContext()).load(floorPlanBean.getHandoverFloorPlan())
                                    .downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                                    .get();
                            // A null download result makes the stream emit null instead of the
                            // bean.
                            if(imageFile==null){
                                return null;
                            }
                            floorPlanBean.setLocalImageUrl(getTempCopyPath(FloorPlanDetailPresenter.this, imageFile));
                        } catch (InterruptedException e) {
                            e.printStackTrace();

                        } catch (ExecutionException e) {
                            e.printStackTrace();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return floorPlanBean;
                    }
                });
    }

    /**
     * Cancels a detail request that is still running when the view detaches.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription !=null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public FloorPlanBean getFloorPlanBean() {
        return floorPlanBean;
    }
}
