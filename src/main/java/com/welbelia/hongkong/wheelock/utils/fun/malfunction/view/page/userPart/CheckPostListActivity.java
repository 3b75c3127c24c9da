/*
 * Lists the current user's own posts page by page through GetOwnMalfunctionList, which fills both
 * the adapter and malFunctionIds, the list that maps each row to its post id. The first load in
 * onCreate and every refresh start again at page 1. Scrolling to the end and letting the list
 * settle asks for the next page. Every request carries the same timestamp, taken once in onCreate.
 * Tapping a row opens CheckPostItemActivity for that id. A RESULT_OK return or a RETURN_PAGE
 * broadcast triggers a refresh, while ACTION_MALFUNCTION_RETURN_PAGE rolls back the page counter
 * and hides the loading footer.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.userPart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetOwnMalfunctionList;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.CheckPostListItemAdapter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 维修报事查看列表
 */

@SuppressLint("InflateParams")
public class CheckPostListActivity extends MalfunctionBaseActivity implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "CheckPostListActivity";

    /**
     * Broadcast actions handled by the receiver. CheckPostItemActivity sends RETURN_PAGE after a
     * withdrawal.
     */
    public static final String ACTION_MALFUNCTION_RETURN_PAGE = "cic_cr.malfunction_return_page";
    public static final String RETURN_PAGE = "return_page";
    /**
     * Passed three times in each list request, right after the page number.
     */
    private final String OWNER_CODE = "0";
    SwipeRefreshLayout swipeRefresh;
    ListView malFunctionList;
    View footView;
    CheckPostListItemAdapter adapter;
    private BroadcastReceiver receiver;
    /**
     * Filled by GetOwnMalfunctionList in row order, so onItemClick can use a row position directly
     * as an index into it.
     */
    private List<String> malFunctionIds;//MalfunctionId Ids
    private int page = 1;
    boolean isLastRow = false;
    String firstTime = "";

    /**
     * Adds the two handled actions to the given filter and builds a new receiver. onResume calls
     * this each time, so the field is replaced on every resume after onPause has unregistered the
     * old receiver.
     */
    private void initBroadReceiver(IntentFilter filter) {//报修接受广播
        filter.addAction(ACTION_MALFUNCTION_RETURN_PAGE);
        filter.addAction(RETURN_PAGE);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(ACTION_MALFUNCTION_RETURN_PAGE)) {
                    // Undoes the increment made in onScrollStateChanged, so the next scroll to the
                    // end asks for the same page again, and removes the loading footer.
                    page--;
                    malFunctionList.removeFooterView(footView);
                } else if (action.equals(RETURN_PAGE)) {
                    onRefresh();
                }
            }
        };
    }
    /**
     * @param context 启动该 Activity 的内容
     * */
    public static void start(Context context) {
        Intent starter = new Intent(context, CheckPostListActivity.class);

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_postlist);//维修服务页面

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.malfunction_check_post_title);   //维修/投诉

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeRefresh.setColorSchemeResources(android.R.color.white,
                android.R.color.holo_orange_light, android.R.color.white,
                android.R.color.holo_orange_light);
        swipeRefresh.setOnRefreshListener(this);

        malFunctionList = (ListView) findViewById(R.id.post_list);
        // 报修维修记录列表
        footView = LayoutInflater.from(this).inflate(R.layout.list_view_footer,null);
        adapter = new CheckPostListItemAdapter(this);
        // Adding the footer before setAdapter makes the list wrap the adapter, so footers can be
        // added and removed later. Removing it at once keeps it hidden until onScroll adds it
        // back.
        malFunctionList.addFooterView(footView);
        malFunctionList.setAdapter(adapter);
        malFunctionList.removeFooterView(footView);
        malFunctionList.setOnItemClickListener(this);
        malFunctionList.setOnScrollListener(this);
        // Stays fixed for the life of the page: refreshes and next-page requests send this same
        // value, not the current time.
        firstTime = DateTime.now().toString();
        this.malFunctionIds = new ArrayList<String>();
        UserInterface user = MalfunctionModule.getInstance().getUser();
        String userId = user.getUserId();
        String userToken = user.getUserToken();
        // refreshPage also passes a trailing true, while onScrollStateChanged passes false when it
        // asks for the next page.
        new GetOwnMalfunctionList(this,swipeRefresh,malFunctionIds,adapter,true).
                execute(firstTime,Integer.toString(page),OWNER_CODE,OWNER_CODE,OWNER_CODE,userId,userToken);//获取登陆用户MalfuncitonId列表
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail page reloads the list. Any other result leaves
        // the list as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        refreshPage();
    }

    private void refreshPage() {
        page = 1;
        UserInterface user = MalfunctionModule.getInstance().getUser();
        String userId = user.getUserId();
        String userToken = user.getUserToken();
        new GetOwnMalfunctionList(this,swipeRefresh,malFunctionIds,adapter,true).
                execute(firstTime,Integer.toString(page),OWNER_CODE,OWNER_CODE,OWNER_CODE,userId,userToken);//刷新MalfunctionId列表数据
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//MalfunctionItem点击事件
        Intent intent = new Intent(this, CheckPostItemActivity.class);
        intent.putExtra("malFunctionId", malFunctionIds.get(position));
        startActivityForResult(intent,0);//报事记录详细页
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//监听返回键
        switch (item.getItemId()) {
            case android.R.id.home:
                super.finish();
                return true;
        }
        return true;
    }

    @Override
    public void onPause() {//注销广播
        super.onPause();
        unregisterReceiver(receiver);
        MobclickAgent.onPageEnd("维修报事记录列表页");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefresh() {//下拉刷新事件
        refreshPage();
    }

    @Override
    public void onResume() {//注册广播
        super.onResume();
        IntentFilter filter = new IntentFilter();
        initBroadReceiver(filter);
        registerReceiver(receiver, filter);
        MobclickAgent.onPageStart("维修报事记录列表页");
        MobclickAgent.onResume(this);
    }

    @Override
    //滑动监听，滑到最后一行时标记以加载更多
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The end is reached when first plus visible equals the total. For example, first 15,
        // visible 5 and total 20 gives 20, which marks the last row.
        if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount == totalItemCount)) {
            isLastRow = true;
        } else {
            isLastRow = false;
            // The footer is added only when none is attached and the adapter holds more than 10
            // rows, and it is added as not selectable.
            if (malFunctionList.getFooterViewsCount() == 0 && adapter.getCount() > 10)
                malFunctionList.addFooterView(footView, null, false);//底部菊花
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The next page is requested only when the user has scrolled to the end and the list has
        // come to rest, so one fling gives one request. isLastRow is cleared so that a second idle
        // state does not ask again.
        if (isLastRow && scrollState == SCROLL_STATE_IDLE) {
            page++;
            footView.setVisibility(View.VISIBLE);
            UserInterface user = MalfunctionModule.getInstance().getUser();
            String userId = user.getUserId();
            String userToken = user.getUserToken();
            new GetOwnMalfunctionList(this,swipeRefresh,malFunctionIds,adapter,false).
                    execute(firstTime,Integer.toString(page),OWNER_CODE,OWNER_CODE,OWNER_CODE,userId,userToken);//加载下一页MalfuncitonId列表
            isLastRow = false;
        }
    }

}
