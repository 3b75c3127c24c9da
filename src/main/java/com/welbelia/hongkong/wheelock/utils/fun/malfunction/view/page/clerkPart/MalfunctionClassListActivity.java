/*
 * Hosts the clerk's malfunction lists as tabbed ViewPager pages and lets the user sort or filter
 * the visible list through a QueryConditionSelectPresenter. onCreate binds the views, configures
 * the toolbar and pager adapter, and then attaches the presenter; onDestroy detaches it again.
 * Tapping the toolbar menu asks the presenter to choose a query type. The QueryConditionSelectView
 * methods here are the callbacks available to it: a popup whose Observable reports sort or filter,
 * an order popup that sends codes 1 to 5, the filter screen whose result is passed to filterList,
 * and a method that pushes a condition into the current tab's list.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionListQueryCondition;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.clerkPart.QueryConditionSelectPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionTitleBarManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.clerkPart.QueryConditionSelectView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.QueryTypeOrderPopupWindow;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.QueryTypePopupWindow;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.google.android.material.tabs.TabLayout;
import com.newworld.R;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import prinevio.Result;

/**
 * 報修 Class 列表
 */
public class MalfunctionClassListActivity extends MalfunctionBaseActivity implements ActionBar.TabListener,
        QueryConditionSelectView {
    public static final int REQUEST_CODE_select_member = 1;
    private static final String TAG = MalfunctionClassListActivity.class.getSimpleName();

    /**
     * Bound in initView; all three must be set before AfterViews, which uses each of them.
     */
    TabLayout mTabLayout;
    ViewPager mPostPager;
    Toolbar mToolbar;

    private MalfunctionTitleBarManager mToolBarManager;
    private MalfunctionItemListPagerAdapter mMalfunctionItemListPagerAdapter;
    private QueryConditionSelectPresenter mQueryConditionSelectPresenter;
    /**
     * Subscriber of the most recent showQueryTypeUiAction Observable; each new subscription
     * overwrites it, so only the latest one receives the sort or filter choice.
     */
    private Subscriber<? super Integer> mQueryTypeSelectionSubscriber;

    /**
     * A non-Activity context has no task to start in, so Android requires FLAG_ACTIVITY_NEW_TASK
     * when calling startActivity from one.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MalfunctionClassListActivity.class);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    private Activity getActivity() {
        return this;
    }

    /**
     * Pager pages depend on the current user's position type, which is read only once here, so a
     * change in that type is not reflected until the activity is created again.
     */
    private void AfterViews() {
        (mToolBarManager = new MalfunctionTitleBarManager(this, mToolbar))
                .init()
                .showMenu(true)
                .clickMenu(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        mQueryConditionSelectPresenter.selectQueryType();
                    }
                })
                .setTitle(R.string.office_entry);

        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                onBackPressed();
            }
        });
        int userType = MalfunctionModule.getInstance().getUser().getPositionType();
        mMalfunctionItemListPagerAdapter = new MalfunctionItemListPagerAdapter(
                getSupportFragmentManager(), this, userType);
        mPostPager.setAdapter(mMalfunctionItemListPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and their titles.
        mTabLayout.setupWithViewPager(mPostPager);
    }

    private void initView() {
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout_repairReqState_fragment_list);
        mPostPager = (ViewPager) findViewById(R.id.post_pager);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_malfunction_title_bar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.malfunction_activity_class_list);

        // The order matters: AfterViews dereferences the views that initView looks up.
        initView();

        AfterViews();

        // The presenter is created after AfterViews, which is fine because the menu listener reads
        // the field only when tapped, after onCreate has finished.
        mQueryConditionSelectPresenter = new QueryConditionSelectPresenter();
        mQueryConditionSelectPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mQueryConditionSelectPresenter.detachView(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(); // 按返回键時關閉 Activity
        }
        // Returns true for every item, so all menu selections count as handled here.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the pager to refresh its pages each time the activity returns to the foreground.
        if (null != mMalfunctionItemListPagerAdapter) {
            mMalfunctionItemListPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Keeps the pager in step with ActionBar tab selection; the TabLayout is linked to the
        // pager separately in AfterViews.
        mPostPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * 顯示過濾 UI 介面
     */
    @Override
    public void showQueryConditionFilterUi() {
        // Opens the filter screen and handles its result asynchronously. Only RESULT_OK applies a
        // condition; a cancelled result is ignored and an error is only printed.
        QueryConditionActivity.startFilter(this)
                .subscribe(new Action1<Result<MalfunctionClassListActivity>>() {
                    @Override
                    public void call(Result<MalfunctionClassListActivity> result) {
                        if (result.resultCode() == RESULT_OK) {
                            MalfunctionListQueryCondition listQueryCondition =
                                    (MalfunctionListQueryCondition) result.data()
                                            .getSerializableExtra("EXTRA_MalfunctionListQueryCondition");
                            // The presenter is reached through the activity carried in the result,
                            // not through this captured instance.
                            MalfunctionClassListActivity targetUi = result.targetUI();
                            // 過濾 list 了
                            targetUi.mQueryConditionSelectPresenter.filterList(listQueryCondition);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 顯示排序條件 UI 介面
     */
    @Override
    public void showQueryConditionOrderUi() {
        // Each popup choice becomes a numeric code for orderList, following the listener method
        // names: 1 orders by number, 2 and 3 by submit time up and down, 4 and 5 by finish time up
        // and down.
        QueryTypeOrderPopupWindow popupWindow = new QueryTypeOrderPopupWindow(getActivity());
        popupWindow.showAtLocation(mPostPager, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupWindow.setListener(new QueryTypeOrderPopupWindow.Listener() {
            @Override
            public void onOrder8Num() {
                mQueryConditionSelectPresenter.orderList(1);
            }

            @Override
            public void onOrder8SubmitTimeUp() {
                mQueryConditionSelectPresenter.orderList(2);
            }

            @Override
            public void onOrder8SubmitTimeDown() {
                mQueryConditionSelectPresenter.orderList(3);
            }

            @Override
            public void onOrder8FinishTimeUp() {
                mQueryConditionSelectPresenter.orderList(4);
            }

            @Override
            public void onOrder8FinishTimeDown() {
                mQueryConditionSelectPresenter.orderList(5);
            }
        });
    }

    /**
     * The popup is shown at once, but the returned Observable captures its subscriber only on
     * subscription, so a click made before anyone subscribes finds a null field and is ignored.
     * Sort emits 1 and filter emits 2, each followed by completion; closing the popup while a
     * subscriber is still active ends the stream with QueryTypeNotSelectException.
     */
    @Override
    public Observable<Integer> showQueryTypeUiAction(String[] queryTypes) {
        // 這邊在設置後，在 return 後面的 mQueryTypeSelectionSubscriber 去做實作呼叫 onNext
        QueryTypePopupWindow.Listener listener = new QueryTypePopupWindow.Listener() {
            @Override
            public void onOrderSelect() {
                // Skips the click when nobody has subscribed yet or the subscriber is already
                // unsubscribed.
                if (mQueryTypeSelectionSubscriber == null || mQueryTypeSelectionSubscriber.isUnsubscribed()) {
                    return;
                }
                mQueryTypeSelectionSubscriber.onNext(1); // click sort
                mQueryTypeSelectionSubscriber.onCompleted();
            }

            @Override
            public void onFilterSelect() {
                if (mQueryTypeSelectionSubscriber == null || mQueryTypeSelectionSubscriber.isUnsubscribed()) {
                    return;
                }
                mQueryTypeSelectionSubscriber.onNext(2); // click filter
                mQueryTypeSelectionSubscriber.onCompleted();
            }
        };


        // 關閉彈窗時，若仍在等待選擇則回報錯誤
        PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mQueryTypeSelectionSubscriber == null || mQueryTypeSelectionSubscriber.isUnsubscribed()) {
                    return;
                }
                mQueryTypeSelectionSubscriber.onError(new QueryTypeNotSelectException());
            }
        };
        mToolBarManager.showQueryTypePopupWindow(listener, dismissListener);

        // 在 Observable.create 便有了 Subscriber 回呼，把那個 Subscriber 記錄起來
        return Observable.create(
                new Observable.OnSubscribe<Integer>() {
                    @Override
                    public void call(Subscriber<? super Integer> subscriber) {
                        mQueryTypeSelectionSubscriber = subscriber;
                    }
                });
    }

    /**
     * The condition is applied only to the page at the pager's current position; the other tabs
     * keep their lists unchanged.
     */
    @Override
    public void showSelectedQueryConditionUiAction(MalfunctionListQueryCondition selectedQueryCondition) {
        int selectedFragmentPostType = mPostPager.getCurrentItem(); // 這是 Tab 數字
        // 這邊實際去取得 Fragment 出來後做 update list
        mMalfunctionItemListPagerAdapter.getItem(selectedFragmentPostType).updateList(selectedQueryCondition);
    }
}
