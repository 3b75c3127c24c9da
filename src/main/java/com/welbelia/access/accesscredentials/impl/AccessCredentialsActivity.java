/*
 * Hosts one of five access-credential fragment pages in a single activity, chosen by a page tag
 * carried in the launching Intent. The static start methods fill an ABuilder with the tag and a
 * Parcelable fragment builder, and both travel as Intent extras. onCreate reads the tag, finds the
 * views and sets up the toolbar, then showFragmentUi reads the matching builder and displays its
 * fragment. The fragment stored weakly through setCurrentFragment gets the first turn at back
 * presses and activity results. The Rx variants return an Observable of the result instead of
 * starting the activity directly.
 */
package com.welbelia.access.accesscredentials.impl;

import android.annotation.SuppressLint;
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

import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsBaseView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsContainerView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsTitleBarView;
import com.welbelia.access.fun.accesscredentials.model.AccessUploadCacheDataManager;
import com.welbelia.access.other.model.OtherServerInterface;
import com.welbelia.access.other.model.bean.AccessSettingsInfoBean;
import com.welbelia.access.other.presenter.GetAccessSettingsInfoPresenter;
import com.welbelia.access.other.view.inter.GetAccessSettingsInfoView;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsTitleBarManager;
import com.welbelia.accessImpl.accessCredentials.view.page.AccessCredentialsDetailFragment;
import com.welbelia.accessImpl.accessCredentials.view.page.AccessCredentialsHomeFragment;
import com.welbelia.accessImpl.accessCredentials.view.page.AccessCredentialsLiftAccessFragment;
import com.welbelia.accessImpl.accessCredentials.view.page.AccessCredentialsQrCodeFragment;
import com.welbelia.accessImpl.accessCredentials.view.page.AccessCredentialsViewPagerFragment;
import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class AccessCredentialsActivity extends AppBaseActivity implements AccessCredentialsContainerView {

    /**
     * Created in afterViews and handed out by getAccessCredentialsToolBarView, so it is null until
     * onCreate has reached afterViews.
     */
    private AccessCredentialsTitleBarManager mToolBarManager;

    /**
     * Threshold used by closeCurrentPage: at or below this many back stack entries the activity
     * finishes instead of popping. It is static and non-final, so changing it affects every
     * instance.
     */
    public static int BACK_STACK_ENTRY_COUNT = 1;

    /**
     * Both views are bound in initView, which must run before afterViews and showFragmentUi use
     * them.
     */
    public Toolbar mToolbar;
    public ViewAnimator mViewAnimator;
    /**
     * Read from the launching Intent in initData; it decides which builder extra showFragmentUi
     * reads.
     */
    private String mPageTag;
    /**
     * Held weakly so this activity does not keep the fragment reachable. It stays null until
     * setCurrentFragment is first called.
     */
    private WeakReference<AccessCredentialsBaseView> mCurrentFragmentWeakRef;
    /**
     * 显示缓存 locker fragment
     */
    private static boolean sShowCacheLockerPage;
    /**
     * Filled in showFragmentUi from the one extra whose key matches mPageTag.
     */
    private AccessCredentialsBaseFragmentBuilder mAccessCredentialsFragmentBuilder;

    /**
     * Sets only the detail builder, which carries detailId. ABuilder adds FLAG_ACTIVITY_NEW_TASK
     * when the context is not an Activity.
     */
    public static void startAccessCredentialsDetailPage(Context context, String detailId) {
        ABuilder aBuilder_context = new ABuilder(context, AccessCredentialsDetailFragment.PAGE_TAG);
        aBuilder_context.detailFragmentBuilder = new AccessCredentialsDetailFragment.Builder(context, detailId);
        aBuilder_context.startActivity();
    }

    public static void startAccessCredentialsListPage(Context context) {
        ABuilder aBuilder_context = new ABuilder(context, AccessCredentialsLiftAccessFragment.PAGE_TAG);
        aBuilder_context.listFragmentBuilder = new AccessCredentialsLiftAccessFragment.Builder();
        aBuilder_context.startActivity();
    }

    /**
     * Fetches the access settings first. Only on success is the control list stored in
     * AccessModule and the view pager page started, in that order. On success or failure, the same
     * three cache and upload workers are started afterwards.
     */
    public static void startAccessCredentialsViewPagerPage(GetAccessSettingsInfoView getAccessSettingsInfoView, Context context) {
        GetAccessSettingsInfoPresenter getAccessSettingsInfoPresenter = new GetAccessSettingsInfoPresenter();
        getAccessSettingsInfoPresenter.attachView(getAccessSettingsInfoView);
        getAccessSettingsInfoPresenter.GetAccessSettingsInfo(new GetAccessSettingsInfoPresenter.Listenner() {
            @Override
            public void showGetAccessSettingsInfoFailUi(OtherServerInterface.GetAccessSettingsInfoArg arg) {
                // On failure no page is opened; only the background workers run.
                AccessUploadCacheDataManager.startAccessGetPermissionCacheWorker(arg.getUser(), 1, context);
                AccessUploadCacheDataManager.startAccessGetAccessAreaListCacheWorker();
                AccessUploadCacheDataManager.startUploadAccessDoOpenDoorRecord();
            }

            @Override
            public void showGetAccessSettingsInfoSuccUi(OtherServerInterface.GetAccessSettingsInfoArg arg, AccessSettingsInfoBean accessSettingsInfo) {

                String accessControlList = accessSettingsInfo.getAccessControlList();
                AccessModule.getInstance().setShowPageListStr(accessControlList);
                startAccessCredentialsViewPagerPage(context);
                AccessUploadCacheDataManager.startAccessGetPermissionCacheWorker(arg.getUser(), 1, context);
                AccessUploadCacheDataManager.startAccessGetAccessAreaListCacheWorker();
                AccessUploadCacheDataManager.startUploadAccessDoOpenDoorRecord();

            }
        });
    }

    public static void startAccessCredentialsHomePage(Context context) {
        new ABuilder(context, AccessCredentialsHomeFragment.PAGE_TAG)
                .setAccessCredentialsHomeFragmentBuilder(new AccessCredentialsHomeFragment.Builder(context))
                .startActivity();
    }

    public static void startAccessCredentialsQrCodeFragment(Context context) {
        new ABuilder(context, AccessCredentialsQrCodeFragment.PAGE_TAG)
                .setAccessCredentialsQrCodeFragmentBuilder(new AccessCredentialsQrCodeFragment.Builder(context))
                .startActivity();
    }


    public static void startAccessCredentialsViewPagerPage(Context context) {
        new ABuilder(context, AccessCredentialsViewPagerFragment.PAGE_TAG)
                .setAccessCredentialsViewPagerFragmentBuilder(new AccessCredentialsViewPagerFragment.Builder(context))
                .startActivity();
    }

    public static void switchShowCacheLockerPage(Context context) {
        sShowCacheLockerPage = !sShowCacheLockerPage;
    }

    /**
     * The superclass handles the result first, then the current fragment receives it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing if no fragment was registered or its reference has been cleared.
     */
    private void callOnActivityResult(int requestCode, int resultCode, Intent data) {

        if (mCurrentFragmentWeakRef == null) {
            return;
        }

        AccessCredentialsBaseView accessTbBaseView = mCurrentFragmentWeakRef.get();
        if (accessTbBaseView != null) {
            accessTbBaseView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true only when a live registered fragment consumes the back press.
     */
    private boolean callOnBackPressed() {

        if (mCurrentFragmentWeakRef == null) {
            return false;
        }

        AccessCredentialsBaseView accessTbBaseView = mCurrentFragmentWeakRef.get();
        return accessTbBaseView != null && accessTbBaseView.onBackPressed();
    }

    /**
     * The tag is null if the Intent lacks EXTRA_PAGE_TAG. In that case no page tag in
     * showFragmentUi matches.
     */
    private void initData() {
        mPageTag = getIntent().getStringExtra(EXTRA_PAGE_TAG);

    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_accesscredentials_title_bar);
        mViewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimator_accesscredentials_activity_main);
    }

    /**
     * The title starts empty. The navigation icon goes through onBackPressed, so the current
     * fragment can intercept it like a hardware back press.
     */
    public void afterViews() {
        mToolBarManager = new AccessCredentialsTitleBarManager(this, mToolbar);
        mToolBarManager.init().setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        showFragmentUi();
    }


    @Override
    public void onBackPressed() {
        // A fragment that returns true keeps the page open.
        if (callOnBackPressed()) {
            return;
        }

        closeCurrentPage();
    }

    /**
     * Closes without asking the current fragment first.
     */
    @Override
    public void pageBack() {
        closeCurrentPage();
    }

    /**
     * For example, with one back stack entry, 1 <= 1 and the activity finishes. With three
     * entries, the superclass back handling runs instead. It calls super rather than this class's
     * onBackPressed, so the fragment is not asked a second time.
     */
    public void closeCurrentPage() {

        if (getSupportFragmentManager().getBackStackEntryCount() <= BACK_STACK_ENTRY_COUNT) {
            finish();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * The launcher guard runs before setContentView, so a finished duplicate never inflates its
     * layout. initData must precede afterViews because showFragmentUi reads mPageTag. initView
     * must precede it because the toolbar is used there.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不是 task 根且从 launcher 启动时，直接结束，避免重复打开
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }

            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) || Intent.ACTION_MAIN.equals(intent.getAction())) {
            }
        }

        setContentView(R.layout.accesscredentials_activity_main);
        // The page is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initData();
        initView();
        afterViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showAccessCredentialsListPage(Context context) {

        startAccessCredentialsListPage(context);
    }

    @Override
    public void showAcHome(Context context) {

    }

    @Override
    public AccessCredentialsTitleBarView getAccessCredentialsToolBarView() {
        return mToolBarManager;
    }

    @Override
    public void goBackPage(int step) {

    }

    @Override
    public void showContentWebView(Context context) {

    }

    @Override
    public void exitAccessCredentialsModule() {

    }

    /**
     * Each call replaces the previous reference, so the latest registered fragment receives
     * forwarded events.
     */
    @Override
    public void setCurrentFragment(AccessCredentialsBaseView baseView) {

        mCurrentFragmentWeakRef = new WeakReference<>(baseView);
    }

    /**
     * Collects a page tag and fragment builders for the Intent. Builders left unset are written as
     * null extras; showFragmentUi reads only the one keyed by the tag.
     */
    public static class ABuilder {

        String pageTag;
        AccessCredentialsLiftAccessFragment.Builder listFragmentBuilder;
        AccessCredentialsDetailFragment.Builder detailFragmentBuilder;
        private AccessCredentialsHomeFragment.Builder mAccessCredentialsHomeFragmentbuilder;
        private AccessCredentialsViewPagerFragment.Builder mAccessCredentialsViewPagerFragmentbuilder;
        private AccessCredentialsQrCodeFragment.Builder mAccessCredentialsQrCodeFragmentBuilder;
        private boolean mFlagActivityNewTask;
        private Context mContext;

        /**
         * Exposes the private getIntent for the Rx start paths, which hand the Intent to
         * RxActivityResult instead of calling startActivity.
         */
        public static Intent buildIntent(ABuilder aBuilder) {
            return aBuilder.getIntent();
        }

        public ABuilder(Context context, String pageTag) {
            mContext = context;
            this.pageTag = pageTag;
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, AccessCredentialsActivity.class);
            // 如果 Context 不是 Activity，需添加该 flag 才能启动 Activity
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            intent.putExtra(EXTRA_AccessCredentialsListFragmentBuilder, listFragmentBuilder);
            intent.putExtra(EXTRA_AccessCredentialsDetailFragmentBuilder, detailFragmentBuilder);
            intent.putExtra(EXTRA_AccessCredentialsHomeFragmentBuilder, mAccessCredentialsHomeFragmentbuilder);
            intent.putExtra(EXTRA_AccessCredentialsViewPagerFragmentBuilder, mAccessCredentialsViewPagerFragmentbuilder);
            intent.putExtra(EXTRA_AccessCredentialsQrCodeFragmentBuilder, mAccessCredentialsQrCodeFragmentBuilder);
            return intent;
        }

        public ABuilder setAccessCredentialsHomeFragmentBuilder(AccessCredentialsHomeFragment.Builder builder) {
            mAccessCredentialsHomeFragmentbuilder = builder;
            return this;
        }

        public ABuilder setAccessCredentialsQrCodeFragmentBuilder(AccessCredentialsQrCodeFragment.Builder builder) {
            mAccessCredentialsQrCodeFragmentBuilder = builder;
            return this;
        }

        public ABuilder setAccessCredentialsViewPagerFragmentBuilder(AccessCredentialsViewPagerFragment.Builder builder) {
            mAccessCredentialsViewPagerFragmentbuilder = builder;
            return this;
        }

        /**
         * Forces FLAG_ACTIVITY_NEW_TASK even when the context is an Activity.
         */
        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        /**
         * Starts from the context given to the constructor, which decides whether the new-task
         * flag is needed.
         */
        public final void startActivity() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

    }

    /**
     * Each key is written in ABuilder.getIntent and read in initData or showFragmentUi. Both sides
     * must use the same constant for the builder to be found.
     */
    private static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
    private static final String EXTRA_AccessCredentialsListFragmentBuilder = "EXTRA_AccessCredentialsListFragmentBuilder";
    private static final String EXTRA_AccessCredentialsDetailFragmentBuilder = "EXTRA_AccessCredentialsDetailFragmentBuilder";
    private static final String EXTRA_AccessCredentialsHomeFragmentBuilder = "EXTRA_AccessCredentialsHomeFragmentBuilder";
    private static final String EXTRA_AccessCredentialsViewPagerFragmentBuilder = "EXTRA_AccessCredentialsViewPagerFragmentBuilder";
    private static final String EXTRA_AccessCredentialsQrCodeFragmentBuilder = "EXTRA_AccessCredentialsQrCodeFragmentBuilder";

    /**
     * Delegates to the static Rx variant, so the caller's fragment receives the result as an
     * Observable.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showAccessCredentialsListPage(Context context, T fragment) {
        return startAccessCredentialsListPage(context, fragment);
    }

    /**
     * Builds the same Intent as the plain list start, but RxActivityResult starts it on behalf of
     * the given fragment. The result then comes through the returned Observable.
     */
    public static <T extends Fragment> Observable<Result<T>> startAccessCredentialsListPage(Context context, T fragment) {
        ABuilder aBuilder_context = new ABuilder(context, AccessCredentialsLiftAccessFragment.PAGE_TAG);
        aBuilder_context.listFragmentBuilder = new AccessCredentialsLiftAccessFragment.Builder();
        Intent intent = ABuilder.buildIntent(aBuilder_context);
        Observable<Result<T>> resultObservable = RxActivityResult
                .on(fragment)
                .startIntent(intent);
        return resultObservable;

    }

    /**
     * Delegates to the static Rx detail start with the same detailId.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showAccessCredentialsDetailPage(Context context, T fragment, String detailId) {
        return startAccessCredentialsDetailPage(context, fragment, detailId);

    }

    @Override
    public void showAccessCredentialsQrCodeFragment(Context context) {

        startAccessCredentialsQrCodeFragment(context);
    }

    /**
     * The detailId travels inside the Parcelable detail builder, not as a separate extra.
     */
    public static <T extends Fragment> Observable<Result<T>> startAccessCredentialsDetailPage(Context context, T fragment, String detailId) {
        ABuilder aBuilder_context = new ABuilder(context, AccessCredentialsDetailFragment.PAGE_TAG);
        aBuilder_context.detailFragmentBuilder = new AccessCredentialsDetailFragment.Builder(context, detailId);
        Intent intent = ABuilder.buildIntent(aBuilder_context);
        Observable<Result<T>> resultObservable = RxActivityResult
                .on(fragment)
                .startIntent(intent);
        return resultObservable;

    }

    /**
     * Switches the ViewAnimator to its second child, then picks the builder extra by tag. For
     * example, a tag equal to AccessCredentialsDetailFragment.PAGE_TAG reads
     * EXTRA_AccessCredentialsDetailFragmentBuilder, which startAccessCredentialsDetailPage filled.
     */
    public void showFragmentUi() {
        mViewAnimator.setDisplayedChild(1);
        if (AccessCredentialsLiftAccessFragment.PAGE_TAG.equals(mPageTag)) {
            mAccessCredentialsFragmentBuilder = getIntent()
                    .getParcelableExtra(EXTRA_AccessCredentialsListFragmentBuilder);
        }
        if (AccessCredentialsDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mAccessCredentialsFragmentBuilder = getIntent()
                    .getParcelableExtra(EXTRA_AccessCredentialsDetailFragmentBuilder);
        }
        if (AccessCredentialsHomeFragment.PAGE_TAG.equals(mPageTag)) {
            mAccessCredentialsFragmentBuilder = getIntent()
                    .getParcelableExtra(EXTRA_AccessCredentialsHomeFragmentBuilder);
        }
        if (AccessCredentialsViewPagerFragment.PAGE_TAG.equals(mPageTag)) {
            mAccessCredentialsFragmentBuilder = getIntent()
                    .getParcelableExtra(EXTRA_AccessCredentialsViewPagerFragmentBuilder);
        }
        if (AccessCredentialsQrCodeFragment.PAGE_TAG.equals(mPageTag)) {
            mAccessCredentialsFragmentBuilder = getIntent()
                    .getParcelableExtra(EXTRA_AccessCredentialsQrCodeFragmentBuilder);
        }
        // Requires mPageTag to equal one of the five page tags so that a builder was read. The
        // fragment stack is cleared before the new page is displayed with this activity as
        // context.
        mAccessCredentialsFragmentBuilder.setContext(this)
                .clearFragmentStack()

                .display();
    }


}
