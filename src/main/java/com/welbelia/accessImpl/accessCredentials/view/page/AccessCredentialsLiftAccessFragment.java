/*
 * Drives a lift-calling screen. It attaches itself as the view of four presenters, sets up the
 * BleManager, lists the filtered access credentials in a grid, and returns the user's choices to
 * the presenters through Rx subscribers it stores. Order of calls: onAttach runs dataAction,
 * onCreateView binds every view field, and onViewCreated builds the presenters, configures BLE,
 * wires the UI and then starts lift control. Presenter callbacks then restart a 2-second refresh
 * timer and route each loaded list to the lift or door subscriber. The flag mIsGetLiftOrDoor
 * chooses that route, and mTens/mUnits hold the floor typed on the keypad. onDestroyView stops the
 * timer, detaches presenters and shuts BLE down.
 */
package com.welbelia.accessImpl.accessCredentials.view.page;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsLiftOperationsView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsListView;
import com.welbelia.access.fun.accesscredentials.inter.AccessGetAccessQrCodeView;
import com.welbelia.access.fun.accesscredentials.inter.AccessRuleInfoView;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsLiftOperationPresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsListPresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessGetAccessQrCodePresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessRuleInfoPresenter;
import com.welbelia.access.fun.accesscredentials.view.cv.FloorKeyboardWrapperCv;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.newworld.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 电梯召梯页面
 */
