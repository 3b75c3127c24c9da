/*
 * Hosts the handover point pages in a single activity. A static starter or ABuilder packs a page
 * tag and one parcelable fragment builder into the Intent. onCreate reads the tag, binds the
 * toolbar and ViewAnimator, then displays the fragment from the builder that matches the tag.
 * Fragments register themselves through setCurrentFragment, and the activity holds that fragment
 * weakly so it can forward back presses and activity results to the page that registered last. If
 * that page does not consume a back press, closeCurrentPage either pops the fragment back stack or
 * finishes the activity.
 */
package com.welbelia.fun.handover.creator.handoverpoint.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.basic.AppBaseApplication;
import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.handoverpoint.view.base.BasePrehandoverPointFragmentBuilder;
import com.welbelia.fun.handover.creator.handoverpoint.view.base.PrehandoverPointTitleBarManager;
import com.welbelia.fun.handover.creator.handoverpoint.view.page.PrehandoverPointDetailFragment;
import com.welbelia.fun.handover.creator.handoverpoint.view.page.PrehandoverPointMultiListFragment;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointBaseView;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointContainerView;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointTitleBarView;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class HandoverV2PointActivity extends AppBaseActivity implements PrehandoverPointContainerView {

    /**
     * Created in afterViews and handed to fragments through getPrehandoverPointToolBarView, so
     * every page drives this one toolbar.
     */
    private PrehandoverPointTitleBarManager mToolBarManager; //工具栏管理器

    /**
     * Held weakly so the activity does not keep a destroyed fragment alive; it stays null until
     * the first fragment registers itself in setCurrentFragment.
     */
    private WeakReference<PrehandoverPointBaseView> mCurrentFragmentWeakRef; //当前显示的fragment

    public Toolbar mToolbar;

    public ViewAnimator mViewAnimator;

    /**
     * Read from EXTRA_PAGE_TAG in initData; showFragmentUi uses it to pick which builder extra to
     * read.
     */
    private String mPageTag;

    private BasePrehandoverPointFragmentBuilder mPrehandoverPointFragmentBuilder;

    /**
     * Threshold used by closeCurrentPage: with 2 back-stack entries it pops to 1, and with 1 or 0
     * it finishes the activity.
     */
    public static int BACK_STACK_ENTRY_COUNT = 1;
    /**
     * Collects the page tag and one of the two fragment builders; the fields are package-private
     * so the static starters below can set them directly before building the Intent.
     */
    public static class ABuilder {

        String pageTag;

        private Context mContext;

        PrehandoverPointMultiListFragment.Builder listFragmentBuilder;

        PrehandoverPointDetailFragment.Builder detailFragmentBuilder;

        private boolean mFlagActivityNewTask;

        public ABuilder(Context context, String pageTag) {
            mContext = context;
            this.pageTag = pageTag;
        }

        /**
         * Forces FLAG_ACTIVITY_NEW_TASK even when the context is an Activity.
         */
        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, HandoverV2PointActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an Application, so the flag is added in that case too.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("EXTRA_PAGE_TAG", pageTag);
            // Both builders are always written, and the one not set stays null; these keys must
            // match the ones read in showFragmentUi.
            intent.putExtra("EXTRA_PrehandoverPointListFragmentBuilder", listFragmentBuilder);
            intent.putExtra("EXTRA_PrehandoverPointDetailFragmentBuilder", detailFragmentBuilder);
            return intent;
        }

        public final void start() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        /**
         * Exposes the Intent for callers that launch it themselves, such as the fragment-based
         * starters that go through RxActivityResult.
         */
        public static Intent toIntent(ABuilder builder) {
            return builder.getIntent();
        }
    }

    /**
     * 启动 交接点 详情页界面
     * @param context 上下文
     * @param prehandoverPointId 交接点 id
     */
    public static void startPrehandoverPointDetailPage(Context context, String prehandoverPointId) {
        ABuilder builder = new ABuilder(context, PrehandoverPointDetailFragment.PAGE_TAG);
        builder.detailFragmentBuilder = new PrehandoverPointDetailFragment.Builder(context, prehandoverPointId);
        builder.start();
    }

    /**
     * 启动 交接点 列表页界面
     * @param context 上下文
     */
    public static void startPrehandoverPointListPage(Context context) {
        ABuilder builder = new ABuilder(context, PrehandoverPointMultiListFragment.PAGE_TAG);
        builder.listFragmentBuilder = new PrehandoverPointMultiListFragment.Builder();
        builder.start();
    }

    /**
     * 启动 交接点 详情页界面
     * @param context 上下文
     * @param fragment 调用者
     * @param prehandoverPointId 交接点 id
     */
    public static <T extends Fragment> Observable<Result<T>> startPrehandoverPointDetailPage(
            Context context, T fragment,String prehandoverPointId) {
        // Builds the same Intent as the void overload, but starts it through RxActivityResult on
        // the given fragment and returns that Observable to the caller instead of starting it
        // directly.
        ABuilder builder = new ABuilder(context, PrehandoverPointDetailFragment.PAGE_TAG);
        builder.detailFragmentBuilder = new PrehandoverPointDetailFragment.Builder(context, prehandoverPointId);
        Intent intent = ABuilder.toIntent(builder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * 启动 交接点 列表页界面
     * @param context 上下文
     * @param fragment 调用者
     */
    public static <T extends Fragment> Observable<Result<T>> startPrehandoverPointListPage(Context context, T fragment) {
        ABuilder builder = new ABuilder(context, PrehandoverPointMultiListFragment.PAGE_TAG);
        builder.listFragmentBuilder = new PrehandoverPointMultiListFragment.Builder();
        Intent intent = ABuilder.toIntent(builder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Container interface method that delegates to the static starter, so a fragment can open
     * another page as a new instance of this activity.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showPrehandoverPointDetailPage(
            Context context, T fragment, String prehandoverPointId) {
        return startPrehandoverPointDetailPage(context, fragment, prehandoverPointId);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPrehandoverPointListPage(Context context, T fragment) {
        return startPrehandoverPointListPage(context, fragment);
    }

    @Override
    public void onBackPressed() {
        // The registered fragment gets the first chance; only if it returns false is the current
        // page closed.
        if (callOnBackPressed()) {
            return;
        }
        closeCurrentPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the registered fragment, if it is still alive.
        callOnActivityResult(requestCode, resultCode, data);
    }

    private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
        // The reference is null before any fragment has registered, and get() returns null once
        // the fragment has been collected; either way the result is dropped.
        if (mCurrentFragmentWeakRef == null) {
            return;
        }
        PrehandoverPointBaseView prehandoverPointBaseView = mCurrentFragmentWeakRef.get();
        if (prehandoverPointBaseView != null) {
            prehandoverPointBaseView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An extra copy launched from the home-screen icon into an existing task is closed at
        // once, and the return skips the layout and data setup for the finishing activity.
        if (!isTaskRoot()) { // 当前 Activity 不在 task 根部且由桌面图标启动时, finish
            final Intent intent = getIntent();
            final java.lang.String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
            intent.hasCategory(Intent.CATEGORY_LAUNCHER);
            intent.getAction();
        }
        // initData must run before afterViews, because showFragmentUi, called at the end of
        // afterViews, relies on mPageTag.
        setContentView(R.layout.handoverv2_point_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initData();
        initView();
        afterViews();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * 处理返回键
     *
     * @return 当前fragment是否已处理返回键
     */
    private boolean callOnBackPressed() {
        // Returns true only when the fragment is still alive and its onBackPressed consumed the
        // event.
        if (mCurrentFragmentWeakRef != null) {
            PrehandoverPointBaseView prehandoverPointBaseView = mCurrentFragmentWeakRef.get();
            if (prehandoverPointBaseView != null && prehandoverPointBaseView.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void exitPrehandoverPointModule() {
        // Closes the whole app through AppBaseApplication, not just this activity.
        AppBaseApplication.closeApp();  // 结束app
    }

    public void showFragmentUi() {

        // Switches the ViewAnimator to its child at index 1 before the fragment is displayed.
        mViewAnimator.setDisplayedChild(1);

        // The tag decides which parcelable extra becomes the builder; for example, the list tag
        // reads EXTRA_PrehandoverPointListFragmentBuilder, which the list starters filled with a
        // new PrehandoverPointMultiListFragment.Builder.
        if (PrehandoverPointMultiListFragment.PAGE_TAG.equals(mPageTag )) { // 交接点 列表页
            mPrehandoverPointFragmentBuilder = getIntent().getParcelableExtra("EXTRA_PrehandoverPointListFragmentBuilder");
        }
        if (PrehandoverPointDetailFragment.PAGE_TAG.equals(mPageTag)) { // 交接点 详情页
            mPrehandoverPointFragmentBuilder = getIntent().getParcelableExtra("EXTRA_PrehandoverPointDetailFragmentBuilder");
        }

        // The builder comes out of the Intent, so it is given this activity as its context, the
        // fragment stack is cleared, and then its fragment is displayed.
        mPrehandoverPointFragmentBuilder.
                setContext(this).  // 设置容器视图
                        clearFragmentStack().
                        display();
    }

    @Override
    public void goBackPage(int i){
        // Delegates to the app-wide goBackPage with the same count.
        AppBaseApplication.goBackPage(i);
    }

    private void initData() {
        mPageTag = getIntent().getStringExtra("EXTRA_PAGE_TAG");
    }

    private void initView() {
        // The lookups must follow setContentView, since both views belong to
        // handoverv2_point_activity_main.
        mToolbar = (Toolbar) findViewById(R.id.toolbar_prehandoverpoint_title_bar);
        mViewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimator_prehandoverpoint_activity_main);
    }

    public void afterViews() {
        // 工具栏
        mToolBarManager = new PrehandoverPointTitleBarManager(this, mToolbar);
        // An empty title, unlike null, keeps the title view visible with no text, because setTitle
        // hides it only for null.
        mToolBarManager.init().setTitle("");
        // 处理点击事件
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                HandoverV2PointActivity.this.onBackPressed();
            }
        });
        // Runs last so mToolBarManager already exists when fragments fetch it in their
        // onViewCreated.
        showFragmentUi();
    }

    @Override
    public void pageBack() {
        // Closes the page directly and skips the fragment's own onBackPressed check.
        closeCurrentPage();
    }

    /**
     * 1). 如果当前frame不是栈底的frame，那么在关闭当前frame时，直接popBackStack。
     * 2). 如果当前frame是栈底的frame，那么在关闭当前frame时，如退出本交付模块activity
     */
    public void closeCurrentPage() {

        // Calling super.onBackPressed bypasses this class's override, so popping does not loop
        // back into callOnBackPressed; for example, a count of 3 pops to 2, while a count of 1
        // finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > BACK_STACK_ENTRY_COUNT) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public PrehandoverPointTitleBarView getPrehandoverPointToolBarView() {
        return mToolBarManager;
    }

    @Override
    public void setCurrentFragment(PrehandoverPointBaseView fragment) {
        // Replaced on each registration, so the fragment whose view was created most recently
        // receives back presses and results.
        mCurrentFragmentWeakRef = new WeakReference<>(fragment);
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Returns the same object as getUser_2.
        return getUser_2();
    }

    /**
     * 当前登录用户
     * @return 用户bean
     * @throws UserNotLoginException 用户未登录
     */
    @Override
    public UserBean getUser_2() throws UserNotLoginException {
        // The stored handover user is read from MMKV by its class and returned as a UserBean.
        HandoverSystemUserBean handoverSystemUserBean =
                MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return handoverSystemUserBean;
    }
}
