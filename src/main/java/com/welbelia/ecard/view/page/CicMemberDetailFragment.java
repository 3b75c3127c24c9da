/*
 * Shows the user's member card: a card image, the member number and a QR code, with a ViewAnimator
 * switched between content (0), loading (1), empty (2) and failure (3). Two presenters feed it:
 * the user-detail presenter drives the card and QR through the UserDetailView callbacks, while the
 * e-card info presenter only wires the title-bar icon that opens the rules page. The lifecycle
 * fixes the order: onAttach stores the container activity, onCreateView creates the presenters,
 * and onViewCreated binds the views before the first detail request. After each successful load, a
 * one-shot timer re-requests the detail when the QR code's validity ends. Pausing cancels that
 * timer and resuming reloads, and the screen is held at full brightness while the page is resumed.
 */
package com.welbelia.ecard.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.ecard.PersonalCenterActivity;
import com.welbelia.ecard.pub.user.presenter.ECardInfoPresenter;
import com.welbelia.ecard.pub.user.presenter.UserDetailPresenter;
import com.welbelia.ecard.pub.user.view.inter.ECardContainerView;
import com.welbelia.ecard.pub.user.view.inter.ECardInfoView;
import com.welbelia.ecard.pub.user.view.inter.UserDetailView;
import com.welbelia.ecard.view.base.PersonalCenterFragmentBuilder;
import com.welbelia.utils.helper.QrHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 个人中心界面 --> CIC会员详情界面
 */
