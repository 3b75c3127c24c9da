package com.welbelia.accessImpl.accessCredentials.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.access.fun.accessControl.AccessControlModule;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsDoorOperationsView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsListView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsOperationsView;
import com.welbelia.access.fun.accesscredentials.inter.AccessGetAccessQrCodeView;
import com.welbelia.access.fun.accesscredentials.inter.AccessRuleInfoView;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsDoorArg;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsDoorOperationPresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsListPresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessGetAccessQrCodePresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessRuleInfoPresenter;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;
import com.welbelia.utils.RxBlueToothPermissionsUtils;
import com.welbelia.utils.helper.QrHelper;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccessCredentialsDoorAccessFragment extends AccessCredentialsBaseFragment implements
        AccessCredentialsDoorOperationsView, AccessCredentialsListView, AccessCredentialsOperationsView,
        AccessGetAccessQrCodeView, AccessRuleInfoView {
    /**
     * Used both as the Builder's page tag and as the log tag in showLog.
     */
    public static final String PAGE_TAG = "AccessCredentialsDoorAccessFragment";
    RecyclerView mRecyclerView;
    TextView mEmptyTv;
    TextView mFailTv;
    TextView mUserTips;
    EditText mEditNo;
    private RelativeLayout mQrRL;
    private ImageView mQrImageView;
    /**
     * The cached tip and the time it stops being shown; because the time starts at now,
     * setUserTipsTv shows "_" until showUserTips is first called.
     */
    private String mUserTipsCacheString;
    private DateTime mUserTipsDisappearTime = DateTime.now();
    NestedScrollView mLogSv;
    TextView mLogTv;
    private LinearLayoutManager mLinearLayoutManager;
    private LayoutInflater mLayoutInflater;
    public ImageView mOpenDoorIv;
    public ImageView mLoadingIv;
    ViewAnimator mViewAnimator;
    View mLogControl;
    private View mTipBtn;
    private int selectedPosition = -1;
    private AccessCredentialsListPresenter mAccessCredentialsListPresenter;
    private AccessCredentialsDoorOperationPresenter mAccessCredentialsDoorOperationPresenter;
    private AccessGetAccessQrCodePresenter mAccessGetAccessQrCodePresenter;
    private AccessRuleInfoPresenter mAccessRuleInfoPresenter;
    private Subscription mUserTipsRefreshSubscription;
    /**
     * Handler and runnable for the 5000 ms fallback that ends the door animation if
     * stopDoorActionAnimation is not called in time.
     */
    private Handler mDoorActionHandler;
    private Runnable mDoorActionFallback;


    /**
     * Holds only the most recent subscriber of showFilteredAccessCredentialsListUi; a later
     * subscription replaces it.
     */
    private Subscriber<? super AccessCredentialsBean> mChooseAccessCredentialSubscriber;
    /**
     * Set on each subscription to getOriginalDoorAccessCredentialsObservable and fed by
     * dealGetOriginalLiftAcListSubscriber whenever the list presenter reports a result.
     */
    private Subscriber<? super List<AccessCredentialsBean>> mGetOriginalDoorAcListSubscriber;
    /**
     * Bundle key written by Builder.create and read back in onViewCreated to build the list
     * presenter.
     */
    public static final String ARG_HardwareTypeList4Show = "ARG_HardwareTypeList4Show";

    /**
     * Parcelable builder whose only parceled state is the hardware-type list; create() hands that
     * list to the fragment through its arguments.
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsDoorAccessFragment> implements Parcelable {
        private ArrayList<String> mHardwareTypeList4Show;


        /**
         * The context constructor fills the list with the five codes "1", "5", "6", "7" and "8".
         */
        public Builder(Context context) {
            super(context);
            mHardwareTypeList4Show = new ArrayList<>();
            mHardwareTypeList4Show.add("1");
            mHardwareTypeList4Show.add("5");
            mHardwareTypeList4Show.add("6");
            mHardwareTypeList4Show.add("7");
            mHardwareTypeList4Show.add("8");
        }

        @Override
        public AccessCredentialsDoorAccessFragment create() {
            AccessCredentialsDoorAccessFragment fragment = new AccessCredentialsDoorAccessFragment();

            Bundle args = new Bundle();
            // ArrayList is Serializable, so onViewCreated can cast getSerializable back to
            // ArrayList<String> with the same key.
            args.putSerializable(ARG_HardwareTypeList4Show, mHardwareTypeList4Show);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the list is written, so a Builder rebuilt from a parcel keeps the list but not
            // what super(context) stored.
            dest.writeStringList(this.mHardwareTypeList4Show);
        }

        /**
         * Leaves mHardwareTypeList4Show null, so create() would put a null list into the
         * arguments.
         */
        public Builder() {
        }

        public Builder(Parcel in) {
            this.mHardwareTypeList4Show = in.createStringArrayList();
        }

        /**
         * Required by Parcelable so the framework can rebuild a Builder through the Parcel
         * constructor.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    private void initArgs() {
    }

    /**
     * An empty field is written back as "1" and 1 is returned; otherwise the text goes to
     * Integer.parseInt, which throws NumberFormatException for non-numeric text such as "a".
     */
    private int getNo() {
        if (TextUtils.isEmpty(mEditNo.getText().toString())) {
            mEditNo.setText("1");
            return 1;
        } else {
            return Integer.parseInt(mEditNo.getText().toString());
        }
    }

    private void findViews(final View rootView) {
    }

    /**
     * Views are configured before listeners are attached; both steps read fields that onCreateView
     * has already set.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // One listener object serves both the on-page log control and the toolbar log button, so
        // either one toggles the log scroll view between visible and gone.
        OnDebouncedClickListener logToggleListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SysRes.setVisibleOrGone(mLogSv, mLogSv.getVisibility() != View.VISIBLE);
            }
        };
        mLogControl.setOnClickListener(logToggleListener);

        getToolBarManager()
                .setTitle(R.string.accesscredentials_ecard)
                .showLog(false)
                .clickLog(logToggleListener);

        mLayoutInflater = LayoutInflater.from(getActivity());
    }


    /**
     * Listeners read the presenter fields when clicked, not when attached, so the door and
     * rule-info presenters created after uiAction are in place by the time a user can tap.
     */
    private void setOnInteractListener() {
        getToolBarManager()
                .showInfo(true)
                .clickInfo(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        mAccessRuleInfoPresenter.updateCommonAccessRuleInfo();
                    }
                });
        // Both the empty view and the fail view act as retry buttons that reload the credentials
        // list.
        mEmptyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
            }
        });
        mFailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
            }
        });

        mOpenDoorIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessCredentialsDoorOperationPresenter.doOpenDoor_DoorControl_impl();
            }
        });
        // The tip button gets a listener only when the module reports a release build; otherwise
        // tapping it does nothing.
        if (AccessControlModule.getInstance().isRelease()) {
            mTipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAccessRuleInfoPresenter.updateDaHaoAccessRuleInfo();
                }
            });
        }

    }

    private void actFromDetailPage() {
        mAccessCredentialsListPresenter.updateAccessCredentialsList();
    }

    /**
     * A result reaches the waiting subscriber only if one was captured and is still subscribed;
     * otherwise the list is dropped.
     */
    private void dealGetOriginalLiftAcListSubscriber(List<AccessCredentialsBean> accessCredentialsBeanList) {
        if (mGetOriginalDoorAcListSubscriber != null && !mGetOriginalDoorAcListSubscriber.isUnsubscribed()) {
            mGetOriginalDoorAcListSubscriber.onNext(accessCredentialsBeanList);
        }
    }


    /**
     * Shows the cached tip while now is before the disappear time, else "_"; after showUserTips at
     * time t, ticks up to t+58 s show the tip, and from t+60 s isBefore is false so "_" appears.
     */
    private void setUserTipsTv() {
        String userTips = (DateTime.now().isBefore(mUserTipsDisappearTime)) ? mUserTipsCacheString : "_";
        mUserTips.setText(userTips);
    }

    /**
     * Runs from onAttach, before any view exists.
     */
    public void dataAction() {
        initArgs();
    }


    /**
     * Runs from onViewCreated and depends on the fields bound in onCreateView.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.accesscredentials_fragment_door_access, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_rv_accesscredentials_fragment_door_access);
        mLogTv = (TextView) rootView.findViewById(R.id.LogTv_accesscredentials_fragment_door_access);
        mLogSv = (NestedScrollView) rootView.findViewById(R.id.LogSv_accesscredentials_fragment_door_access);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.viewAnimator_accesscredentials_fragment_door_access);
        mEmptyTv = (TextView) rootView.findViewById(R.id.emptyTv_accesscredentials_fragment_door_access);
        mFailTv = (TextView) rootView.findViewById(R.id.failTv_accesscredentials_fragment_door_access);
        mUserTips = (TextView) rootView.findViewById(R.id.selected_area_accesscredentials_fragment_door_access);
        mEditNo = (EditText) rootView.findViewById(R.id.no_accesscredentials_fragment_door_access);
        mQrRL = (RelativeLayout) rootView.findViewById(R.id.qrCodeRl_accesscredentials_fragment_door_access);
        mQrImageView = (ImageView) rootView.findViewById(R.id.qrCodeIv_accesscredentials_fragment_door_access);
        mOpenDoorIv = (ImageView) rootView.findViewById(R.id.iv_access_control_accesscredentials_fragment_door_access);
        mLoadingIv = (ImageView) rootView.findViewById(R.id.loading_romate_bg_accesscredentials_fragment_door_access);
        mLogControl = rootView.findViewById(R.id.logControl_accesscredentials_fragment_door_access);
        mTipBtn = rootView.findViewById(R.id.tipBtn_accesscredentials_fragment_door_access);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Presenters are detached with false and the tip interval is unsubscribed so nothing
        // writes to the destroyed views; the shared BleManager is then disconnected and destroyed,
        // to be initialised again by the next onViewCreated.
        super.onDestroyView();
        mAccessCredentialsListPresenter.detachView(false);
        mAccessCredentialsDoorOperationPresenter.detachView(false);
        mAccessRuleInfoPresenter.detachView(false);
        mAccessGetAccessQrCodePresenter.detachView(false);
        if (mUserTipsRefreshSubscription != null) {
            mUserTipsRefreshSubscription.unsubscribe();
        }
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unchecked cast relies on Builder.create having stored an ArrayList<String> under
        // this key.
        ArrayList<String> hardwareTypeList4ShowInt = (ArrayList<String>) getArguments().getSerializable(ARG_HardwareTypeList4Show);
        mAccessCredentialsListPresenter = new AccessCredentialsListPresenter(hardwareTypeList4ShowInt);
        mAccessCredentialsListPresenter.attachView(this);

        mAccessGetAccessQrCodePresenter = new AccessGetAccessQrCodePresenter("");
        mAccessGetAccessQrCodePresenter.attachView(this);


        // BleManager is a singleton, so it is initialised with the Application rather than the
        // Activity; the settings give one reconnect attempt after 5000 ms, a 10000 ms connect
        // timeout, a 5000 ms operation timeout and a 1000 ms scan timeout.
        BleManager.getInstance().init(this.getActivity().getApplication());
        BleManager.getInstance()
                .enableLog(false)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(1000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // Runs after BLE setup but before the door and rule-info presenters exist; this works only
        // because the listeners dereference those presenters lazily.
        uiAction();

        mAccessCredentialsDoorOperationPresenter = new AccessCredentialsDoorOperationPresenter();
        mAccessCredentialsDoorOperationPresenter.attachView(this);

        mAccessRuleInfoPresenter = new AccessRuleInfoPresenter();
        mAccessRuleInfoPresenter.attachView(this);


        // Refresh the user tips periodically while the list is not scrolling
        mUserTipsRefreshSubscription = Observable.interval(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    // The interval emits off the main thread, and observeOn moves each tick to the
                    // main thread because setText must run there.
                    @Override
                    public void call(Long aLong) {
                        if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            setUserTipsTv();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error ends the interval, after which the tip is redrawn only by
                        // showUserTips.
                        throwable.printStackTrace();
                    }
                });

    }


    @Override
    public void showLoadingAccessCredentialsListUi() {
    }


    /**
     * Empty and failed loads both forward an empty list, so the waiting subscriber still receives
     * a value instead of hanging.
     */
    @Override
    public void showEmptyAccessCredentialsListUi() {
        dealGetOriginalLiftAcListSubscriber(new ArrayList<AccessCredentialsBean>());
    }

    @Override
    public void showFailAccessCredentialsListUi() {
        dealGetOriginalLiftAcListSubscriber(new ArrayList<AccessCredentialsBean>());

    }

    @Override
    public void showAccessCredentialsListUiAction() {
        // Passes on the list the presenter has just loaded.
        dealGetOriginalLiftAcListSubscriber(mAccessCredentialsListPresenter.getAccessCredentialsBeanList());
    }

    @Override
    public void showNetworkBrokenUi() {
    }

    @Override
    public Observable<List<AccessCredentialsBean>> getOriginalDoorAccessCredentialsObservable() {
        // Each subscription starts a reload and records the subscriber; the list is delivered
        // later through the show*AccessCredentialsListUi callbacks.
        return Observable.create(new Observable.OnSubscribe<List<AccessCredentialsBean>>() {
            @Override
            public void call(Subscriber<? super List<AccessCredentialsBean>> subscriber) {
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
                mGetOriginalDoorAcListSubscriber = subscriber;

            }
        });
    }

    @Override
    public Observable<List<AccessCredentialsBean>> getOriginalLiftAccessCredentialsObservable() {
        // Starts a reload but records no subscriber, so this observable itself never emits.
        return Observable.create(new Observable.OnSubscribe<List<AccessCredentialsBean>>() {
            @Override
            public void call(Subscriber<? super List<AccessCredentialsBean>> subscriber) {
                mAccessCredentialsListPresenter.updateAccessCredentialsList();

            }
        });
    }

    @Override
    public Observable<AccessCredentialsBean> showFilteredAccessCredentialsListUi(List<AccessCredentialsBean> accessCredentialsBeanList) {
        // The given list is not read; the observable emits only when
        // showSelectedAccessCredentialsUiAction pushes a selection to the stored subscriber.
        return Observable.create(new Observable.OnSubscribe<AccessCredentialsBean>() {
            @Override
            public void call(Subscriber<? super AccessCredentialsBean> subscriber) {

                mChooseAccessCredentialSubscriber = subscriber;
            }
        });
    }

    @Override
    public void showSelectedAccessCredentialsUiAction(AccessCredentialsBean selectedAccessCredentialsBean) {
        // Writes the area name directly, bypassing the tip cache, so the next idle tick within two
        // seconds replaces it with the cached tip or "_".
        mUserTips.setText(selectedAccessCredentialsBean.getAccessAreaDetails().getName());

        if (mChooseAccessCredentialSubscriber != null && !mChooseAccessCredentialSubscriber.isUnsubscribed()) {
            mChooseAccessCredentialSubscriber.onNext(selectedAccessCredentialsBean);
        }

    }

    @Override
    public void showLoadingAccessGetAccessQrCodeUi() {

    }

    @Override
    public void showEmptyAccessGetAccessQrCodeUi() {

    }

    @Override
    public void showFailAccessGetAccessQrCodeUi() {
        // A failed QR request hides the whole QR area.
        SysRes.setVisibleOrGone(mQrRL, false);
    }

    @Override
    public void showAccessGetAccessQrCodeUi() {
        // The bitmap is generated from the QR string the presenter holds after a successful
        // request.
        SysRes.setVisibleOrGone(mQrRL, true);
        Bitmap qrBitmap = QrHelper.createQrBitmap(mAccessGetAccessQrCodePresenter.getAccessQrBean().getAccessQRCode());
        mQrImageView.setImageBitmap(qrBitmap);
    }

    /**
     * Each message is logged and appended on its own line; the scroll is posted so it runs after
     * the new text has been laid out, keeping the latest line in view.
     */
    @Override
    public void showLog(String msg) {
        L.d(PAGE_TAG, msg);
        mLogTv.append(msg + "\n");
        mLogSv.post(new Runnable() {
            @Override
            public void run() {
                mLogSv.fullScroll(View.FOCUS_DOWN);
            }
        });
    }



    @Override
    public void showDoorActionAnimation() {
        // The button is made unclickable and selected while the loading image spins, blocking
        // repeated open requests.
        mOpenDoorIv.setClickable(false);
        mOpenDoorIv.setSelected(true);
        mLoadingIv.setVisibility(View.VISIBLE);
        Animation doAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ac_rotate_anim);
        mLoadingIv.startAnimation(doAnimation);

        // The handler is created lazily on the calling thread's looper, which is the main thread
        // for these UI callbacks.
        if (mDoorActionHandler == null) {
            mDoorActionHandler = new Handler();
        }
        mDoorActionFallback = new Runnable() {

            @Override
            public void run() {
                stopDoorActionAnimation();
            }
        };
        // After 5000 ms the runnable calls stopDoorActionAnimation, so the button becomes usable
        // again even if no result arrives.
        mDoorActionHandler.postDelayed(mDoorActionFallback, 5000);
    }

    @Override
    public void stopDoorActionAnimation() {
        mLoadingIv.clearAnimation();
        // Cancels the pending fallback so it does not run a second stop later.
        if (mDoorActionHandler != null && mDoorActionFallback != null) {
            mDoorActionHandler.removeCallbacks(mDoorActionFallback);
        }
        Runnable hideLoadingRunnable = new Runnable() {
            @Override
            public void run() {
                mLoadingIv.setVisibility(View.GONE);
            }
        };
        // The loading image is hidden 500 ms after the animation is cleared, while the button is
        // re-enabled at once.
        new Handler().postDelayed(hideLoadingRunnable, 500);
        mOpenDoorIv.setClickable(true);
        mOpenDoorIv.setSelected(false);
    }

    @Override
    public void showUserTips(String info) {
        // The tip is kept for 60 seconds and shown immediately; the interval keeps showing it
        // until that time passes.
        mUserTipsCacheString = info;
        mUserTipsDisappearTime = DateTime.now().plusSeconds(60);
        setUserTipsTv();
    }

    @Override
    public void showLoadingAccessRuleInfoUi() {
        // The dialog opened here is dismissed by each of the empty, fail and success callbacks.
        showLoadingDialog(true);
    }

    @Override
    public void showEmptyAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showAccessRuleInfoUi() {
        dismissLoadingDialog();
        String title = mAccessRuleInfoPresenter.getRuleTitleString();
        // Opens the presenter's rule text as HTML content under its title in the container view.
        getContainerView().openHtmlContent(mAccessRuleInfoPresenter.getAccessRuleInfo(), title);
    }

    @Override
    public Observable<AccessCredentialsDoorArg> getBtPermission(AccessCredentialsDoorArg accessCredentialsDoorArg) {
        // Maps the permission result onto the argument and returns that same object, so the caller
        // receives its own argument with the flag set.
        return RxBlueToothPermissionsUtils.getInstance(getActivity()).applyBlueToothPermissions().map(new Func1<Boolean, AccessCredentialsDoorArg>() {
            @Override
            public AccessCredentialsDoorArg call(Boolean aBoolean) {
                accessCredentialsDoorArg.setBtPermissionOrNot(aBoolean);
                return accessCredentialsDoorArg;
            }
        });
    }






    /**
     * Pager adapter that builds one ImageView per URL up front and reuses it for that position
     * rather than inflating a page each time.
     */
    public static class ImagesViewPageAdpater extends PagerAdapter {

        private final Context mContext;

        private ArrayList<String> mUrlList;
        private ArrayList<ImageView> mViewList;

        private final ImageBuilder mImageBuilder;

        public interface OnImageClickListener {
            void onItemClick(ImageView imageView, int pos);
        }

        private OnImageClickListener mOnItemClickListener;

        public ImagesViewPageAdpater(final Context context, final ArrayList<String> urlList,
                                     final OnImageClickListener onItemClickListener) {
            this(context, urlList, new ImageBuilder(), onItemClickListener);
        }

        public ImagesViewPageAdpater(final Context context, final ArrayList<String> urlList, ImageBuilder imageBuilder,
                                     final OnImageClickListener onItemClickListener) {
            super();
            mContext = context;
            mUrlList = urlList;
            // Must come after mContext is assigned, because calculateImageViews creates each
            // ImageView with mContext.
            mViewList = calculateImageViews(urlList);

            mOnItemClickListener = onItemClickListener;
            mImageBuilder = imageBuilder;
        }

        /**
         * Produces exactly urlList.size() views sharing one MATCH_PARENT layout params object; an
         * empty list gives no pages.
         */
        private ArrayList<ImageView> calculateImageViews(ArrayList<String> urlList) {

            ArrayList<ImageView> viewList = new ArrayList<ImageView>();
            viewList.clear();

            ViewGroup.LayoutParams imageLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ImageView imageView;
            for (int index = 0; index < urlList.size(); index++) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(imageLayoutParams);
                viewList.add(imageView);
            }

            return viewList;
        }

        /**
         * Both lists are replaced without notifying the pager; getCount uses the URL list while
         * pages index the view list, so the two must stay the same length.
         */
        public void changeData(ArrayList<String> urlList, ArrayList<ImageView> viewList) {
            mUrlList = urlList;
            mViewList = viewList;
        }

        /**
         * Removes the prebuilt view for the position, which instantiateItem can add again later.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mViewList.get(position));
        }

        @Override
        public int getCount() {
            return mUrlList.size();
        }

        /**
         * A click reports the view and its position only when a listener was given.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView = mViewList.get(position);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(imageView, position);
                    }
                }
            });
            String url = mUrlList.get(position);
            boolean isDrawable = false;
            // A null URL makes startsWith throw; the catch leaves it treated as a normal URL.
            try {
                isDrawable = url.startsWith("drawable://");
            } catch (Exception e) {

            }

            if (isDrawable == true) {
                try {
                    imageView.setImageResource(Integer.parseInt(url.replace("drawable://", "")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // 正常加载图片
                mImageBuilder.dontAnimate().display(imageView, url);
            }
            // The same view is returned as the page key, which isViewFromObject matches by
            // identity.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