public class AccessCredentialsLiftAccessFragment extends AccessCredentialsBaseFragment
        implements AccessCredentialsLiftOperationsView, AccessCredentialsListView, AccessGetAccessQrCodeView, AccessRuleInfoView {


    /*构造页面所需参数与页面类一一对应*/
    public static final String PAGE_TAG = "AccessCredentialsLiftAccessFragment";
    /**
     * Asset-relative font path, loaded in initViews and applied to both floor TextViews so the
     * floor number is drawn in a digital style.
     */
    private final static String FONT_DIGITAL_7 = "fonts" + File.separator+"Digital Dismay.otf";
    /**
     * 用于动态创建页面
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsLiftAccessFragment> implements Parcelable {
        /**
         * Cached instance: create() builds the fragment only once, so later calls return the same
         * object with a new, empty argument Bundle.
         */
        private AccessCredentialsLiftAccessFragment mFragment;

        /**
         * Rebuilds a Builder through the byte constructor without reading anything from the
         * parcel, which matches writeToParcel writing nothing.
         */
        public static final Parcelable.Creator<Builder> CREATOR
                = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel pIn) {
                return new Builder((byte) 0);
            }

            @Override
            public Builder[] newArray(int pSize) {
                return new Builder[pSize];
            }
        };

        @Override
        public AccessCredentialsLiftAccessFragment create() {
            if (mFragment == null) {
                mFragment = new AccessCredentialsLiftAccessFragment();//create your fragment
            }

            // The page takes no arguments, so an empty Bundle is set on every create() call.
            Bundle args = new Bundle();

            mFragment.setArguments(args);

            return mFragment;
        }

        public Builder() {
            super();
        }

        public Builder(Context context) {
            super(context);
        }

        /**
         * Used by CREATOR; the byte value is ignored and only the implicit no-argument super
         * constructor runs.
         */
        public Builder(byte marker) {
        }

        @Override
        public String getPageTag() {//与页面类一一对应
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, so a parceled Builder carries no state and no cached fragment.
         */
        @Override
        public void writeToParcel(Parcel args0, int args1) {

        }
    }

    private AccessCredentialsLiftOperationPresenter mAccessCredentialsLiftOperationPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    private AccessCredentialsListPresenter mAccessCredentialsListPresenter;
    private AccessGetAccessQrCodePresenter mAccessGetAccessQrCodePresenter;
    private AccessRuleInfoPresenter mAccessRuleInfoPresenter;
    /**
     * True means lift mode. The two original-list observables set it when subscribed. It decides
     * whether loading, empty and fail states change the ViewAnimator, and which stored subscriber
     * receives loaded lists.
     */
    private boolean mIsGetLiftOrDoor = true;
    /**
     * Set on subscription to getOriginalLiftAccessCredentialsObservable; a later subscription
     * replaces it.
     */
    private Subscriber<? super List<AccessCredentialsBean>> mGetOriginalLiftAcListSubscriber;
    private Subscriber<? super List<AccessCredentialsBean>> mGetOriginalDoorAcListSubscriber;
    /**
     * Upstream subscriber of the observable returned by showFilteredAccessCredentialsListUi;
     * showSelectedAccessCredentialsUiAction pushes the chosen bean into it.
     */
    private Subscriber<? super AccessCredentialsBean> mChooseAccessCredentialSubscriber;
    /**
     * Receives the keypad floor string after every digit or delete press and once on subscription.
     */
    private Subscriber<? super String> mKeyboardFloorSubscriber;
    /**
     * Starts true, so the first showOrDismissFloorKeyboard(false) call in initViews really plays
     * the hide animations and then records false.
     */
    private boolean mCurrentVisible = true;
    /**
     * Starts at now, so setUserTipsTv shows "_" until showUserTips pushes the time 60 s ahead.
     */
    private DateTime mUserTipsDisappearTime = DateTime.now();
    private String mUserTipsCacheString;
    /**
     * The 2-second refresh timer; it is replaced on each list load and cancelled in onDestroyView.
     */
    private Subscription mRefreshSubscription;

    /**
     * Runs from onViewCreated after the presenters exist, because the listeners set up here call
     * into them.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private void findViews(View pView) {
    }

    /**
     * Asks the list presenter to reload; the result comes back through the
     * show*AccessCredentialsListUi callbacks.
     */
    private void actFromDetailPage() {

        mAccessCredentialsListPresenter.updateAccessCredentialsList();
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    public void dataAction() {
        initArgs();
    }

    /**
     * Holds the last YoYo animation started. showOrDismissFloorKeyboard starts three in a row, so
     * afterwards this refers to the mZoomInIv animation only.
     */
    private YoYo.YoYoString rope;

    private void initViews() {
        // The log panel toggle and toolbar log hook are wired only when the module flag allows the
        // log view.
        if (AccessModule.getInstance().isShowLogView()) {
            OnDebouncedClickListener logClickListener = new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Flips the log panel: hidden or gone becomes visible, visible becomes gone.
                    boolean IsShow = mLogRl.getVisibility() != View.VISIBLE;
                    SysRes.setVisibleOrGone(mLogRl, IsShow);
                }
            };
            mLogControl.setOnClickListener(logClickListener);

            getToolBarManager().
                    setTitle(R.string.accesscredentials_ecard)
                    .showLog(false).clickLog(logClickListener);
        }
        // Stored for the adapter's onCreateViewHolder, which inflates item layouts with it.
        mLayoutInflater = LayoutInflater.from(getActivity());
        typeface = Typeface.createFromAsset(getContext().getAssets(), FONT_DIGITAL_7);
        mFloorBgTv.setTypeface(typeface);
        mFloorTv.setTypeface(typeface);
        // "88" sits in the background view behind mFloorTv, which stays empty until a floor digit
        // is entered.
        mFloorBgTv.setText("88");
        mFloorTv.setText("");
        // Hides the keypad at start-up; this animates because mCurrentVisible starts true.
        showOrDismissFloorKeyboard(false);
    }

    private void setOnInteractListener() {
        getToolBarManager()
                .showInfo(true).clickInfo(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mAccessRuleInfoPresenter.updateCommonAccessRuleInfo();
            }
        });
        // The empty and fail views both act as retry buttons that reload the credential list.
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
        mTipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessRuleInfoPresenter.updateWeiKaDeiAccessRuleInfo();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keypad hides as soon as
                // the user starts dragging the list.
                if (newState == 1) {
                    showOrDismissFloorKeyboard(false);
                }
            }
        });
        // Two-digit floor entry. The first press fills tens, the second fills units, and a third
        // starts over with that digit as tens and units cleared. Example: 1 gives "1", then 2
        // gives "12", then 5 gives "5". Each change updates mFloorTv and emits the string to a
        // still-subscribed keypad subscriber.
        mFloorKeyboardWrapperCv.setOnClickListener(new FloorKeyboardWrapperCv.OnClickListener() {
            @Override
            public void onNumClick(int num) {
                if (mTens == null) {
                    mTens = num;
                    String floorNoStr = getFloorFilterStr();
                    mFloorTv.setText(String.valueOf(floorNoStr));
                    if (mKeyboardFloorSubscriber != null && !mKeyboardFloorSubscriber.isUnsubscribed()) {
                        mKeyboardFloorSubscriber.onNext(String.valueOf(floorNoStr));
                    }
                    return;
                }
                if (mUnits == null) {
                    mUnits = num;
                    String floorNoStr = getFloorFilterStr();
                    mFloorTv.setText(String.valueOf(floorNoStr));
                    if (mKeyboardFloorSubscriber != null && !mKeyboardFloorSubscriber.isUnsubscribed()) {
                        mKeyboardFloorSubscriber.onNext(String.valueOf(floorNoStr));
                    }
                    return;
                }
                mTens = num;
                mUnits = null;
                String floorNoStr = getFloorFilterStr();
                mFloorTv.setText(String.valueOf(floorNoStr));
                if (mKeyboardFloorSubscriber != null && !mKeyboardFloorSubscriber.isUnsubscribed()) {
                    mKeyboardFloorSubscriber.onNext(String.valueOf(floorNoStr));
                }
            }

            // Clears both digits, so getFloorFilterStr returns "" and the empty filter is emitted.
            @Override
            public void onDeleteClick() {
                //清空重来
                mTens = null;
                mUnits = null;
                String floorNoStr = getFloorFilterStr();
                mFloorTv.setText(String.valueOf(floorNoStr));
                if (mKeyboardFloorSubscriber != null && !mKeyboardFloorSubscriber.isUnsubscribed()) {
                    mKeyboardFloorSubscriber.onNext(String.valueOf(floorNoStr));
                }
            }

            @Override
            public void onZoomOutClick() {
                showOrDismissFloorKeyboard(false);
            }
        });
        mZoomInIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showOrDismissFloorKeyboard(true);
            }
        });
        // Shares the current log text through the system share chooser.
        mShare.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                shareUrl(getActivity(), mLogTv.getText().toString());
            }
        });
    }

    /**
     * Shows the cached tip until mUserTipsDisappearTime, then "_". The 2-second timer also calls
     * this, so an expired tip is replaced within about 2 s after its 60 s window ends.
     */
    private void setUserTipsTv() {
        String text = "_";
        if (DateTime.now().isBefore(mUserTipsDisappearTime)) {
            text = mUserTipsCacheString;
        }
        mUserTips.setText(text);
    }

    /**
     * 分享链接
     *
     * @param context
     * @param content
     */
    public static void shareUrl(Context context, String content) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.utils_text_ShareTo)));
    }

    /**
     * Binds items from the lift-operation presenter's filtered list. The view type is single when
     * the list holds exactly one item and multi otherwise, matching the 1- or 2-column grid chosen
     * in showAccessCredentialsListUi.
     */
    public class AccessAreaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int Single_Type = 1;
        private int Multi_Type = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == Single_Type) {
                return AccessAreaSingleVh.create(mLayoutInflater, parent);
            } else {
                return AccessAreaMultiVh.create(mLayoutInflater, parent);
            }
        }

        /**
         * Reads a color resource as text through getString so it can be embedded in the HTML font
         * tag built in onBindViewHolder.
         */
        public String getColorString(@ColorRes int id) {

            return getResources().getString(id);
        }

        /*
        相应的position中的View和数据。
        * */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The bean and the floor filter string are both read from the presenter on every bind,
            // so a change to the filter shows up on the next rebind.
            final AccessCredentialsBean bean = mAccessCredentialsLiftOperationPresenter.getFilteredAccessCredentialsList8Position(position);

            String floor = mAccessCredentialsLiftOperationPresenter.getAccessCredentialsLiftArg().getFilterFloorStr();

            String areaName = bean.getAccessAreaDetails().getName();

            //判断这个holder是两种类型中的哪一种
            if (holder instanceof AccessAreaSingleVh) {
                //单列的数据如何展现
                final AccessAreaSingleVh singleHolder = (AccessAreaSingleVh) holder;

                //判断此条数据被选中没
                boolean selected = bean.isSelected();

                singleHolder.label.setSelected(selected); //设置了状态

                // Selected items use the lift highlight color; others use the area text selector
                // color.
                int colorId = selected ? R.color.color_lift_btn_light : R.color.text_selector_access_area;
                singleHolder.label.setTextColor(getResources().getColor(colorId));




                // Underlines and colors each match of the typed floor inside the area name.
                // Example: floor "3" and name "B3-3F" become
                // "B<font…><u>3</u></font>-<font…><u>3</u></font>F", because String.replace
                // replaces every occurrence.
                if (!TextUtils.isEmpty(floor)) {
                    String reg = "<font color='" + getColorString(R.color.colorAccent) + "'><u>" + floor + "</u></font>";
                    String result = areaName.replace(floor, reg);
                    singleHolder.label.setText(Html.fromHtml(result));
                } else {
                    singleHolder.label.setText(areaName);
                }

                // Debounced at 3000 ms, so repeated taps within 3 s after a tap are ignored.
                singleHolder.label.setOnClickListener(new OnDebouncedClickListener(3 * 1000) {
                    @Override
                    public void onDebouncedClick(View pV) {
                        //模拟选择
                        mAccessCredentialsLiftOperationPresenter.selectAccessCredentials(singleHolder.getLayoutPosition());
                        singleHolder.label.setSelected(bean.isSelected());

                        notifyDataSetChanged();
                    }
                });


            } else {
                //多列的数据如何展现
                final AccessAreaMultiVh multiHolder = (AccessAreaMultiVh) holder;
                boolean selected = bean.isSelected();
                multiHolder.label.setSelected(selected);

                int colorId = selected ? R.color.color_lift_btn_light : R.color.text_selector_access_area;

                multiHolder.label.setTextColor(getResources().getColor(colorId));
                // Same highlighting as the single-column branch: every occurrence of the floor
                // string in the name is colored and underlined.
                if (!TextUtils.isEmpty(floor)) {
                    String reg = "<font color='" + getColorString(R.color.colorAccent) + "'><u>" + floor + "</u></font>";
                    String result = areaName.replace(floor, reg);
                    multiHolder.label.setText(Html.fromHtml(result));
                } else {
                    multiHolder.label.setText(areaName);
                }

                // Same 3-second debounced selection as the single-column case, driven by the multi
                // holder's layout position.
                multiHolder.label.setOnClickListener(new OnDebouncedClickListener(3 * 1000) {
                    @Override
                    public void onDebouncedClick(View pV) {
                        //模拟选择
                        mAccessCredentialsLiftOperationPresenter.selectAccessCredentials(multiHolder.getLayoutPosition());
                        multiHolder.label.setSelected(bean.isSelected());

                        notifyDataSetChanged();
                    }
                });

            }
        }

        @Override
        public int getItemViewType(int position) {
            int size = mAccessCredentialsLiftOperationPresenter.getFilteredAccessCredentialsListSize();

            // Exactly one item gets the single layout; zero or several get the multi layout.
            if (size == 1) return Single_Type;
            else
                return Multi_Type;
        }

        @Override
        public int getItemCount() {
            return mAccessCredentialsLiftOperationPresenter.getFilteredAccessCredentialsListSize();
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every view field here, before onViewCreated and uiAction use them.
        View inflate = inflater.inflate(R.layout.accesscredentials_fragment_lift_access, container, false);
        mRecyclerView = inflate.findViewById(R.id.list_rv_accesscredentials_fragment_lift_access);
        mLogTv = inflate.findViewById(R.id.LogTv_accesscredentials_fragment_lift_access);
        mLogSv = inflate.findViewById(R.id.LogSv_accesscredentials_fragment_lift_access);
        mLogRl = inflate.findViewById(R.id.LogRl_accesscredentials_fragment_lift_access);
        mShare = inflate.findViewById(R.id.shareBtn_accesscredentials_fragment_lift_access);
        mViewAnimator = inflate.findViewById(R.id.viewAnimator_accesscredentials_fragment_lift_access);
        mEmptyTv = inflate.findViewById(R.id.emptyTv_accesscredentials_fragment_lift_access);
        mTipBtn = inflate.findViewById(R.id.tipBtn_accesscredentials_fragment_lift_access);
        mFailTv = inflate.findViewById(R.id.failTv_accesscredentials_fragment_lift_access);
        mUserTips = inflate.findViewById(R.id.selected_area_accesscredentials_fragment_lift_access);
        mLogControl = inflate.findViewById(R.id.logControl_accesscredentials_fragment_lift_access);
        mZoomInIv = inflate.findViewById(R.id.ZoomInIv_accesscredentials_fragment_lift_access);
        mFloorKeyboardWrapperCv = inflate.findViewById(R.id.FloorKeyboardWrapperCv_accesscredentials_fragment_lift_access);
        mFloorBgTv = inflate.findViewById(R.id.ledview_clock_bg);
        mFloorTv = inflate.findViewById(R.id.ledview_clock_time);
        mFloorNoLayout = inflate.findViewById(R.id.FloorNoLayout_accesscredentials_fragment_lift_access);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the refresh timer first, so no tick touches views after they are torn down.
        if (mRefreshSubscription != null) {
            mRefreshSubscription.unsubscribe();
            mRefreshSubscription = null;
        }
        mAccessCredentialsLiftOperationPresenter.detachView(false);
        mAccessCredentialsListPresenter.detachView(false);
        mAccessRuleInfoPresenter.detachView(false);
        // Disconnects devices and destroys the BleManager, undoing the init done in onViewCreated.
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
        // A one-element floor list and the flag false are passed to the list presenter as given.
        ArrayList<String> floors = new ArrayList<>();
        floors.add("4");
        mAccessCredentialsListPresenter = new AccessCredentialsListPresenter(false, floors);
        mAccessCredentialsListPresenter.attachView(this);
        mAccessGetAccessQrCodePresenter = new AccessGetAccessQrCodePresenter("");
        mAccessGetAccessQrCodePresenter.attachView(this);
        mAccessRuleInfoPresenter = new AccessRuleInfoPresenter();
        mAccessRuleInfoPresenter.attachView(this);

        // Sets up the BleManager with the application context. Reconnect is set to 1 attempt at a
        // 5000 ms interval, the connect timeout to 10000 ms and the operation timeout to 5000 ms.
        // The scan rule below limits each scan to 1000 ms.
        BleManager.getInstance().init(getActivity().getApplication());
        BleManager.getInstance().enableLog(false)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(1000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // The lift-operation presenter is attached last. uiAction then wires the UI, and only
        // after that is lift control started, so its callbacks find views and listeners ready.
        mAccessCredentialsLiftOperationPresenter = new AccessCredentialsLiftOperationPresenter();
        mAccessCredentialsLiftOperationPresenter.attachView(this);
        uiAction();
        mAccessCredentialsLiftOperationPresenter.doOpenDoor_LiftControl_impl();
    }

    /**
     * Column count of the grid now in use; a change forces a new adapter and layout manager.
     */
    private int mSpanCount;
    private AccessAreaListAdapter mAccessAreaListAdapter;
    private LayoutInflater mLayoutInflater;
    TextView mUserTips, mEmptyTv, mTipBtn, mFailTv, mLogTv;
    View mLogRl, mShare, mLogControl, mFloorNoLayout, mZoomInIv;
    NestedScrollView mLogSv;
    ViewAnimator mViewAnimator;
    RecyclerView mRecyclerView;
    FloorKeyboardWrapperCv mFloorKeyboardWrapperCv;
    private Typeface typeface;
    private TextView mFloorBgTv, mFloorTv;
    /**
     * Null means that digit has not been entered; getFloorFilterStr builds the filter from this
     * pair.
     */
    private Integer mTens;
    private Integer mUnits;

    @Override
    public void showAccessCredentialsListUi() {
        // In door mode the grid is left untouched.
        if (!mIsGetLiftOrDoor) return;
        int size = mAccessCredentialsLiftOperationPresenter.getFilteredAccessCredentialsListSize();
        if (size > 0) {
            // One item gets 1 column, more get 2. Example: the list grows from 1 to 3 items, so
            // the span goes from 1 to 2 and the adapter and GridLayoutManager are rebuilt. If the
            // span is unchanged, only notifyDataSetChanged runs.
            int spanCount = size == 1 ? 1 : 2;
            if (null == mAccessAreaListAdapter || mRecyclerView.getAdapter() == null || mSpanCount != spanCount) {
                mAccessAreaListAdapter = new AccessAreaListAdapter();
                mRecyclerView.setAdapter(mAccessAreaListAdapter);
                // A GridLayoutManager is stored in the LinearLayoutManager-typed field, which
                // works because it is a subclass.
                mLinearLayoutManager = new GridLayoutManager(getActivity(), spanCount);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mSpanCount = spanCount;
            }else {
                mAccessAreaListAdapter.notifyDataSetChanged();
            }
            // ViewAnimator children as used in this file: 0 list, 1 loading, 2 empty, 3 fail, 5 no
            // filtered items.
            mViewAnimator.setDisplayedChild(0);
        } else {
            mViewAnimator.setDisplayedChild(5);
        }
    }

    /**
     * 控制刷新频率与显示刷新
     */
    @Override
    public void showAccessCredentialsListUiAction() {
        //控制刷新频率与显示刷新
        List<AccessCredentialsBean> list = mAccessCredentialsListPresenter.getAccessCredentialsBeanList();
        // Cancels any earlier timer, so each list load leaves exactly one running.
        if (mRefreshSubscription != null) {
            mRefreshSubscription.unsubscribe();
        }
        // Ticks every 2 s on the main thread, so views can be touched. A refresh is skipped while
        // the list scrolls so items do not rebind under the user's finger.
        mRefreshSubscription = Observable.interval(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {

            @Override
            public void call(Long pLong) {
                int scrollState = mRecyclerView.getScrollState();
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    showAccessCredentialsListUi();
                    setUserTipsTv();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable pThrowable) {
                pThrowable.printStackTrace();
            }
        });
        // The list captured before the timer started is forwarded to whichever original-list
        // subscriber matches the current mode.
        dealGetOriginalLiftAcListSubscriber(list);
    }

    /**
     * Emits to the lift or door subscriber chosen by mIsGetLiftOrDoor, and only if that subscriber
     * exists and is still subscribed.
     */
    private void dealGetOriginalLiftAcListSubscriber(List<AccessCredentialsBean> list) {
        if (mIsGetLiftOrDoor) {
            if (null != mGetOriginalLiftAcListSubscriber && !mGetOriginalLiftAcListSubscriber.isUnsubscribed()) {
                mGetOriginalLiftAcListSubscriber.onNext(list);
            }
        } else {
            if (null != mGetOriginalDoorAcListSubscriber && !mGetOriginalDoorAcListSubscriber.isUnsubscribed()) {
                mGetOriginalDoorAcListSubscriber.onNext(list);
            }
        }
    }


    @Override
    public void showAccessGetAccessQrCodeUi() {

    }

    @Override
    public void showAccessRuleInfoUi() {
        // Closes the dialog opened by showLoadingAccessRuleInfoUi, then opens the rule HTML with
        // its title.
        dismissLoadingDialog();

        String title = mAccessRuleInfoPresenter.getRuleTitleString();
        String accessRuleInfo = mAccessRuleInfoPresenter.getAccessRuleInfo();
        getContainerView().openHtmlContent(accessRuleInfo, title);
    }

    @Override
    public void showEmptyAccessCredentialsListUi() {
        if (mIsGetLiftOrDoor) {
            mViewAnimator.setDisplayedChild(2);
        }
        // Emits an empty list so a waiting lift or door subscriber still gets a result; in lift
        // mode the empty view (child 2) is shown.
        dealGetOriginalLiftAcListSubscriber(new ArrayList <>());
    }

    @Override
    public void showEmptyAccessGetAccessQrCodeUi() {

    }

    @Override
    public void showEmptyAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailAccessCredentialsListUi() {
        if (mIsGetLiftOrDoor) {
            mViewAnimator.setDisplayedChild(3);
        }
        // On failure a waiting subscriber also gets an empty list; in lift mode the fail view
        // (child 3) is shown.
        dealGetOriginalLiftAcListSubscriber(new ArrayList <>());
    }

    @Override
    public void showFailAccessGetAccessQrCodeUi() {

    }

    @Override
    public void showFailAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    @Override
    public Observable<AccessCredentialsBean> showFilteredAccessCredentialsListUi(List<AccessCredentialsBean> bean) {
        //保存订阅者，用于接收用户所选的凭证，1.3秒内只取第一次
        return Observable.create(new Observable.OnSubscribe <AccessCredentialsBean>() {

            @Override
            public void call(Subscriber<? super AccessCredentialsBean> pSubscriber) {
                // Each new subscription replaces the stored subscriber. throttleFirst sits
                // downstream of it, so every bean pushed in is throttled before it reaches the
                // observer.
                mChooseAccessCredentialSubscriber = pSubscriber;
            }
        }).throttleFirst(1300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void showLoadingAccessCredentialsListUi() {
        if (mIsGetLiftOrDoor) {
            mViewAnimator.setDisplayedChild(1);
        }
    }

    @Override
    public void showLoadingAccessGetAccessQrCodeUi() {

    }

    @Override
    public void showLoadingAccessRuleInfoUi() {
        showLoadingDialog(true);
    }

    @Override
    public void showLog(String log) {
        L.d(PAGE_TAG, log);
        // Appends the line, then posts the scroll so it runs after layout has counted the new text
        // height; this keeps the newest line in view.
        mLogTv.append(log + "\n");
        mLogSv.post(new Runnable() {
            @Override
            public void run() {
                mLogSv.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void showNetworkBrokenUi() {

    }

    @Override
    public void showOpenLiftSuccUiAction(AccessCredentialsBean pAccessCredentialsBeans) {
        // After a successful lift call, vibrates and refreshes the grid at once instead of waiting
        // for the next timer tick.
        vibrate(false);
        showAccessCredentialsListUi();//通知刷新
    }

    @Override
    public void showOrDismissFloorKeyboard(boolean visible) {
        //显示或隐藏键盘

        if (null != rope) rope.stop(true);
        // The last animation is stopped before the no-change check, so a repeated call with the
        // same state still stops it.
        if (mCurrentVisible == visible) return;
        // Showing slides the keypad up into view, the floor number layout down into view, and the
        // zoom-in icon down out of view; hiding reverses all three. Each animation lasts 300 ms.
        rope = YoYo.with(visible ?
                Techniques.SlideInUp : Techniques.SlideOutDown)
                .duration(300)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(mFloorKeyboardWrapperCv);
        rope = YoYo.with(visible ?
                Techniques.SlideInDown : Techniques.SlideOutUp)
                .duration(300)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(mFloorNoLayout);
        rope = YoYo.with(!visible ?
                Techniques.SlideInUp : Techniques.SlideOutDown)
                .duration(300)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(mZoomInIv);
        // The zoom icon's visibility is set at once rather than when its animation ends, and the
        // new state is recorded for the next no-change check.
        SysRes.setVisibleOrGone(mZoomInIv, !visible);
        mCurrentVisible = visible;
    }

    @NonNull
    private String getFloorFilterStr() {

        // Examples: no digits gives ""; tens 3 only gives "3"; tens 0 and units 5 give "05"
        // through the %02d format of 0*10+5; tens 1 and units 2 give "12".
        if (mUnits == null && mTens == null) {
            return "";
        }
        if (mUnits == null) {
            return "" + mTens;
        }
        return String.format(Locale.ENGLISH, "%02d", mTens * 10 + mUnits);
    }

    @Override
    public Observable<String> getKeyboardFloorObservable() {
        // Shows the keypad only when more than 4 filtered credentials exist. Example: 5 items open
        // it and 4 leave it hidden.
        showOrDismissFloorKeyboard(mAccessCredentialsLiftOperationPresenter.getFilteredAccessCredentialsListSize() > 4);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Stores the subscriber and emits the current filter straight away, so a new
                // subscriber starts with the typed floor, or "" if none.
                mKeyboardFloorSubscriber = subscriber;
                String floorNoStr = getFloorFilterStr();
                mKeyboardFloorSubscriber.onNext(String.valueOf(floorNoStr));
            }
        });
    }

    @Override
    public void showSelectedAccessCredentialsUiAction(AccessCredentialsBean bean) {
        // Hides the keypad, then hands the chosen credential to the live chooser subscriber, whose
        // stream is throttled to 1300 ms.
        showOrDismissFloorKeyboard(false);
        if (null != mChooseAccessCredentialSubscriber && !mChooseAccessCredentialSubscriber.isUnsubscribed()) {
            mChooseAccessCredentialSubscriber.onNext(bean);
        }
    }

    @Override
    public void showUserTips(String userTips) {
        mUserTipsCacheString = userTips;
        //显示60s
        mUserTipsDisappearTime = DateTime.now().plusSeconds(60);
        setUserTipsTv();
    }

    @Override
    public Observable<List<AccessCredentialsBean>> getOriginalDoorAccessCredentialsObservable() {
        return Observable.create(new Observable.OnSubscribe<List<AccessCredentialsBean>>() {
            @Override
            public void call(Subscriber<? super List<AccessCredentialsBean>> pSubscriber) {
                // Subscribing switches to door mode, triggers a reload and stores the subscriber;
                // the list arrives later through dealGetOriginalLiftAcListSubscriber.
                mIsGetLiftOrDoor = false;
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
                mGetOriginalDoorAcListSubscriber = pSubscriber;
            }
        });
    }

    @Override
    public Observable<List<AccessCredentialsBean>> getOriginalLiftAccessCredentialsObservable() {
        return Observable.create(new Observable.OnSubscribe<List<AccessCredentialsBean>>() {
            @Override
            public void call(Subscriber<? super List<AccessCredentialsBean>> pSubscriber) {
                // Subscribing switches to lift mode, which re-enables ViewAnimator updates, and
                // reloads the list for this subscriber.
                mIsGetLiftOrDoor = true;
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
                mGetOriginalLiftAcListSubscriber = pSubscriber;
            }
        });
    }

    /**
     * Holder for the single-column layout used when the filtered list has exactly one item.
     */
    public static class AccessAreaSingleVh extends RecyclerView.ViewHolder {

        TextView label;

        private AccessAreaSingleVh(View pView) {
            super(pView);

            label = pView.findViewById(R.id.tv_accessarea_item_single_list);
        }

        /*
         * 为每个ViewHolder创建View
         * */
        public static AccessAreaSingleVh create(LayoutInflater pInflater, ViewGroup pParent) {
            return newHolder(pInflater, pParent);
        }

        private static AccessAreaSingleVh newHolder(LayoutInflater pInflater, ViewGroup pParent) {
            View inflate = pInflater.inflate(R.layout.accessarea_item_single_list, pParent, false);
            AccessAreaSingleVh holder = new AccessAreaSingleVh(inflate);

            return holder;
        }
    }

    /**
     * 多列的ViewHolder，两列显示。
     */
    public static class AccessAreaMultiVh extends RecyclerView.ViewHolder {

        TextView label;

        private AccessAreaMultiVh(View pView) {
            super(pView);

            label = pView.findViewById(R.id.left_tv_accessarea_item_multi_list);
        }

        /*
         * 为每个ViewHolder创建View
         * */
        public static AccessAreaMultiVh create(LayoutInflater pInflater, ViewGroup pParent) {
            return newHolder(pInflater, pParent);
        }

        private static AccessAreaMultiVh newHolder(LayoutInflater pInflater, ViewGroup pParent) {
            View inflate = pInflater.inflate(R.layout.accessarea_item_multi_list, pParent, false);
            AccessAreaMultiVh holder = new AccessAreaMultiVh(inflate);

            return holder;
        }
    }



    /**
     * 带缓存的适配器，复用预先创建的ImageView。
     */
    public static class ImagesViewPageAdpater extends PagerAdapter {

        public interface OnImageClickListener {

            public void onItemClick(ImageView pImageView, int position);
        }

        private ArrayList<ImageView> mViewList;
        private ArrayList<String> mUrlList;

        private final ImageBuilder mImageBuilder;

        private final Context mContext;

        private OnImageClickListener mOnItemClickListener;

        public ImagesViewPageAdpater(Context pContext, ArrayList<String> pList, OnImageClickListener pOnItemClickListener) {
            this(pContext, pList, new ImageBuilder(), pOnItemClickListener);
        }

        public ImagesViewPageAdpater(Context pContext, ArrayList<String> pList, ImageBuilder pIBuilder, OnImageClickListener pOnItemClickListener) {
            mContext = pContext;
            mUrlList = pList;
            mViewList = calculateImageViews(pList);

            mOnItemClickListener = pOnItemClickListener;

            mImageBuilder = pIBuilder;
        }

        //根据 Url的urllist中的数据 生成 对应的ImagView View数组
        private ArrayList<ImageView> calculateImageViews(ArrayList<String> urllist) {
            ArrayList<ImageView> viewArrayList = new ArrayList<>();
            viewArrayList.clear();
            ViewGroup.LayoutParams viewLayouParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < urllist.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(viewLayouParams);
                viewArrayList.add(imageView);
            }
            return viewArrayList;
        }

        /**
         * Replaces both lists without calling notifyDataSetChanged. getCount reads the URL list
         * and instantiateItem indexes the view list, so the caller must pass lists of equal
         * length.
         */
        public void changeData(ArrayList<String> pList, ArrayList<ImageView> pImageViewList) {
            mUrlList = pList;
            mViewList = pImageViewList;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            //移除对应imageView View
            ((ViewPager) container).removeView(mViewList.get(position));
        }

        @Override
        public int getCount() {
            return mUrlList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            //从mViewList中取出ImageView，将对应的Url送给Imagebuilder 进行处理。
            final ImageView imageView = mViewList.get(position);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(imageView, position);
                    }
                }
            });

            //填充url内容
            String url = mUrlList.get(position);
            // The catch covers a null URL: isDrawable stays false and the URL goes to the image
            // builder path.
            boolean isDrawable = false;
            try {
                isDrawable = url.startsWith("drawable://");
            } catch (Exception e) {

            }
            if (isDrawable) {
                try {
                    imageView.setImageResource(Integer.parseInt(url.replace("drawable://", "")));
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            } else {
                mImageBuilder.dontAnimate()
                        .display(imageView, url);
            }
            //返回是 view对象
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches its view only when the key is that same ImageView object.
            return (view == object);
        }
    }
}
