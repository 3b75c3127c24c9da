/*
 * Shows one work order for a chosen tab. onCreate reads four intent extras: tab position, position
 * type, malfunction id and "Id". indicateFragment then does one of two things. For many type and
 * tab pairs it hands off to MalfunctionDetailFragment.Builder.display() and returns. Otherwise it
 * builds one of three page fragments, gives it the tab and id as arguments, and places it in
 * R.id.container through a back-stacked transaction.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.newworld.R;

//工單详情供選定的tag查看
public class PostOrderContentActivity extends MalfunctionBaseActivity {

    public static Context mContext;
    /**
     * Filled from the "Id" extra, and 0 when absent. It is only consulted for position type 1 with
     * tab position 4, where a value of 4 routes to the detail view instead of the receipt page.
     */
    int Id;

    public static final String TAB_POSITION = "tab_position";
    public static final String POSITION_TYPE = "position_type";
    public static final String CONTENT_PAGE = "content_page";
    public static final String MALFUNCTION_ID = "malfunction_id";

    @Override
    public void onBackPressed() {
        // Back finishes the whole activity at once, rather than first popping the back-stack entry
        // that indicateFragment adds.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        mContext = this;
        Intent intent = getIntent();
        // Absent int extras default to 0, and the string id is null when absent.
        int tabPosition = intent.getIntExtra(TAB_POSITION, 0);
        int positionType = intent.getIntExtra(POSITION_TYPE, 0);
        String malfunctionId = intent.getStringExtra(MALFUNCTION_ID);
        Id = intent.getIntExtra("Id",0);
        indicateFragment(positionType, tabPosition, malfunctionId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void indicateFragment(int positionType, int tabPosition, String malfunctionId) {
        // The detail builder takes a 1-based tab number, so tabPosition 2 becomes 3, which matches
        // the 指標3 note below.
        int selectedTabId = tabPosition + 1;
        MalfunctionBaseFragment baseFragment = null;
        // Branches that call display() return early and skip the transaction at the end. Only
        // branches that assign baseFragment reach it, and position type 3 always goes to the
        // detail view.
        switch (positionType) {
            case 1:
                if (tabPosition == 0 || tabPosition == 1) {
                    baseFragment = new PostContentServiceGetOrderFragment();
                    setAttachment(baseFragment, tabPosition, malfunctionId);
                } else if (tabPosition == 2 || tabPosition == 3) {
                    //指標3、4不需要查看结果
                    new MalfunctionDetailFragment.Builder(this, selectedTabId, positionType, malfunctionId).display();
                    return;

                } else if (tabPosition == 4) {
                    if (Id ==4) {
                        new MalfunctionDetailFragment.Builder(this, selectedTabId, positionType, malfunctionId).display();
                        return;
                    } else {
                        //指標5查看回執單
                        baseFragment = new PostContentServiceFeedBackFragment();
                        setAttachment(baseFragment, tabPosition, malfunctionId);
                    }

                } else if (tabPosition == 5) {
                    //完工記錄不需要查看
                    new MalfunctionDetailFragment.Builder(this, selectedTabId, positionType, malfunctionId).display();
                    return;
                }
                break;
            case 2:
                if (tabPosition == 1) {
                    //單號派單二次進入
                    baseFragment = new PostContentManagerDispatchFragment();
                    setAttachment(baseFragment, tabPosition, malfunctionId);
                } else if (tabPosition == 2) {
                    //還修派單二次進入
                    baseFragment = new PostContentManagerDispatchFragment();
                    setAttachment(baseFragment, tabPosition, malfunctionId);
                } else if (tabPosition == 3 || tabPosition == 4 || tabPosition == 5) {
                    //跟进处理
                    //追踪完成重啓閉環
                    //已完成回執單
                    new MalfunctionDetailFragment.Builder(this, selectedTabId, positionType, malfunctionId).display();
                    return;
                }
                break;
            case 3:
                new MalfunctionDetailFragment.Builder(this, selectedTabId, positionType, malfunctionId).display();
                return;
        }
        // Swaps whatever R.id.container holds for the chosen fragment and records the swap on the
        // back stack.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, baseFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * 设置标签页位置及工單編號参数
     */
    private void setAttachment(Fragment fragment, int tabPosition, String malfunctionId) {
        // The page fragment reads the 0-based tab under CONTENT_PAGE and the order id under
        // MALFUNCTION_ID. This must run before the fragment is committed.
        Bundle bundle = new Bundle();
        bundle.putInt(PostOrderContentActivity.CONTENT_PAGE, tabPosition);
        bundle.putString(MALFUNCTION_ID, malfunctionId);
        fragment.setArguments(bundle);
    }
}
