/*
 * Displays the access QR code for the credential id passed in the fragment arguments, and opens
 * access-rule text through the container. onViewCreated builds and attaches a QR presenter and a
 * rule-info presenter, wires the views, asks for a code at once and starts a 60-second refresh
 * timer. The presenters report back through the show*Ui callbacks, which switch the ViewAnimator
 * between QR, loading, empty and failure children, or open HTML and dismiss the loading dialog for
 * rule info. onDestroyView detaches both presenters and stops the timer. The nested Builder makes
 * the fragment and passes one flag that decides which failure child an unusable code shows.
 */
package com.welbelia.accessImpl.accessCredentials.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;

import com.welbelia.access.fun.accesscredentials.inter.AccessGetAccessQrCodeView;
import com.welbelia.access.fun.accesscredentials.inter.AccessRuleInfoView;
import com.welbelia.access.fun.accesscredentials.presenter.AccessGetAccessQrCodePresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessRuleInfoPresenter;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;
import com.welbelia.utils.helper.QrHelper;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AccessCredentialsCommonQrCodeFragment extends AccessCredentialsBaseFragment implements AccessGetAccessQrCodeView, AccessRuleInfoView {
    public final static String PAGE_TAG = "AccessCredentialsCommonQrCodeFragment";

    /**
     * Holds the 60-second refresh timer; it is unsubscribed in onDestroyView.
     */
    private Subscription mSubscription;
    /**
     * Both presenters are created in onViewCreated; the click handlers and onDestroyView use them
     * without null checks.
     */
    private AccessRuleInfoPresenter mAccessRuleInfoPresenter;
    private AccessGetAccessQrCodePresenter mAccessGetAccessQrCodePresenter;

    //view
    ImageView mQrCodeIv;
    /**
     * Bound in onCreateView, which runs before onViewCreated wires their listeners.
     */
    TextView mEmptyTv;
    TextView mFailTv;
    TextView mDescriptionTv;
    ViewAnimator mViewAnimator;
    View mRefreshIconIv;

    private void findViews(final View container) {


    }

    private void initArgs() {


    }

    private void initUI() {
        //view操作
        initViews();

        //交互
        setOnInteractListener();
    }

    /**
     * The title bar is only set up when there is no parent fragment; an embedded instance leaves
     * the bar to its parent.
     */
    private void initViews() {
        //没有父级Fragment时，说明是单独进入的，由自己管理toolBar
        if (getParentFragment() == null) {
            getToolBarManager().setTitle(R.string.accesscredentials_ecard);
            mToolBarManager
                    .showInfo(true)
                    .clickInfo(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            // Rule info arrives later through showAccessRuleInfoUi or one of its
                            // empty or fail callbacks.
                            mAccessRuleInfoPresenter.updateCommonAccessRuleInfo();

                        }
                    });
        }


        // A tap anywhere on the animator asks for a new code, whichever child is showing.
        mViewAnimator.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mAccessGetAccessQrCodePresenter.updateAccessCredentialsQr();
            }
        });

    }

    private boolean isAsRequestDataInstantlyPage() {
        // The arguments come from Builder.create; getBoolean returns false when the key is
        // missing.
        return getArguments().getBoolean(Builder.ARG_IsAsRequestDataInstantlyPage);
    }


    private void setOnInteractListener() {
        // 重试刷新按钮
        OnDebouncedClickListener onDebouncedClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();


                mAccessGetAccessQrCodePresenter.updateAccessCredentialsQr();

            }
        };
        // The same debounced listener is shared by four views, so tapping the refresh icon, the
        // code, the empty text or the failure text all retry the load.
        mRefreshIconIv.setOnClickListener(onDebouncedClickListener);
        mQrCodeIv.setOnClickListener(onDebouncedClickListener);
        mEmptyTv.setOnClickListener(onDebouncedClickListener);
        mFailTv.setOnClickListener(onDebouncedClickListener);

        mDescriptionTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The description opens a different rule set from the title-bar info button.
                mAccessRuleInfoPresenter.updateXiMoAccessRuleInfo();
            }
        });


    }


    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity context) {
        // The superclass must set the container first, so dataAction runs after it.
        super.onAttach(context);

        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.accesscredentials_fragment_common_qr, container, false);


        mQrCodeIv = (ImageView) view.findViewById(R.id.qrCodeIv_accesscredentials_fragment_common_qr);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_accesscredentials_fragment_common_qr);
        mFailTv = (TextView) view.findViewById(R.id.failTv_accesscredentials_fragment_common_qr);
        // The description view's id also starts with qrCodeIv; it is a TextView.
        mDescriptionTv = (TextView) view.findViewById(R.id.qrCodeIv_accesscredentials_description);
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.viewAnimator_accesscredentials_fragment_common_qr);
        mRefreshIconIv = view.findViewById(R.id.refresh_iconIv_accesscredentials_fragment_common_qr);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are detached from this view and the timer is unsubscribed, so no refresh
        // calls reach this fragment once its views are gone.
        this.mAccessRuleInfoPresenter.detachView(false);
        this.mAccessGetAccessQrCodePresenter.detachView(false);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Calling super first lets the base class fetch the title bar before initViews uses it
        // through getToolBarManager.
        super.onViewCreated(view, savedInstanceState);

        // getString returns null when the key is absent; that null is passed straight to the
        // presenter.
        String accessCredentialsId = this.getArguments().getString(ARG_AccessCredentialsId);
        this.mAccessGetAccessQrCodePresenter = new AccessGetAccessQrCodePresenter(accessCredentialsId);
        this.mAccessGetAccessQrCodePresenter.attachView(this);

        this.mAccessRuleInfoPresenter = new AccessRuleInfoPresenter();
        this.mAccessRuleInfoPresenter.attachView(this);

        // Listeners are wired before the first request, so the retry views already work if that
        // load fails.
        uiAction();

        // This covers the first code at once, because Observable.interval waits one full period
        // before its first tick.
        mAccessGetAccessQrCodePresenter.updateAccessCredentialsQr();

        //每60秒刷新下二维码
        mSubscription = Observable.interval(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    // Ticks count 0, 1, 2, … at 60, 120 and 180 seconds; observeOn moves them from
                    // the timer thread to the main thread, because the presenter updates views.
                    @Override
                    public void onNext(Long integer) {
                        L.d("------>刷新二維碼：" + integer + " time:" + SystemClock.elapsedRealtime());
                        mAccessGetAccessQrCodePresenter.updateAccessCredentialsQr();

                    }
                });


    }


    //AccessGetAccessQrCodeView
    @Override
    public void showAccessGetAccessQrCodeUi() {
        // A null bitmap from QrHelper is treated the same way as an empty code.
        Bitmap qrBitmap = QrHelper.createQrBitmap(mAccessGetAccessQrCodePresenter.getAccessQrBean().getAccessQRCode());
        if (qrBitmap != null) {
            this.mQrCodeIv.setImageBitmap(qrBitmap);
            // Child 0 is the code image; child 1 is loading, child 3 is failure, and an empty or
            // unusable code shows 2, or 4 when the flag is set.
            this.mViewAnimator.setDisplayedChild(0);
        } else {
            //如果开门界面字段有问题，那就立马显示失败
            if (!isAsRequestDataInstantlyPage()) {
                this.mViewAnimator.setDisplayedChild(2);
            } else {
                mViewAnimator.setDisplayedChild(4);
            }
        }


    }

    //AccessRuleInfoView
    @Override
    public void showAccessRuleInfoUi() {
        // Every rule-info callback dismisses the dialog opened in showLoadingAccessRuleInfoUi, so
        // the dialog closes on success, empty and failure alike.
        dismissLoadingDialog();
        String ruleTitleString = this.mAccessRuleInfoPresenter.getRuleTitleString();
        // The rule content and its title are handed to the container, which shows them as HTML.
        this.getContainerView().openHtmlContent(this.mAccessRuleInfoPresenter.getAccessRuleInfo(), ruleTitleString);
    }

    @Override
    public void showEmptyAccessGetAccessQrCodeUi() {
        //如果开门界面字段有问题，那就立马显示失败
        if (!isAsRequestDataInstantlyPage()) {
            this.mViewAnimator.setDisplayedChild(2);
        } else {
            mViewAnimator.setDisplayedChild(4);
        }
    }

    //AccessRuleInfoView
    @Override
    public void showEmptyAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailAccessGetAccessQrCodeUi() {
        // A failed request shows child 3, whatever the instant-request flag says.
        this.mViewAnimator.setDisplayedChild(3);
    }


    @Override
    public void showFailAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoadingAccessGetAccessQrCodeUi() {
        this.mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showLoadingAccessRuleInfoUi() {
        showLoadingDialog(true);
    }

    public void uiAction() {

        findViews(this.getView());

        initUI();
    }

    /**
     * The Builder is Parcelable so it can travel in a Bundle or Intent; only the flag is written,
     * and the Context is not.
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsCommonQrCodeFragment> implements Parcelable {


        public static final String ARG_IsAsRequestDataInstantlyPage = "IsAsRequestDataInstantlyPage";

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, boolean isAsRequestDataInstantlyPage) {
            super(context);
            mIsAsRequestDataInstantlyPage = isAsRequestDataInstantlyPage;
        }

        //在这个界面，如果获取二维码的时候拿到的字段不对，就立马显示失败.
        private boolean mIsAsRequestDataInstantlyPage = false;


        @Override
        public int describeContents() {
            // No file descriptors are written, so 0 is returned.
            return 0;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel parcel) {
                return new Builder(parcel);
            }

            @Override
            public Builder[] newArray(int i) {
                return new Builder[i];
            }
        };

        public Builder(Parcel parcel) {
            // Reads the single byte that writeToParcel writes: any nonzero value means true.
            mIsAsRequestDataInstantlyPage = parcel.readByte() != 0;
        }

        @Override
        public AccessCredentialsCommonQrCodeFragment create() {
            AccessCredentialsCommonQrCodeFragment accessCredentialsCommonQrCodeFragment = new AccessCredentialsCommonQrCodeFragment();
            Bundle bundle = new Bundle();
            // Only the flag goes into the arguments, and isAsRequestDataInstantlyPage reads it
            // back under the same key.
            bundle.putBoolean(ARG_IsAsRequestDataInstantlyPage, mIsAsRequestDataInstantlyPage);
            accessCredentialsCommonQrCodeFragment.setArguments(bundle);
            return accessCredentialsCommonQrCodeFragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // One byte, 1 for true and 0 for false; it must stay in the same order as the Parcel
            // constructor reads it.
            parcel.writeByte(mIsAsRequestDataInstantlyPage ? (byte) 1 : 0);
        }

    }


}
