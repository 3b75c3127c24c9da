/*
 * Shows one access credential as a QR code and, on request, the access rules text. It implements
 * two view interfaces and attaches itself to two presenters created in onViewCreated: the QR
 * presenter, given the credential id read from the fragment arguments, and the rule-info
 * presenter. The QR callbacks switch a ViewAnimator between the QR image, loading, empty and
 * failure children. The rule-info callbacks show and dismiss a loading dialog and open the rules
 * as HTML. The QR load starts once the view is created and again whenever the animator is tapped,
 * and both presenters are detached in onDestroyView.
 */
package com.welbelia.accessImpl.accessCredentials.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;

import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsQrView;
import com.welbelia.access.fun.accesscredentials.inter.AccessRuleInfoView;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsQrCodePresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessRuleInfoPresenter;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import rx.Subscription;

public class AccessCredentialsQrCodeFragment extends AccessCredentialsBaseFragment implements
        AccessCredentialsQrView, AccessRuleInfoView {

    public static final String PAGE_TAG = "AccessCredentialsQrCodeFragment";

    /**
     * Like the other page builders, it has no fields, so parceling writes nothing and CREATOR
     * returns a new no-arg Builder. create attaches an empty arguments bundle.
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsQrCodeFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        public Builder() {
        }

        @Override
        public AccessCredentialsQrCodeFragment create() {
            AccessCredentialsQrCodeFragment f = new AccessCredentialsQrCodeFragment();
            Bundle args = new Bundle();
            f.setArguments(args);
            return f;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public String getPageTag() {
            return AccessCredentialsQrCodeFragment.PAGE_TAG;
        }
    }


    /**
     * 二维码ImageView
     */
    ImageView mQrCodeIv;
    /**
     * 空TextView
     */
    TextView mEmptyTv;
    /**
     * 不可用TextView
     */
    TextView mFailTv;

    /**
     * 控件，切换显示空TextView，不可用TextView或二维码ImageView
     */
    ViewAnimator mViewAnimator;

    /**
     * 电子通行证二维码Presenter
     */
    private AccessCredentialsQrCodePresenter mAccessCredentialsQrCodePresenter;
    private Subscription mSubscription;

    /**
     * 电子通行证规则Presenter
     */
    private AccessRuleInfoPresenter mAccessRuleInfoPresenter;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    public void dataAction() {
        initArgs();
    }

    private void initArgs() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.accesscredentials_fragment_qr, container, false);
        mQrCodeIv = rootView.findViewById(R.id.qrCodeIv_accesscredentials_fragment_qr);
        mEmptyTv = rootView.findViewById(R.id.emptyTv_accesscredentials_fragment_qr);
        mFailTv = rootView.findViewById(R.id.failTv_accesscredentials_fragment_qr);
        mViewAnimator = rootView.findViewById(R.id.viewAnimator_accesscredentials_fragment_qr);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both presenters are created only in onViewCreated, so this relies on that method having
        // run for the current view.
        mAccessRuleInfoPresenter.detachView(false);
        mAccessCredentialsQrCodePresenter.detachView(false);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The credential id is read from the "ARG_AccessCredentialsId" argument and fixed into the
        // QR presenter when it is constructed. A new presenter pair is built each time a view is
        // created.
        String id = getArguments().getString("ARG_AccessCredentialsId");
        mAccessCredentialsQrCodePresenter = new AccessCredentialsQrCodePresenter(id);
        mAccessCredentialsQrCodePresenter.attachView(this);
        mAccessRuleInfoPresenter = new AccessRuleInfoPresenter();
        mAccessRuleInfoPresenter.attachView(this);
        // Both presenters are attached before uiAction and before the first QR request, because
        // the toolbar and animator listeners set up in uiAction call into them.
        uiAction();
        mAccessCredentialsQrCodePresenter.updateAccessCredentialsQr();
    }

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private void findViews(View rootView) {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.accesscredentials_ecard);
        // The toolbar info button requests the shared access rules. The result comes back through
        // the AccessRuleInfoView callbacks further down.
        mToolBarManager.showInfo(true).clickInfo(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mAccessRuleInfoPresenter.updateCommonAccessRuleInfo();
            }
        });

        // Tapping anywhere on the animator requests the QR again, which is how a retry is made
        // from the empty or failure child.
        mViewAnimator.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mAccessCredentialsQrCodePresenter.updateAccessCredentialsQr();
            }
        });
    }

    private void setOnInteractListener() {
    }

    @Override
    public void showAccessCredentialsQrUi(Bitmap accessCredentialsQr) {
        // The callbacks use these child indices: 0 for the QR image, 1 for loading, 2 for empty
        // and 3 for failure, so the layout must keep its children in that order. A null bitmap is
        // treated like an empty result and shows child 2.
        if (accessCredentialsQr != null) {
            mQrCodeIv.setImageBitmap(accessCredentialsQr);
            mViewAnimator.setDisplayedChild(0);
        } else {
            mViewAnimator.setDisplayedChild(2);
        }
    }

    @Override
    public void showEmptyAccessCredentialsQrUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailAccessCredentialsQrUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showLoadingAccessCredentialsQrUi() {
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showLoadingAccessRuleInfoUi() {
        // The rule-info load uses a dialog rather than an animator child, so the QR state
        // underneath is left alone. Each of the three outcome callbacks below dismisses the
        // dialog.
        showLoadingDialog(true);
    }

    @Override
    public void showAccessRuleInfoUi() {
        dismissLoadingDialog();
        // The title and HTML body are read back from the presenter at this point and handed to the
        // container view, which opens them as HTML content.
        final String title = mAccessRuleInfoPresenter.getRuleTitleString();
        getContainerView().openHtmlContent(mAccessRuleInfoPresenter.getAccessRuleInfo(), title);
    }

    @Override
    public void showEmptyAccessRuleInfoUi() {
        // Empty and failed rule loads only close the dialog; nothing else is shown.
        dismissLoadingDialog();
    }

    @Override
    public void showFailAccessRuleInfoUi() {
        dismissLoadingDialog();
    }
}