public class CicMemberDetailFragment extends CaBaseViewFragment
        implements UserBadAuthorityView<UserInterface>, ECardInfoView, UserDetailView {

    public final static String PAGE_TAG = "CicMemberDetailFragment";

    protected ECardContainerView mContainerView;
    private UserDetailPresenter mUserDetailPresenter;
    private ECardInfoPresenter mECardInfoPresenter;
    private Subscription mSubscription; // 二维码有效期结束后刷新

    ImageView mCardIv;
    TextView mNoTv;
    ImageView mQrCodeIv;    // 二维码显示
    TextView mEmptyTv, mFailTv;
    ViewAnimator mViewAnimator;

    private void findViews(View view) {
        mNoTv = view.findViewById(R.id.NoTv_personal_center_fragment_cic_member_info);
        mCardIv = (ImageView) view.findViewById(R.id.member_ic_card_personal_center_fragment);
        mQrCodeIv = view.findViewById(R.id.qrCodeIv_personal_center_fragment_cic_member_info);
        mEmptyTv = view.findViewById(R.id.emptyTv_personal_center_fragment_cic_member_info);
        mFailTv = view.findViewById(R.id.failTv_personal_center_fragment_cic_member_info);
        mViewAnimator = view.findViewById(R.id.viewAnimator_personal_center_fragment_cic_member_info);
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        ((PersonalCenterActivity) getActivity()).getTitleBarManager()
                .getTitleView().setText(getString(R.string.resident_card));
    }

    private void setOnInteractListener() {
    }

    /**
     * The brightness change takes effect only when the modified attributes are written back to the
     * window.
     */
    private void setWindowBrightness(float bright) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = bright;
        window.setAttributes(lp);
    }

    /**
     * Runs from onCreateView, so both presenters exist before onViewCreated asks for user detail
     * and before onDestroyView detaches them. The e-card info request starts here, before the
     * views are bound, and its callbacks touch only the activity's title bar.
     */
    @NonNull
    public void createPresenter() {
        mUserDetailPresenter = new UserDetailPresenter();
        mUserDetailPresenter.attachView(this);

        mECardInfoPresenter = new ECardInfoPresenter("37");
        mECardInfoPresenter.attachView(this);
        mECardInfoPresenter.updateECardInfo();
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    /**
     * The container reference is set only when the host activity implements ECardContainerView;
     * getUser and the show*UiAction methods delegate to it, so they need such a host.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof ECardContainerView) {
            mContainerView = (ECardContainerView) context;
            mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        }
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.personal_center_fragment_cic_member_info, container, false);

        createPresenter();

        return viewLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenters are detached here, and onCreateView builds new ones if the view is
        // created again.
        mUserDetailPresenter.detachView(false);
        mECardInfoPresenter.detachView(false);
        // With the reference cleared, onResume will not reload until showUserDetailUi schedules a
        // new timer.
        mSubscription = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Restores the system brightness so the full-brightness override set in onResume does not
        // outlive the page.
        SysRes.setWindowBrightnessOverrideNone(getActivity());

        // Cancels a pending QR refresh while the page is hidden; the null check covers a pause
        // before the first detail load.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        SysRes.setWindowBrightnessOverrideFull(getActivity());

        // A cancelled timer means the QR code may have expired while the page was paused, so the
        // detail is fetched again, and a successful load schedules a new timer through
        // showUserDetailUi.
        if (mSubscription != null && mSubscription.isUnsubscribed()) {
            mUserDetailPresenter.updateUserDetail();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before the request, because its callbacks switch the ViewAnimator
        // and fill the card views.
        uiAction();
        mUserDetailPresenter.updateUserDetail();
    }

    @Override
    public void showECardInfoUi() {
        ((PersonalCenterActivity) getActivity()).getTitleBarManager()
                .onClickECardCicMemberQrDesc(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        // The rules content is read at click time, so it reflects whatever the
                        // e-card info presenter has loaded by then.
                        String contentStr = mECardInfoPresenter.getContentStr();
                        ((PersonalCenterActivity) getActivity()).openHtmlContent(contentStr,
                                getString(R.string.resident_card_rule));
                    }
                });
    }

    @Override
    public void showEmptyECardInfoUi() {
    }

    @Override
    public void showEmptyUserDetailUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailECardInfoUi() {
    }

    @Override
    public void showFailUserDetailUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showIdentityInvalidationUiAction(String info) {
        mContainerView.showIdentityInvalidationUiAction(info);
    }

    @Override
    public void showKickOutUiAction(String info) {
        mContainerView.showKickOutUiAction(info);
    }

    @Override
    public void showLoadingECardInfoUi() {
    }

    @Override
    public void showLoadingUserDetailUi() {
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showPermissionRejectUiAction(String info) {
        mContainerView.showPermissionRejectUiAction(info);
    }

    @Override
    public void showUserDetailUi() {
        final UserBean userBean = mUserDetailPresenter.getUserBean();

        // If no bitmap is produced, the previous QR image stays in place.
        Bitmap qrBitmap = QrHelper.createQrBitmap(userBean.getCICMemberQRCode());
        if (qrBitmap != null) {
            mQrCodeIv.setImageBitmap(qrBitmap);
        }

        // The bundled card drawable shows while the remote card image loads.
        Glide.with(this)
                .load(userBean.getCICMemberImage())
                .placeholder(R.drawable.member_ic_card)
                .into(mCardIv);

        String noStr = "No.:" + userBean.getUserName();
        mNoTv.setText(noStr);

        // One-shot timer: with an effective duration of 60, the detail is reloaded 60 seconds
        // later, which calls this method again and schedules the next timer, so the QR code keeps
        // renewing while the page is resumed. The result is observed on the main thread because
        // the reload's callbacks update views.
        mSubscription = Observable.timer(userBean.getQRCodeEffectiveDuration(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mUserDetailPresenter.updateUserDetail();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged, and no further refresh is scheduled in that
                        // case.
                        throwable.printStackTrace();
                    }
                });

        // The content child is shown only after the QR code, card, number and timer are set.
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    public static class Builder extends PersonalCenterFragmentBuilder<CicMemberDetailFragment> {
        @Override
        public CicMemberDetailFragment create() {
            CicMemberDetailFragment cicMemberDetailFragment = new CicMemberDetailFragment();
            // An empty argument bundle keeps getArguments() non-null for the new fragment.
            cicMemberDetailFragment.setArguments(new Bundle());
            return cicMemberDetailFragment;
        }

        public Builder(Context context) {
            super(context);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }
}
