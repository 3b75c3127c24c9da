/*
 * Hosts one of three handover item pages (online list, offline list or detail) in a single
 * portrait activity. Callers use the static start methods, which fill an ABuilder with a page tag
 * and the matching parcelable fragment builder, then either start the Intent directly or through
 * RxActivityResult so the caller gets the result as an Observable. On create, the activity reads
 * the tag, takes the matching builder from the extras, binds it to itself and displays its
 * fragment on a cleared stack. The displayed fragment registers itself through setCurrentFragment,
 * and back presses and activity results are forwarded to it through a weak reference.
 */
package com.welbelia.fun.handover.creator.handoveritem.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.basic.fun.position.model.PositionObjInter;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.BasePrehandoverCreatorActivity;
import com.welbelia.fun.handover.creator.handoveritem.view.base.BaseHandoverItemFragmentBuilder;
import com.welbelia.fun.handover.creator.handoveritem.view.base.HandoverClientItemContainerView;
import com.welbelia.fun.handover.creator.handoveritem.view.base.HandoverItemTitleBarManager;
import com.welbelia.fun.handover.creator.handoveritem.view.page.HandoverItemDetailFragment;
import com.welbelia.fun.handover.creator.handoveritem.view.page.HandoverItemListFragment;
import com.welbelia.fun.handover.creator.handoveritem.view.page.HandoverItemListOfflineFragment;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemBaseView;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemTitleBarView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.helper.PermissionHelper;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.functions.Action1;

import prinevio.Result;
import prinevio.RxActivityResult;

/**
 * Main Activity for Handover Item Module
 */
