/*
 * Opens the access-locker pages (a multi-list page or a detail page for one locker id) inside this
 * single activity. The static starters use ABuilder to build an Intent that carries a page tag and
 * a Parcelable fragment builder. onCreate reads the tag, sets up the toolbar, takes the matching
 * builder from the extras and has it display its fragment. A fragment that registers through
 * setCurrentFragment is held weakly and gets the first chance at back presses and at activity
 * results. Closing a page finishes the activity once the fragment back stack is down to
 * BACK_STACK_ENTRY_COUNT entries.
 */
package com.welbelia.fun.access.accesscredentials.impl;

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

import com.welbelia.access.fun.accesslocker.view.base.AccessLockerBaseFragmentBuilder;
import com.welbelia.access.fun.accesslocker.view.base.AccessLockerTitleBarManager;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerBaseView;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerContainerView;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerTitleBarView;
import com.welbelia.access.fun.accesslocker.view.page.AccessLockerDetailFragment;
import com.welbelia.access.fun.accesslocker.view.page.AccessLockerMultiListFragment;
import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class AccessLockerActivity extends AppBaseActivity implements AccessLockerContainerView {

  private String mPageTag;
  /**
   * Threshold used by closeCurrentPage. With the default 1, a back stack of one entry or none
   * finishes the activity, while two or more pops only the top entry.
   */
  public static int BACK_STACK_ENTRY_COUNT = 1;

  //============================================================ 進入本模塊 頁面 靜態方法 ============================================================//
  public static void startAccessLockerDetailPage(Context context, String locker_Id) {
    // Starts without waiting for a result. If the context is not an Activity, ABuilder adds
    // FLAG_ACTIVITY_NEW_TASK.
    new ABuilder(context, AccessLockerDetailFragment.PAGE_TAG)
        .setAccessLockerDetailFragmentBuilder(new AccessLockerDetailFragment.Builder(context, locker_Id))
        .displayActivity();
  }
  public static void startAccessLockerListPage(Context context) {
    new ABuilder(context, AccessLockerMultiListFragment.PAGE_TAG)
        .setAccessLockerListFragmentBuilder(new AccessLockerMultiListFragment.Builder())
        .displayActivity();
  }

  /**
   * Variant that returns a result: the same intent is handed to RxActivityResult bound to the
   * caller's fragment, and its Observable is returned for the caller to subscribe to.
   */
  public static <T extends Fragment> Observable<Result<T>> startAccessLockerDetailPage(Context context, T fragment, String locker_Id) {
    Intent intent = new ABuilder(context, AccessLockerDetailFragment.PAGE_TAG)
        .setAccessLockerDetailFragmentBuilder(new AccessLockerDetailFragment.Builder(context, locker_Id))
        .getIntent();

    return RxActivityResult.on(fragment).startIntent(intent);
  }

  public static <T extends Fragment> Observable<Result<T>> startAccessLockerListPage(Context context, T fragment) {
    Intent intent = new ABuilder(context, AccessLockerMultiListFragment.PAGE_TAG)
        .setAccessLockerListFragmentBuilder(new AccessLockerMultiListFragment.Builder())
        .getIntent();
    return RxActivityResult.on(fragment).startIntent(intent);
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The super call runs first, and the result is then passed on to the registered fragment.
    super.onActivityResult(requestCode, resultCode, data);
    callOnActivityResult(requestCode, resultCode, data);
  }

  private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
    // Nothing is forwarded when no fragment has registered yet or the weak reference has been
    // cleared.
    if(null == mCurrentFragmentWeakRef) {
      return;
    }
    AccessLockerBaseView fragment = mCurrentFragmentWeakRef.get();
    if(null != fragment) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  //============================================================ ToolBar ============================================================//
  private AccessLockerTitleBarManager mToolBarManager;
  public Toolbar mToolbar;
  public ViewAnimator mViewAnimator;

  //============================================================ activity callback ============================================================//

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A non-root instance started by a MAIN/LAUNCHER intent finishes and returns before
    // setContentView, so none of the setup below runs for it.
    if (!isTaskRoot()) {
      final Intent intent = getIntent();
      final String intentAction = intent.getAction();
      if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
          intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
        finish();
        return;
      }
    }

    // The order matters: initView's findViewById needs this layout, and showFragmentUi (reached
    // through afterViews) needs mPageTag, which initData sets.
    setContentView(R.layout.accesslocker_activity_main);

    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 強制竪屏
    initData();
    initView();
    afterViews();
  }

  private void initData() {
    mPageTag = getIntent().getStringExtra(ABuilder.EXTRA_PAGE_TAG);
  }

  private void initView() {
    mToolbar = (Toolbar) findViewById(R.id.toolbar_accesslocker_title_bar);
    mViewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimator_accesslocker_activity_main);
  }

  /**
   * Held weakly so this field does not keep a fragment alive. Each reader checks for both an unset
   * field and a cleared reference.
   */
  private WeakReference<AccessLockerBaseView> mCurrentFragmentWeakRef;

  @Override
  public void setCurrentFragment(AccessLockerBaseView fragment) {
    // Each call replaces the earlier registration, so the last caller gets back presses and
    // results.
    mCurrentFragmentWeakRef = new WeakReference<>(fragment);
  }

  public void afterViews() {// toolbar
    mToolBarManager = new AccessLockerTitleBarManager(this,mToolbar);
    mToolBarManager.init().setTitle("");
    // The toolbar's navigation button goes through the same path as the system back key, so the
    // fragment can consume it first.
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    showFragmentUi();
  }

  public void showFragmentUi() {
    // Shows the animator's second child (index 1).
    mViewAnimator.setDisplayedChild(1);

    // getIntent always puts both builder extras, but only the one that matches the page tag is
    // read here. The builder then gets this activity as its context, clears the fragment stack and
    // displays its page.
    if(AccessLockerMultiListFragment.PAGE_TAG.equals(mPageTag)) {
      mAccessLockerFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_AccessLockerListFragmentBuilder);
    }
    if(AccessLockerDetailFragment.PAGE_TAG.equals(mPageTag)) {
      mAccessLockerFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_AccessLockerDetailFragmentBuilder);
    }
    mAccessLockerFragmentBuilder
        .setContext(AccessLockerActivity.this)
        .clearFragmentStack()
        .display();
  }


  @Override
  public void onBackPressed() {
    // A true result means the fragment has already handled the press, so no page is closed.
    if(callOnBackPressed()) {
      return;
    }
    closeCurrentPage();
  }

  public void closeCurrentPage() {
    // Example: with 2 entries, super.onBackPressed pops the top fragment; with 1 entry, the
    // activity finishes.
    int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
    if(backStackEntryCount <= BACK_STACK_ENTRY_COUNT) {
      finish();
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  //============================================================ callback ============================================================//

  @Override
  public void pageBack() {
    // Unlike onBackPressed, this skips the fragment's own back handling and closes a page
    // directly.
    closeCurrentPage();
  }

  @Override
  public void exitAccessLockerModule() {

  }

  @Override
  public void goBackPage(int backPage) {

  }

  @Override
  public AccessLockerTitleBarView getAccessLockerToolBarView() {
    // This is the manager created in afterViews, so it is null until onCreate has reached
    // afterViews.
    return mToolBarManager;
  }

  @Override
  public <T extends Fragment> rx.Observable<Result<T>> showAccessLockerListPage(Context context, T fragment) {
    return startAccessLockerListPage(context, fragment);
  }

  @Override
  public <T extends Fragment> rx.Observable<Result<T>> showAccessLockerDetailPage(Context context, T fragment, String locker_id) {
    return startAccessLockerDetailPage(context, fragment, locker_id);
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }

  /**
   * Returns true only when a fragment is registered, is still reachable and its onBackPressed
   * returns true.
   */
  private boolean callOnBackPressed() {
    if(null != mCurrentFragmentWeakRef) {
      AccessLockerBaseView fragment = mCurrentFragmentWeakRef.get();
      if(null != fragment) {
        if(fragment.onBackPressed()) {
          // 此時 fragment的onBackPressed已經是處理完了
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Set in showFragmentUi from the Parcelable intent extra that matches mPageTag.
   */
  private AccessLockerBaseFragmentBuilder mAccessLockerFragmentBuilder;


  /**
   * Collects a context, a page tag and one fragment builder, then turns them into the Intent this
   * activity reads in onCreate.
   */
  public static class ABuilder {
    /**
     * These keys are shared between getIntent, which writes the extras, and initData and
     * showFragmentUi, which read them.
     */
    static final String EXTRA_PAGE_TAG                          = "EXTRA_PAGE_TAG";
    static final String EXTRA_AccessLockerListFragmentBuilder   = "EXTRA_AccessLockerListFragmentBuilder";
    static final String EXTRA_AccessLockerDetailFragmentBuilder = "EXTRA_AccessLockerDetailFragmentBuilder";
    String mPageTag;
    private boolean mFlagActivityNewTask;
    private Context mContext;
    private AccessLockerMultiListFragment.Builder mAccessLockerListFragmentBuilder;
    private AccessLockerDetailFragment.Builder mAccessLockerDetailFragmentBuilder;
    public ABuilder(Context context, String pageTag) {
      mContext = context;
      mPageTag = pageTag;
    }

    public ABuilder setAccessLockerListFragmentBuilder(AccessLockerMultiListFragment.Builder builder) {
      mAccessLockerListFragmentBuilder = builder;
      return this;
    }

    public ABuilder setAccessLockerDetailFragmentBuilder(AccessLockerDetailFragment.Builder builder) {
      mAccessLockerDetailFragmentBuilder = builder;
      return this;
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
      final Intent intent = new Intent(mContext, AccessLockerActivity.class);
      // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. setFlags is
      // safe on this fresh intent because it has no other flags to overwrite.
      if(mFlagActivityNewTask || !(mContext instanceof Activity)) {
        intent
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); /* context is not activity, should add FLAG NEW TASK */
      }
      intent.putExtra(EXTRA_PAGE_TAG, mPageTag);
      // A builder that was never set is stored as a null extra. The page tag decides which of the
      // two is read.
      intent.putExtra(EXTRA_AccessLockerListFragmentBuilder, mAccessLockerListFragmentBuilder);
      intent.putExtra(EXTRA_AccessLockerDetailFragmentBuilder, mAccessLockerDetailFragmentBuilder);
      return intent;
    }


    /**
     * get & start intent
     */
    public void displayActivity() {
      Intent intent = getIntent();
      mContext.startActivity(intent);
    }

  }
}
