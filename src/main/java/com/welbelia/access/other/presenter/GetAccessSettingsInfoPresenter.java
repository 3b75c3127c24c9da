/*
 * Loads access settings for the logged-in user through an Rx chain. The view supplies the user,
 * the user is set on a request argument, the data model returns the result observable, and the
 * outcome goes to a listener the caller passes in. The two entry points differ only in the number
 * passed to the data model and in whether a loading dialog is shown. Both store their subscription
 * in one field, which detachView cancels.
 */
package com.welbelia.access.other.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.access.other.model.OtherDataModel;
import com.welbelia.access.other.model.OtherServerInterface;
import com.welbelia.access.other.model.bean.AccessSettingsInfoBean;
import com.welbelia.access.other.view.inter.GetAccessSettingsInfoView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class GetAccessSettingsInfoPresenter extends BasePresenter<GetAccessSettingsInfoView> {
    /**
     * Callbacks for one request; both receive the same argument object that was sent, with its
     * user already set.
     */
    public interface Listenner {
        void showGetAccessSettingsInfoSuccUi(OtherServerInterface.GetAccessSettingsInfoArg arg, AccessSettingsInfoBean result);

        void showGetAccessSettingsInfoFailUi(OtherServerInterface.GetAccessSettingsInfoArg arg);
    }

    /**
     * Subscription of the most recent call; each call overwrites it, and detachView cancels
     * whichever one it holds at that moment.
     */
    private Subscription mSubscription;

    /**
     * Returns without a request or a dialog when no view is attached, so in that case the listener
     * is never called.
     */
    public void GetAccessSettingsInfo(Listenner listenner) {
        if (!isViewAttached()) return;

        showLoadingDialog();

        // Created before the chain so that flatMap can fill in the user and both callbacks can
        // hand the same object back to the listener.
        final OtherServerInterface.GetAccessSettingsInfoArg arg = new OtherServerInterface.GetAccessSettingsInfoArg("");
        this.mSubscription = (Subscription) getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<AccessSettingsInfoBean>>() {
                    @Override
                    public Observable<AccessSettingsInfoBean> call(UserInterface userInterface) {
                        arg.setUser(userInterface);
                        // Passes 3 here, where GetAccessSettingsInfoV2 passes 2 to the same
                        // method.
                        return OtherDataModel.AccessGetAccessQRCodeObservable(arg, 3);
                    }
                })
                .subscribe(new Action1<AccessSettingsInfoBean>() {
                               @Override
                               public void call(AccessSettingsInfoBean result) {

                                   // The dialog is dismissed before the attachment check, so it is
                                   // closed even when the view detached while the request was
                                   // running.
                                   dismissLoadingDialog();

                                   if (!isViewAttached()) return;

                                   listenner.showGetAccessSettingsInfoSuccUi(arg, result);
                               }
                           },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                dismissLoadingDialog();

                                if (!isViewAttached()) return;

                                listenner.showGetAccessSettingsInfoFailUi(arg);
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Same request as GetAccessSettingsInfo but with no loading dialog, so neither callback has
     * anything to dismiss.
     */
    public void GetAccessSettingsInfoV2(Listenner listenner) {
        if (!isViewAttached()) return;

        final OtherServerInterface.GetAccessSettingsInfoArg arg = new OtherServerInterface.GetAccessSettingsInfoArg("");
        this.mSubscription = (Subscription) getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<AccessSettingsInfoBean>>() {
                    @Override
                    public Observable<AccessSettingsInfoBean> call(UserInterface userInterface) {
                        arg.setUser(userInterface);
                        return OtherDataModel.AccessGetAccessQRCodeObservable(arg, 2);
                    }
                })
                .subscribe(new Action1<AccessSettingsInfoBean>() {
                               @Override
                               public void call(AccessSettingsInfoBean result) {
                                   if (!isViewAttached()) return;

                                   listenner.showGetAccessSettingsInfoSuccUi(arg, result);
                               }
                           },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()) return;

                                listenner.showGetAccessSettingsInfoFailUi(arg);
                                throwable.printStackTrace();
                            }
                        });
    }

    @Override
    public void detachView(boolean isChangingConfiguration) {
        super.detachView(isChangingConfiguration);

        // Unsubscribing drops any pending result, so neither listener callback runs after detach.
        if (this.mSubscription != null && !mSubscription.isUnsubscribed()) {
            this.mSubscription.unsubscribe();
        }
    }
}