public class HandoverItemActivity extends BasePrehandoverCreatorActivity
        implements HandoverClientItemContainerView {
    // Intent "EXTRA"
    private static final String EXTRA_PAGE_TAG
            = "EXTRA_PAGE_TAG";
    /**
     * Each of the three page types has its own extra key, so the activity can look up the builder
     * by page tag without knowing its concrete class.
     */
    private static final String EXTRA_PrehandoverItemListFragmentBuilder
            = "EXTRA_PrehandoverItemListFragmentBuilder";
    private static final String EXTRA_HandoverItemListOfflineFragmentBuilder
            = "EXTRA_HandoverItemListOfflineFragmentBuilder";
    private static final String EXTRA_HandoverV2ItemDetailFragmentBuilder
            = "EXTRA_HandoverV2ItemDetailFragmentBuilder";


    // UI
    private HandoverItemTitleBarManager mToolBarManager;
    /**
     * Holds whichever of the three builders matched mPageTag in showFragmentUi.
     */
    private BaseHandoverItemFragmentBuilder mPrehandoverItemFragmentBuilder;
    public Toolbar mToolbar;
    public ViewAnimator mViewAnimator;

    // Data
    private String mPageTag;
    /**
     * The weak reference keeps a fragment the activity no longer shows from being held in memory;
     * once it is cleared, forwarding of back presses and results quietly does nothing.
     */
    private WeakReference<PrehandoverItemBaseView> mCurrentFragmentWeakRef;


    // Actions >>>

    @Override
    public void setCurrentFragment(PrehandoverItemBaseView fragment) {
        mCurrentFragmentWeakRef = new WeakReference<>(fragment);
    }

    @Override
    public void closeCurrentPage() {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // With BACK_STACK_ENTRY_COUNT at 1, a stack holding only the first page (or nothing)
        // finishes the activity instead of popping to an empty container; with 2 entries the top
        // fragment is popped.
        if (fragmentManager.getBackStackEntryCount() <= BACK_STACK_ENTRY_COUNT) {
            finish();
        } else {
            // Calls the superclass directly: calling this class's onBackPressed would forward to
            // the fragment again and then come back here, looping.
            super.onBackPressed();
        }
    }

    private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Null until a fragment has registered through setCurrentFragment.
        if (mCurrentFragmentWeakRef == null) {
            return;
        }
        final PrehandoverItemBaseView currentFragment = mCurrentFragmentWeakRef.get();

        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean callOnBackPressed() {
        if (mCurrentFragmentWeakRef != null) {
            final PrehandoverItemBaseView currentFragment = mCurrentFragmentWeakRef.get();

            if (currentFragment != null) {
                // A true return means the fragment consumed the back press, and the page must not
                // be closed.
                boolean isProcessed = currentFragment.onBackPressed();

                if (isProcessed) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initData() {
        final Intent intent = getIntent();

        mPageTag = intent.getStringExtra(EXTRA_PAGE_TAG);
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar_prehandoveritem_title_bar);
        mViewAnimator = findViewById(R.id.ViewAnimator_prehandoveritem_activity_main);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Redirect data if needed > treat as relaunch from HOME (on Recent Apps)
        if (!isTaskRoot()) {
            // When the activity is not the root of its task and was opened by a launcher MAIN
            // intent, it finishes at once so the existing task comes forward as it was; the return
            // skips layout and setup.
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    Intent.ACTION_MAIN.equals(intentAction)) {
                finish();
                return;
            }
        }

        // Ui
        setContentView(R.layout.handoverv2_item_activity_main);

        // set to portrait only
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // get data from parent
        initData();
        // Order matters: initData sets mPageTag before showFragmentUi reads it, and initView finds
        // mToolbar before initToolbar uses it.
        initView();
        afterViews();
        requestPermissions();
    }

    public void afterViews() {
        initToolbar();
        showFragmentUi();
    }

    /**
     * Add/Put the Logic to {@link PrehandoverItemBaseView#onBackPressed()} if any action should be done when back key is pressed;
     */
    @Override
    public void onBackPressed() {
        // handle on fragment
        boolean isAlreadyHandled = callOnBackPressed();
        if (isAlreadyHandled) {
            return;
        }

        // rollback if no action suggested after passing to fragment
        closeCurrentPage();
    }

    /**
     * For Handover Module <br />
     */
    public void requestPermissions() {
        // From API 33 (TIRAMISU) image access is requested with READ_MEDIA_IMAGES; older versions
        // ask for read and write external storage instead. Either way a refusal only shows the
        // missing-permission dialog and does not close the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(getActivity())
                    .request(Manifest.permission.READ_MEDIA_IMAGES)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted == false) {
                                PermissionHelper.showMissingPermissionDialog(getContext());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors from the permission request are only logged.
                            L.e(throwable);
                        }
                    });
        }else {
            RxPermissions.getInstance(getActivity())
                    .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted == false) {
                                PermissionHelper.showMissingPermissionDialog(getContext());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            L.e(throwable);
                        }
                    });
        }

    }

    /**
     * Sets up the toolbar and its back navigation <br />
     */
    private void initToolbar() {
        mToolBarManager = new HandoverItemTitleBarManager(this, mToolbar);

        mToolBarManager
                .init()
                .setTitle("");

        // The toolbar back arrow goes through onBackPressed, so the current fragment gets first
        // chance to handle it, just as with the system back key; the debounced listener keeps
        // rapid taps from closing several pages.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                HandoverItemActivity.this.onBackPressed();
            }
        });
    }

    public void showFragmentUi() {
        mViewAnimator.setDisplayedChild(1);

        // Each start method fills exactly one builder, so only the extra whose key matches the
        // page tag holds a value; the other two come back as null.
        if (HandoverItemListFragment.PAGE_TAG.equals(mPageTag)) {
            mPrehandoverItemFragmentBuilder = getIntent().getParcelableExtra(EXTRA_PrehandoverItemListFragmentBuilder);
        }

        if (HandoverItemListOfflineFragment.PAGE_TAG.equals(mPageTag)) {
            mPrehandoverItemFragmentBuilder = getIntent().getParcelableExtra(EXTRA_HandoverItemListOfflineFragmentBuilder);
        }

        if (HandoverItemDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mPrehandoverItemFragmentBuilder = getIntent().getParcelableExtra(EXTRA_HandoverV2ItemDetailFragmentBuilder);
        }

        // The builder was rebuilt from a Parcel, so it is given this activity as its context
        // before the fragment is displayed.
        mPrehandoverItemFragmentBuilder
                .setContext(this)
                .clearFragmentStack()       // NEED to clear, to prevent the hidden fragment shown when back
                .display();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded after the base call so the registered fragment sees results that were started
        // from the activity.
        callOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // <<< Actions


    // Helper Classes >>>

    public static class ABuilder {
        /**
         * Launch settings for the activity: the context used to start it, and whether
         * FLAG_ACTIVITY_NEW_TASK must be forced.
         */
        private Context mContext;
        private boolean mFlagActivityNewTask;

        // IMPORTANT: store pageTag and fragmentBuilder to distinguish it is which page to launch
        String pageTag;     // IMPORTANT
        /**
         * Only the builder matching pageTag is set by the start methods; the other two are still
         * put into the Intent as null extras.
         */
        HandoverItemListFragment.Builder listFragmentBuilder;
        HandoverItemListOfflineFragment.Builder offlineListFragmentBuilder;
        HandoverItemDetailFragment.Builder detailFragmentBuilder;

        public ABuilder(Context context, String pageTag) {
            mContext = context;
            this.pageTag = pageTag;
        }

        /**
         * Static access to the private getIntent for the start methods that return an Observable
         * instead of starting the Intent themselves.
         */
        public static Intent buildIntent(ABuilder aBuilder) {
            return aBuilder.getIntent();
        }

        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;

            return this;
        }

        public final void launch() {
            final Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        @NonNull
        private Intent getIntent() {
            final Intent intent = new Intent(mContext, HandoverItemActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context
            // that is not an Activity, so the flag is added in that case even when
            // setFlagActivityNewTask was not called.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);     // IMPORTANT: use FLAG_ACTIVITY_NEW_TASK for non-Activity context
            }

            // All three builder extras are written on every launch, and showFragmentUi picks one
            // by the tag stored here.
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            intent.putExtra(EXTRA_PrehandoverItemListFragmentBuilder, listFragmentBuilder);
            intent.putExtra(EXTRA_HandoverItemListOfflineFragmentBuilder, offlineListFragmentBuilder);
            intent.putExtra(EXTRA_HandoverV2ItemDetailFragmentBuilder, detailFragmentBuilder);
            return intent;
        }
    }

    // <<< Helper Classes

    @Override
    public void pageBack() {
        // Closes or pops the page directly, without first offering the back press to the current
        // fragment.
        closeCurrentPage();
    }

    /**
     * Starts the online list page and does not wait for a result; expiryTypeNormal is not passed
     * on to the fragment builder.
     */
    public static void startPrehandoverItemListPage(Context context, String handoverType, String keyword, String status, String createDateFrom, String createDateTo, LocationObjInter location, PositionObjInter company, String expiryTypeNormal) {
        final ABuilder aBuilder = new ABuilder(context, HandoverItemListFragment.PAGE_TAG);
        aBuilder.listFragmentBuilder = new HandoverItemListFragment.Builder(context, handoverType, keyword, status, createDateFrom, createDateTo, location, company);
        aBuilder.launch();
    }

    /**
     * Same as the online list launcher, but for the offline list page and its own builder.
     */
    public static void startPrehandoverItemListOfflinePage(Context context, String handoverType, String keyword, String status, String createDateFrom, String createDateTo, LocationObjInter location, PositionObjInter company, String expiryTypeNormal) {
        final ABuilder aBuilder = new ABuilder(context, HandoverItemListOfflineFragment.PAGE_TAG);
        aBuilder.offlineListFragmentBuilder = new HandoverItemListOfflineFragment.Builder(context, handoverType, keyword, status, createDateFrom, createDateTo, location, company);
        aBuilder.launch();
    }

    /**
     * The detail page is configured only by the handover type.
     */
    public static void startPrehandoverItemDetailPage(Context context, String handoverType) {
        final ABuilder aBuilder = new ABuilder(context, HandoverItemDetailFragment.PAGE_TAG);
        aBuilder.detailFragmentBuilder = new HandoverItemDetailFragment.Builder(context, handoverType);
        aBuilder.launch();
    }

    /**
     * Instead of starting the activity here, hands the Intent to RxActivityResult for the given
     * fragment and returns an Observable that delivers the activity's result to the caller.
     */
    public static <T extends Fragment> Observable<Result<T>> startPrehandoverItemListPage(Context context, T fragment, String handoverType, String keyword, String status, String createDateFrom, String createDateTo, LocationObjInter location, PositionObjInter company) {
        final ABuilder aBuilder = new ABuilder(context, HandoverItemListFragment.PAGE_TAG);
        aBuilder.listFragmentBuilder = new HandoverItemListFragment.Builder(context, handoverType, keyword, status, createDateFrom, createDateTo, location, company);
        final Intent intent = ABuilder.buildIntent(aBuilder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static <T extends Fragment> Observable<Result<T>> startPrehandoverItemListOfflinePage(
            Context context, T fragment, String handoverType, String keyword, String status, String createDateFrom, String createDateTo, LocationObjInter location, PositionObjInter company) {
        final ABuilder aBuilder = new ABuilder(context, HandoverItemListOfflineFragment.PAGE_TAG);
        aBuilder.offlineListFragmentBuilder = new HandoverItemListOfflineFragment.Builder(context, handoverType, keyword, status, createDateFrom, createDateTo, location, company);
        final Intent intent = ABuilder.buildIntent(aBuilder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static <T extends Fragment> Observable<Result<T>> startPrehandoverItemDetailPage(Context context, T fragment, String handoverType) {
        final ABuilder aBuilder = new ABuilder(context, HandoverItemDetailFragment.PAGE_TAG);
        aBuilder.detailFragmentBuilder = new HandoverItemDetailFragment.Builder(context, handoverType);
        final Intent intent = ABuilder.buildIntent(aBuilder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    @Override
    public PrehandoverItemTitleBarView getPrehandoverItemToolBarView() {
        // Holds a value only after initToolbar has run in onCreate; before that it returns null.
        return mToolBarManager;
    }

    // Properties
    public static int BACK_STACK_ENTRY_COUNT = 1;

    @Override
    public Observable<FulUserInterface> getFulUser() {
        // Observable.just takes a value that has already been read, so the user bean is loaded
        // from MMKV when this method is called, not when the Observable is subscribed.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public void toSaveUser(String userId) {

    }
    @Override
    public void exitPrehandoverItemModule() {

    }

    @Override
    public Observable<HandoverV2UserInterface> getHandoverV2User() {
        // Reads the same HandoverSystemUserBean as getFulUser, so one stored bean serves both user
        // interfaces.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }
}
