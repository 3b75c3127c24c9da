/*
 * Hosts one of several handover defect and item screens as a fragment, chosen by a page tag
 * carried in the launch intent. Each static entry point fills an ABuilder with that tag and one
 * fragment builder. It then either starts the activity directly or, through RxActivityResult,
 * returns an Observable that emits the result to a calling fragment. onCreate reads the tag and
 * builders back out of the intent, sets up the toolbar and has goToFragment display the matching
 * builder. Back presses go first to the fragment last registered through setCurrentFragment, then
 * pop the back stack or finish. The activity also gives its fragments the stored user, the
 * language, the toolbar and a tip dialog through the container interfaces.
 */
package com.welbelia.fun.handover.creator.defectCreator.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.BasePrehandoverCreatorActivity;
import com.welbelia.fun.handover.creator.defectCreator.handoverMatter.HandoverV2CreatorMatterEditionFragment;
import com.welbelia.fun.handover.creator.defectceator.handoverItem.HandoverV2CreatorItemDetailFragmentV2;
import com.welbelia.fun.handover.creator.defectceator.handoverItem.HandoverV2CreatorItemEditionFragment;
import com.welbelia.fun.handover.creator.defectceator.handoverItem.HandoverV2CreatorItemEditionOfflineFragment;
import com.welbelia.fun.handover.creator.defectceator.handoverMatter.HandoverV2CreatorMatterDetailFragment;
import com.welbelia.fun.handover.creator.defectceator.handoverMatter.HandoverV2CreatorMatterListFragment;
import com.welbelia.fun.handover.creator.defectceator.view.base.HandoverCreatorToolBarManager;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PreDefectContainerView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTipDialogView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTitleBarView;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.HandoverV2FloorPlanObj;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayObj;
import com.welbelia.utils.fragment.FragmentBuilder;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class HandoverV2DefectCreatorActivity extends BasePrehandoverCreatorActivity implements PreDefectContainerView, PrehandoverTipDialogView {
    /**
     * Back-stack depth at or below which closeCurrentPage finishes the activity instead of
     * popping. It is public, static and not final, so a change here affects every instance.
     */
    public static int BACKSTACKENTRYCOUNT = 1;
    /**
     * Set from the intent in initData; goToFragment compares it against each fragment's PAGE_TAG
     * to decide what to show.
     */
    private String mPageTag;
    private HandoverCreatorToolBarManager mToolBarManager;
    /**
     * Its child 0 is shown in onCreate before any fragment is displayed.
     */
    public ViewAnimator mViewAnimator;
    public Toolbar mToolbar;
    //问题列表页相关
    private HandoverV2CreatorMatterListFragment.Builder mPrehandoverRecordListFragmentBuilder;
    //问题详情页相关
    private HandoverV2CreatorMatterDetailFragment.Builder mPrehandoverRecordDetailFragmentBuilder;


    public TextView mFailTv;
    /**
     * Held weakly so this activity does not keep a replaced fragment alive; a collected fragment
     * reads as null, and back handling then falls through to closeCurrentPage.
     */
    private WeakReference<PrehandoverBaseFragment> mCurrentFragmentWeakRef;

    /**
     * Holds only the most recently built tip dialog, so a new call can dismiss the previous one.
     */
    private AlertDialog mFoaTipDialog;


    /*---------------------入口------------------------*/
    public static void start(Context context, String positionPlanUuid, String defectUuid) {
        // The list page is the only entry point that goes through setFoaSelectionBuilder, so
        // initData reads it from EXTRA_AC_HOME_FRAGMENT_BUILDER.
        new ABuilder(context, HandoverV2CreatorMatterListFragment.PAGE_TAG).
                setFoaSelectionBuilder(new HandoverV2CreatorMatterListFragment.Builder(context, positionPlanUuid, defectUuid)).
                displayActivity();
    }

    /**
     * Fire-and-forget variant: no result is delivered back to the caller.
     */
    public static void startPreDefectDetail(Context context, String uuid, String prehandoverItemId) {
        new ABuilder(context, HandoverV2CreatorMatterDetailFragment.PAGE_TAG).
                setPrehandoverRecordDetailFragmentBuilder(new HandoverV2CreatorMatterDetailFragment.Builder(context, uuid, prehandoverItemId)).
                displayActivity();
    }

    /**
     * Builds the same intent as the method above, but RxActivityResult launches it on behalf of
     * targetFragment, and the returned Observable emits the Result when this activity finishes.
     */
    public static <T extends Fragment> Observable<Result<T>> startPreDefectDetail(Context context, T targetFragment, String uuid, String prehandoverItemId) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HandoverV2CreatorMatterDetailFragment.PAGE_TAG).
                setPrehandoverRecordDetailFragmentBuilder(new HandoverV2CreatorMatterDetailFragment.Builder(context, uuid, prehandoverItemId)));
        return RxActivityResult.on(targetFragment).startIntent(intent);
    }

    public static void startPreDefectEditor(Context context, String defectUuid, boolean isUserEnterable, String positionPlanUuid, String defectItemId, String positionAreaId, WorkTrayObj workTray, String expectedTime, String workTrayId) {
        new ABuilder(context, HandoverV2CreatorMatterEditionFragment.PAGE_TAG).
                setPrehandoverMatterEditionFragmentBuilder(new HandoverV2CreatorMatterEditionFragment.Builder(context, defectUuid, isUserEnterable, positionPlanUuid, defectItemId, positionAreaId, workTray, expectedTime, workTrayId, 0L, false)).
                displayActivity();
    }

    /**
     * Convenience entry with defaults: defect uuid "0", not user-enterable, empty plan, item and
     * area ids, no work tray and expected time "0". Only the work tray id comes from the caller.
     */
    public static void startPreDefectEditor(Context context, String workTrayId) {
        startPreDefectEditor(context, "0", false, "", "", "", null, "0", workTrayId);
    }

    /**
     * Unlike the direct overload, the caller supplies itemPosition and isOfflineUsed, and the
     * result returns to targetFragment as an Observable.
     */
    public static <T extends Fragment> Observable<Result<T>> startPreDefectEditor(Context context, T targetFragment, String defectUuid, boolean isUserEnterable, String defectItemId, String positionPlanUuid, String positionAreaId, WorkTrayObj workTray, String expectedTime, String workTrayId, int itemPosition, boolean isOfflineUsed) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HandoverV2CreatorMatterEditionFragment.PAGE_TAG).
                setPrehandoverMatterEditionFragmentBuilder(new HandoverV2CreatorMatterEditionFragment.Builder(context, defectUuid, isUserEnterable, defectItemId, positionPlanUuid, positionAreaId, workTray, expectedTime, workTrayId, itemPosition, isOfflineUsed)));
        return RxActivityResult.on(targetFragment).startIntent(intent);
    }


    /**
     * The whole PrehandoverItemBean goes into the fragment builder, so it travels inside the
     * intent rather than being looked up again by id.
     */
    public static void startPrehandoverItemDetailV2(Context context, PrehandoverItemBean prehandoverItemBean) {
        new ABuilder(context, HandoverV2CreatorItemDetailFragmentV2.PAGE_TAG).
                setHandoverV2ItemDetailFragmentV2Builder(new HandoverV2CreatorItemDetailFragmentV2.Builder(context, prehandoverItemBean)).
                displayActivity();
    }


    public static <T extends Fragment> Observable<Result<T>> startPrehandoverItemDetailV2(Context context, T targetFragment, PrehandoverItemBean prehandoverItemBean) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HandoverV2CreatorItemDetailFragmentV2.PAGE_TAG).
                setHandoverV2ItemDetailFragmentV2Builder(new HandoverV2CreatorItemDetailFragmentV2.Builder(context, prehandoverItemBean)));
        return RxActivityResult.on(targetFragment).startIntent(intent);
    }

    /*---------------------问题编辑入口------------------------*/
    public static void startPrehandoverItemEdition(Context context, WorkTrayObj workTray, PrehandoverItemBean prehandoverItemBean, String positionPlanUuid, String positionAreaId, String workTrayId, String expectDoneTime, String categroyId, String subCategoryId, HandoverV2FloorPlanObj selectedFloorPlan, String positionName, LocationObjInter selectedLocation) {
        new ABuilder(context, HandoverV2CreatorItemEditionFragment.PAGE_TAG).
                setHandoverV2CreatorItemEditionFragmentBuilder(new HandoverV2CreatorItemEditionFragment.Builder(context, positionPlanUuid, positionName, positionAreaId, workTrayId, expectDoneTime, categroyId, subCategoryId, selectedFloorPlan, null, workTray, prehandoverItemBean, selectedLocation, "", false, "0")).
                displayActivity();
    }

    /**
     * Same arguments and defaults as startPrehandoverItemEdition, but the page tag and builder
     * select the offline edition fragment instead.
     */
    public static void startPrehandoverItemEditionOffline(Context context, WorkTrayObj workTray, PrehandoverItemBean prehandoverItemBean, String positionPlanUuid, String positionAreaId, String workTrayId, String expectDoneTime, String categroyId, String subCategoryId, HandoverV2FloorPlanObj selectedFloorPlan, String positionName, LocationObjInter selectedLocation) {
        new ABuilder(context, HandoverV2CreatorItemEditionOfflineFragment.PAGE_TAG).
                setHandoverV2CreatorItemEditionOfflineFragmentBuilder(new HandoverV2CreatorItemEditionOfflineFragment.Builder(context, positionPlanUuid, positionName, positionAreaId, workTrayId, expectDoneTime, categroyId, subCategoryId, selectedFloorPlan, null, workTray, prehandoverItemBean, selectedLocation, "", false, "0")).
                displayActivity();
    }

    /**
     * Result-returning form of the online item edition; applyTag, isOfflineUsed and applyUuid pass
     * through unchanged to the fragment builder.
     */
    public static <T extends Fragment> Observable<Result<T>> startPrehandoverItemEdition(Context context, T targetFragment, WorkTrayObj workTray, PrehandoverItemBean prehandoverItemBean, String positionPlanUuid, String positionAreaId, String workTrayId, String expectDoneTime, String categroyId, String subCategoryId, HandoverV2FloorPlanObj selectedFloorPlan, String positionName, LocationObjInter selectedLocation, String applyTag, boolean isOfflineUsed, String applyUuid) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HandoverV2CreatorItemEditionFragment.PAGE_TAG).
                setHandoverV2CreatorItemEditionFragmentBuilder(new HandoverV2CreatorItemEditionFragment.Builder(context, positionPlanUuid, positionName, positionAreaId, workTrayId, expectDoneTime, categroyId, subCategoryId, selectedFloorPlan, null, workTray, prehandoverItemBean, selectedLocation, applyTag, isOfflineUsed, applyUuid)));
        return RxActivityResult.on(targetFragment).startIntent(intent);
    }


    /**
     * Result-returning form of the offline item edition; it differs from the method above only in
     * the page tag and builder type.
     */
    public static <T extends Fragment> Observable<Result<T>> startPrehandoverItemEditionOffline(Context context, T targetFragment, WorkTrayObj workTray, PrehandoverItemBean prehandoverItemBean, String positionPlanUuid, String positionAreaId, String workTrayId, String expectDoneTime, String categroyId, String subCategoryId, HandoverV2FloorPlanObj selectedFloorPlan, String positionName, LocationObjInter selectedLocation, String applyTag, boolean isOfflineUsed, String applyUuid) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HandoverV2CreatorItemEditionOfflineFragment.PAGE_TAG).
                setHandoverV2CreatorItemEditionOfflineFragmentBuilder(new HandoverV2CreatorItemEditionOfflineFragment.Builder(context, positionPlanUuid, positionName, positionAreaId, workTrayId, expectDoneTime, categroyId, subCategoryId, selectedFloorPlan, null, workTray, prehandoverItemBean, selectedLocation, applyTag, isOfflineUsed, applyUuid)));
        return RxActivityResult.on(targetFragment).startIntent(intent);
    }

    /**
     * Must run after initView, because it dereferences mToolbar, which is null until findViewById
     * assigns it.
     */
    public void AfterViews() {
        mToolBarManager = new HandoverCreatorToolBarManager(this, mToolbar);
        mToolBarManager.setTitle(getString(R.string.home_follow_up_list)).init();
        // The navigation arrow calls onBackPressed, so it follows the same path as the system back
        // key: the fragment first, then pop or finish.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                HandoverV2DefectCreatorActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void closeCurrentPage() {
        // Example: with two back-stack entries, 2 > 1 pops back to the first fragment; with one
        // entry, 1 <= 1 finishes the activity instead of leaving an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= BACKSTACKENTRYCOUNT) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The current fragment gets the first chance to consume back; only if it is absent,
        // collected, or returns false does the page close.
        if (mCurrentFragmentWeakRef != null) {
            final PrehandoverBaseFragment currentFragment = mCurrentFragmentWeakRef.get();
            if (currentFragment != null) {
                if (currentFragment.onBackPressed()) {
                    return;
                }
            }
        }
        closeCurrentPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a launcher MAIN intent reaches an instance that is not the task root, the activity
        // finishes at once. This stops a second copy from stacking on an existing task; returning
        // also skips all view setup.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // The order matters: the layout must be inflated before initView finds views, initView
        // before AfterViews uses the toolbar, and initData before goToFragment reads mPageTag.
        setContentView(R.layout.handoverv2_creator_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initData();
        initView();
        AfterViews();
        mViewAnimator.setDisplayedChild(0);
        goToFragment();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only the list and detail builders are cached in fields; the other builders are read from the
     * intent inside goToFragment.
     */
    private void initData() {
        final Intent intent = getIntent();
        mPageTag = intent.getStringExtra(ABuilder.EXTRA_PAGE_TAG);
        mPrehandoverRecordListFragmentBuilder = intent.getParcelableExtra(ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER);
        mPrehandoverRecordDetailFragmentBuilder = intent.getParcelableExtra(ABuilder.EXTRA_PRIZE_REOCRD_LIST_FRAGMENT_BUILDER);

    }

    private void initView() {
        mToolbar = findViewById(R.id.hoa_toolbar);
        mViewAnimator = findViewById(R.id.viewAnimator_prehandover_creator_activity_main);
        mFailTv = findViewById(R.id.failTv_prehandover_creator_activity_main);
    }

    /**
     * The checks are independent ifs, so a later matching tag would overwrite an earlier choice.
     * An unknown tag or a missing extra leaves fragmentBuilder null, and nothing is displayed.
     */
    private void goToFragment() {
        FragmentBuilder fragmentBuilder = null;
        if (HandoverV2CreatorMatterListFragment.PAGE_TAG.equals(mPageTag)) {
            fragmentBuilder = mPrehandoverRecordListFragmentBuilder;
        }

        if (HandoverV2CreatorMatterDetailFragment.PAGE_TAG.equals(mPageTag)) {
            fragmentBuilder = mPrehandoverRecordDetailFragmentBuilder;
        }
        if (HandoverV2CreatorItemEditionOfflineFragment.PAGE_TAG.equals(mPageTag)) {
            // Each edition and item-detail builder is read back under the same ABuilder key that
            // getIntent wrote it to; changing one side alone yields null here.
            fragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_HandoverV2CreatorItemEditionOfflineFragmentBuilder);
        }

        if (HandoverV2CreatorItemEditionFragment.PAGE_TAG.equals(mPageTag)) {
            fragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_HandoverV2CreatorItemEditionFragmentBuilder);
        }
        if (HandoverV2CreatorMatterEditionFragment.PAGE_TAG.equals(mPageTag)) {
            fragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_PrehandoverMatterEditionFragmentBuilder);
        }
        if (HandoverV2CreatorItemDetailFragmentV2.PAGE_TAG.equals(mPageTag)) {
            fragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_HandoverV2ItemDetailFragmentV2Builder);
        }


        if (fragmentBuilder != null) {
            // The builder is given this activity as its context before display, because the copy
            // that crosses the intent still refers to the launching context.
            fragmentBuilder.setContext(this).display();
        }
    }

    /**
     * Same fragment-first test as onBackPressed, returning true when the fragment consumed the
     * event instead of closing the page.
     */
    private boolean callOnBackPressed() {
        if (mCurrentFragmentWeakRef != null) {
            final PrehandoverBaseFragment currentFragment = mCurrentFragmentWeakRef.get();
            if (currentFragment != null) {
                if (currentFragment.onBackPressed()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forwards an activity result to the current fragment; it does nothing when no fragment has
     * registered or the registered one has been collected.
     */
    private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCurrentFragmentWeakRef == null) {
            return;
        }
        final PrehandoverBaseFragment currentFragment = mCurrentFragmentWeakRef.get();
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setCurrentFragment(PrehandoverBaseFragment currentFragment) {
        mCurrentFragmentWeakRef = new WeakReference<>(currentFragment);
    }

    @Override
    public Locale getLanguageMode() {
        return MMKVHelper.getCurrentLanguage();
    }

    @Override
    public Observable<HandoverV2UserInterface> getHandoverV2User() {
        // Observable.just takes its value when this method is called, so the stored user is read
        // immediately rather than at subscription time.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public void toSaveUser(String userJson) {

    }

    @Override
    public PrehandoverTitleBarView getPrehandoverToolBarView() {
        return mToolBarManager;
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        // Returns the stored user directly and shows no login screen; as above, the value is read
        // when the method is called.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public void showPrehandoverTipDialog(String message, PrehandoverTipDialogListener listener) {
        // Each call builds a new dialog bound to the given message and listener; any earlier
        // dialog is dismissed first.
        if (mFoaTipDialog != null) {
            mFoaTipDialog.dismiss();
        }
        // Inflated with a null parent, because the AlertDialog supplies the container through
        // setView.
        View content = LayoutInflater.from(this).inflate(R.layout.hoa_dialog_tip, null, false);

        TextView tv_hoa_dialog_tip = content.findViewById(R.id.tv_hoa_dialog_tip);
        Button btn_hoa_dialog_tip = content.findViewById(R.id.btn_hoa_dialog_tip);
        tv_hoa_dialog_tip.setText(message);
        btn_hoa_dialog_tip.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // A null listener is allowed; the button then only closes the dialog.
                if (listener != null) {
                    listener.onConfirmBanClick();
                }
                mFoaTipDialog.dismiss();
            }
        });
        // Not cancelable, so back presses and outside touches leave it open; the button is the
        // only way to close it.
        mFoaTipDialog = new AlertDialog.Builder(getContext()).setCancelable(false).setView(content).create();
        mFoaTipDialog.show();
    }

    public HandoverCreatorToolBarManager getToolBarManager() {
        return mToolBarManager;
    }

    /**
     * Collects a page tag and at most one fragment builder per launch, then turns them into the
     * intent that onCreate and goToFragment decode.
     */
    public static class ABuilder {
        public static final String EXTRA_DefectCreatorLocationSelectFragmentBuilder = "EXTRA_DefectCreatorLocationSelectFragmentBuilder";
        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";


        public static final String EXTRA_AC_HOME_FRAGMENT_BUILDER = "EXTRA_AC_HOME_FRAGMENT_BUILDER";
        /**
         * The constant name and its string value differ; only the value matters, as long as writer
         * and reader both use this constant.
         */
        public static final String EXTRA_PRIZE_REOCRD_LIST_FRAGMENT_BUILDER = "EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER";
        public static final String EXTRA_PrehandoverMatterEditionFragmentBuilder = "EXTRA_PrehandoverMatterEditionFragmentBuilder";
        public static final String EXTRA_PrehandoverPositionMatterEditionFragmentBuilder = "EXTRA_PrehandoverPositionMatterEditionFragmentBuilder";

        public static final String EXTRA_HandoverV2CreatorItemEditionFragmentBuilder = "EXTRA_HandoverV2CreatorItemEditionFragmentBuilder";
        public static final String EXTRA_HandoverV2CreatorItemEditionOfflineFragmentBuilder = "EXTRA_HandoverV2CreatorItemEditionOfflineFragmentBuilder";


        public static final String EXTRA_HandoverV2ItemDetailFragmentV2Builder = "EXTRA_HandoverV2ItemDetailFragmentV2Builder";
        private Context mContext;
        private HandoverV2CreatorMatterListFragment.Builder mPrehandoverRecordListFragmentBuilder;
        private HandoverV2CreatorMatterDetailFragment.Builder mPrehandoverRecordDetailFragmentBuilder;
        private HandoverV2CreatorMatterEditionFragment.Builder mPrehandoverMatterEditionFragmentBuilder;

        private HandoverV2CreatorItemEditionFragment.Builder mHandoverV2CreatorItemEditionFragmentBuilder;
        private HandoverV2CreatorItemEditionOfflineFragment.Builder mHandoverV2CreatorItemEditionOfflineFragmentBuilder;

        String pageTag;
        private boolean mIsUserEnterable;
        private HandoverV2CreatorItemDetailFragmentV2.Builder mHandoverV2ItemDetailFragmentV2Builder;
        private boolean mFlagActivityNewTask;

        /**
         * All fragment builders start null; the entry points call exactly one setter, so the
         * intent carries one non-null builder next to the tag.
         */
        public ABuilder(Context context, String pageTag) {
            mContext = context;
            this.pageTag = pageTag;
        }


        public ABuilder setFoaSelectionBuilder(HandoverV2CreatorMatterListFragment.Builder prehandoverRecordListFragmentBuilder) {
            mPrehandoverRecordListFragmentBuilder = prehandoverRecordListFragmentBuilder;
            return this;
        }

        public ABuilder setPrehandoverRecordDetailFragmentBuilder(HandoverV2CreatorMatterDetailFragment.Builder prehandoverRecordDetailFragmentBuilder) {
            mPrehandoverRecordDetailFragmentBuilder = prehandoverRecordDetailFragmentBuilder;
            return this;
        }

        public ABuilder setUserEnterable(boolean isUserEnterable) {
            mIsUserEnterable = isUserEnterable;
            return this;
        }

        public ABuilder setPrehandoverMatterEditionFragmentBuilder(HandoverV2CreatorMatterEditionFragment.Builder prehandoverMatterEditionFragmentBuilder) {
            mPrehandoverMatterEditionFragmentBuilder = prehandoverMatterEditionFragmentBuilder;
            return this;
        }

        /**
         * Static access to the private getIntent, used by the RxActivityResult entry points that
         * need the intent without starting it.
         */
        public static Intent buildIntent(ABuilder aBuilder) {
            return aBuilder.getIntent();
        }

        public ABuilder setHandoverV2CreatorItemEditionFragmentBuilder(HandoverV2CreatorItemEditionFragment.Builder handoverV2CreatorItemEditionFragmentBuilder) {
            mHandoverV2CreatorItemEditionFragmentBuilder = handoverV2CreatorItemEditionFragmentBuilder;
            return this;
        }

        public ABuilder setHandoverV2CreatorItemEditionOfflineFragmentBuilder(HandoverV2CreatorItemEditionOfflineFragment.Builder handoverV2CreatorItemEditionOfflineFragmentBuilder) {
            mHandoverV2CreatorItemEditionOfflineFragmentBuilder = handoverV2CreatorItemEditionOfflineFragmentBuilder;
            return this;
        }

        public ABuilder setHandoverV2ItemDetailFragmentV2Builder(HandoverV2CreatorItemDetailFragmentV2.Builder handoverV2ItemDetailFragmentV2Builder) {
            mHandoverV2ItemDetailFragmentV2Builder = handoverV2ItemDetailFragmentV2Builder;
            return this;
        }

        @NonNull
        private Intent getIntent() {
            // setFlags replaces any existing flags rather than adding to them; the only flag this
            // builder ever sets is FLAG_ACTIVITY_NEW_TASK.
            final Intent intent = new Intent(mContext, HandoverV2DefectCreatorActivity.class);
            // Android requires NEW_TASK when startActivity is called from a non-Activity context
            // such as an application context, so the flag is forced in that case as well as on
            // request.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            // Every builder is written even when null; the receiving side then gets null for that
            // key and goToFragment skips it unless the page tag selects it.
            intent.putExtra(EXTRA_AC_HOME_FRAGMENT_BUILDER, mPrehandoverRecordListFragmentBuilder);
            intent.putExtra(EXTRA_PRIZE_REOCRD_LIST_FRAGMENT_BUILDER, mPrehandoverRecordDetailFragmentBuilder);
            intent.putExtra(EXTRA_PrehandoverMatterEditionFragmentBuilder, mPrehandoverMatterEditionFragmentBuilder);
            intent.putExtra(EXTRA_HandoverV2CreatorItemEditionFragmentBuilder, mHandoverV2CreatorItemEditionFragmentBuilder);
            intent.putExtra(EXTRA_HandoverV2CreatorItemEditionOfflineFragmentBuilder, mHandoverV2CreatorItemEditionOfflineFragmentBuilder);
            intent.putExtra(EXTRA_HandoverV2ItemDetailFragmentV2Builder, mHandoverV2ItemDetailFragmentV2Builder);
            return intent;
        }

        /**
         * Starts the activity from the stored context with no way to return a result; callers that
         * need one use buildIntent with RxActivityResult.
         */
        public void displayActivity() {
            final Intent intent = getIntent();
            mContext.startActivity(intent);

        }

        /**
         * Forces FLAG_ACTIVITY_NEW_TASK even when the context is an Activity; it must be called
         * before getIntent or displayActivity to take effect.
         */
        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

    }
}
