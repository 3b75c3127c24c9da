/*
 * Shows one tab of clerk malfunction orders as a paged list with pull-to-refresh, and opens an
 * order when its row is tapped. Each load starts a GetClerkMalfunctionList task with the adapter,
 * the id list, the time baseline, the page number, user type "1", the 1-based tab, the position
 * type, the user credentials and the current query condition. Pull-to-refresh, a tap on the empty
 * view, the tab becoming visible, an OK activity result, a broadcast or updateList all reload from
 * page 1. Scrolling to the bottom loads the next page. The broadcast receiver is registered in
 * onResume and unregistered in onPause.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetClerkMalfunctionList;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionListQueryCondition;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.PostListItemAdapter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 职员报修管理
 */
public class MalfunctionItemListFragment extends MalfunctionBaseFragment implements
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as the third task argument on every load.
     */
    private final String USER_TYPE = "1";

    private static Context mContext;
    private static final String TAG = "MalfunctionItemListFragment";
    public static final String ACTION_RETURN_PAGE = "return_page";
    public static final String ACTION_EmptyPage = "ACTION_EmptyPage";
    public static final String ACTION_NormalPage = "ACTION_NormalPage";

    private TextView mEmptyTv;
    private ViewAnimator mViewAnimator;

    /**
     * Reset to 1 by refreshes and visibility changes, raised by scroll loads, lowered by the
     * return-page broadcast; it starts at 0 until setUserVisibleHint runs.
     */
    private int page;
    private int tabPosition;
    private int positionType;
    PostListItemAdapter adapter;
    View footView;
    ListView postList;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Set by onScroll when the last row is on screen and consumed by onScrollStateChanged, which
     * clears it after starting one load.
     */
    boolean isLastRow = false;
    /**
     * Set once per view creation and passed unchanged as the first argument of every load, so
     * refreshes and later pages share one time reference.
     */
    String firstTime = "";
    /**
     * Passed to each task together with the adapter; onItemClick reads it by row position, so it
     * has to stay in step with the adapter's rows.
     */
    private List<String> malFunctionIds;
    /**
     * Mirrors the last setUserVisibleHint value; onCreateView loads data only when it is true.
     */
    private boolean isVisible = false;
    private BroadcastReceiver receiver;
    private AsyncTask<String, String, String> mExecute;
    private Handler handler;
    /**
     * Current query condition. Handler message 0 and the empty-view tap replace it with a fresh
     * instance, and updateList replaces it with a given one.
     */
    private MalfunctionListQueryCondition mGetMalfunctionMultiListArg =
            MalfunctionListQueryCondition.newInstance();

    /**
     * Use this factory method to create a new instance of this fragment using
     * the provided parameters.
     *
     * @param tab_position the position of tab
     * @param position_type position of type
     * @return A new instance of fragment MalfunctionItemListFragment.
     */
    public static MalfunctionItemListFragment newInstance(int tab_position, int position_type) {
        // onCreateView reads these back under the same "tab_position" and "position_type" keys.
        MalfunctionItemListFragment fragment = new MalfunctionItemListFragment();
        Bundle args = new Bundle();
        args.putInt("tab_position",tab_position);
        args.putInt("position_type", position_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(getView());
        initView(getView());
    }

    private void findView(View rootView) {
        mViewAnimator = rootView.findViewById(R.id.viewAnimator_malfunction_fragment_post_list);
        mEmptyTv = rootView.findViewById(R.id.emptyTv_malfunction_fragment_post_list);
    }

    private void initView(View rootView) {
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                //什么都不传递进去会使用获取查询数据
                mGetMalfunctionMultiListArg = MalfunctionListQueryCondition.newInstance();
                // The tap clears any filter and reloads from page 1.
                refreshPage();
            }
        });
    }

    private void initBroadReceiver() {
        // Created once in onCreate; it receives broadcasts only between onResume and onPause.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("cic_cr.malfunction_return_page")) {
                    mViewAnimator.setDisplayedChild(0);
                    // Undoes the increment made by onScrollStateChanged and removes the footer, so
                    // the next bottom scroll requests that page number again.
                    page--;
                    postList.removeFooterView(footView);
                } else if(action.equals(ACTION_EmptyPage)){
                    mViewAnimator.setDisplayedChild(1);
                }  else if(action.equals(ACTION_NormalPage)){
                    mViewAnimator.setDisplayedChild(0);
                } else  if(action.equals(ACTION_RETURN_PAGE)) {
                    mViewAnimator.setDisplayedChild(0);
                    // Return-page also reloads from page 1 with the current condition.
                    refreshPage();
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // refreshPage reloads at once with the current condition; message 0 then resets the
            // condition to a fresh instance and reloads again.
            refreshPage();
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBroadReceiver();
    }

    @SuppressLint({"InflateParams", "HandlerLeak"})
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.malfunction_fragment_post_list, container, false);

        Bundle args = getArguments();
        // Arguments must be set as newInstance does, otherwise args is null here.
        tabPosition = args.getInt("tab_position");
        positionType = args.getInt("position_type");

        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setColorSchemeResources(android.R.color.white,
                android.R.color.holo_orange_light, android.R.color.white,
                android.R.color.holo_orange_light);
        swipeRefresh.setOnRefreshListener(this);
        adapter = new PostListItemAdapter(getActivity());
        // Inflated with no parent because ListView attaches it through addFooterView.
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_footer,
                null);
        postList = view.findViewById(R.id.post_list_container);
        // Adding the footer before setAdapter makes ListView wrap the adapter, so footers can
        // still be added after setAdapter on older platform versions. Removing it right away
        // leaves the list without a footer until onScroll adds one.
        postList.addFooterView(footView);
        postList.setAdapter(adapter);
        postList.removeFooterView(footView);
        postList.setOnItemClickListener(this);
        postList.setOnScrollListener(this);

        final UserInterface user = MalfunctionModule.getInstance().getUser();
        String userId = user.getUserId();
        String userToken = user.getUserToken();
        // 当前日期和时间，作为列表查询的时间基准
        firstTime = new DateTime().toString();
        malFunctionIds = new ArrayList<String>();
        // 仅在可视Fragment创建时加载数据
        if (isVisible) {
            mExecute = new GetClerkMalfunctionList(getActivity(), adapter, malFunctionIds,
                    true, swipeRefresh, mGetMalfunctionMultiListArg).execute(
                            firstTime, Integer.toString(page), USER_TYPE,
                            Integer.toString(tabPosition + 1), Integer.toString(positionType),
                            userId, userToken);
        }

        // 处理任务队列
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        //什么都不传递进去会使用获取查询数据
                        mGetMalfunctionMultiListArg = MalfunctionListQueryCondition.newInstance();
                        refreshPage();
                        break;
                    default:
                        break;
                }
            }
        };

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), PostOrderContentActivity.class);
        intent.putExtra("tab_position", tabPosition);
        intent.putExtra("position_type", positionType);
        // The row position indexes malFunctionIds directly; a footer, when present, was added as
        // not selectable. Request code 0 routes the result to onActivityResult.
        intent.putExtra("malfunction_id", malFunctionIds.get(position));
        intent.putExtra("Id", 0);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onRefresh() {

        refreshPage();
    }

    private void refreshPage() {
        // Refreshes always restart at page 1 and pass true as the fourth task argument, where
        // scroll loads pass false.
        page = 1;
        final UserInterface user = MalfunctionModule.getInstance().getUser();

        String userId = user.getUserId();
        String userToken = user.getUserToken();
        mExecute = new GetClerkMalfunctionList(getActivity(), adapter, malFunctionIds,
                true, swipeRefresh, mGetMalfunctionMultiListArg).execute(firstTime,
                Integer.toString(page), USER_TYPE, Integer.toString(tabPosition + 1),
                Integer.toString(positionType), userId, userToken);
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter intent = new IntentFilter();
        intent.addAction("cic_cr.malfunction_return_page");
        intent.addAction(ACTION_RETURN_PAGE);
        intent.addAction(ACTION_EmptyPage);
        intent.addAction(ACTION_NormalPage);
        getActivity().registerReceiver(receiver, intent);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {

        // 滚到最后一行
        if (totalItemCount > 0
                && (firstVisibleItem + visibleItemCount == totalItemCount)) {
            isLastRow = true;
            return;
        } else {
            isLastRow = false;
        }

        // 首次为显示的条数，之后为添加的footView，条数为0
        if (postList.getFooterViewsCount() == 0 && adapter.getCount() > 10) {
            postList.addFooterView(footView, null, false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The next page loads only once scrolling has stopped at the bottom, e.g. page 1 becomes
        // 2, with the footer shown meanwhile.
        if (isLastRow && scrollState == SCROLL_STATE_IDLE) {
            page++;
            footView.setVisibility(View.VISIBLE);

            final UserInterface user = MalfunctionModule.getInstance().getUser();
            String userId = user.getUserId();
            String userToken = user.getUserToken();
            mExecute = new GetClerkMalfunctionList(getActivity(), adapter, malFunctionIds,
                    false, swipeRefresh, mGetMalfunctionMultiListArg).execute(firstTime,
                    Integer.toString(page), USER_TYPE, Integer.toString(tabPosition + 1),
                    Integer.toString(positionType), userId, userToken);
            // Cleared so that later idle events start no further load until onScroll sees the
            // bottom again.
            isLastRow = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Every visibility change resets page to 1. Becoming visible after the view exists posts
        // message 0, which clears the condition and reloads.
        isVisible = isVisibleToUser;
        page = 1;
        if (isVisibleToUser && handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    public void updateList(MalfunctionListQueryCondition args){
        // The given filter stays in effect for refreshes and scroll loads until message 0 or the
        // empty-view tap resets it.
        mGetMalfunctionMultiListArg = args;
        refreshPage();
    }
}
