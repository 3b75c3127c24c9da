/*
 * Abstract ListFragment base that replaces the stock ListView with a pull-to-refresh widget built
 * by a subclass, and adds a full-size empty container beside it. onAttach reads page tags and
 * flags from the arguments and keeps the host as a FragmentActivity. onCreateView uses those
 * values, swaps the views and gives the subclass a state bundle, which may be one that onStop
 * saved itself. onStart and onStop register and unregister a local broadcast receiver whose filter
 * and handling come from two overridable hooks. showEmptyView and showNetBrokenView fill and
 * reveal the empty container, and hideEmptyView hides it.
 */
package com.welbelia.utils.commonfragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welbelia.utils.resource.L;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * fragment基类
 * 
 */
public abstract class BasePtrListFragment<T extends PullToRefreshBase<? extends AbsListView>> extends ListFragment {
	/**
	 * 构造函数
	 */
	public BasePtrListFragment() {
	}

	/**
	 * Default for both page tags when the arguments lack them.
	 */
	public static final String PAGE_TAG = "BaseMainFragment";
	/**
	 * 所在activity必须继承FragmentActivity的提示
	 */
	private static final String WARM_NEED_TO_IN_SHERLOCK_FRAGMENT_ACTIVITY = "\u5553\u52d5\u8a72\u9801\u7684fragment\u6240\u8655\u7684activity\u3010%s\u3011\u5fc5\u9808\u7ee7\u627fcom.actionbarsherlock.app.SherlockFragmentActivity;";

	/**
	 * 页面切换日志格式
	 */
	protected static final String LOG_JUMP_PAGE = "\u4ece\uff1a\u3010%1$s\u3011\n\u8df3\u5230\uff1a\u3010%2$s\u3011";
	/**
	 * 页面创建日志格式
	 */
	protected static final String LOG_CREATE_FRAGMENT = "\u5728\u3010%1$s\u3011\n\u521b\u5efa\uff1a\u3010%2$s\u3011";
	/**
	 * 当前一次被点击返回按钮
	 */
	protected static final String LOG_BACK_BUTTON_CLICK = "\u8fd4\u56de\u952e\u88ab\u70b9\u51fb\uff0c\u63a8\u51fa%s";
	/**
	 * 当前一次页面被接受广播日志格式
	 */
	protected static final String LOG_RRCEIVE_BROADCAST = "%1$s\u9875\u6536\u5230\u5e7f\u64ad\uff1a\u3010Action = %2$s\u3011";

	/**
	 * 未知页面
	 */
	protected static final String PAGE_UNKNOW = "\u672a\u77e5\u9875\u9762";

	/**
	 * 下拉刷新列表
	 */
	private T mPullToRefreshListView;

	/**
	 * 空View
	 */
	private FrameLayout mEmptyView;

	/**
	 * 当前context
	 */
	protected Context mContext;

	/**
	 * 当前页面TAG
	 */
	protected String mCurPageTag;

	/**
	 * 上一个页面TAG
	 */
	protected String mExPageTag;
	/**
	 * 是否打印日志
	 */
	protected boolean ifLog;
	/**
	 * 是否是单独页面，默认是
	 */
	protected boolean asPage;
	/**
	 * 保存的InstanceState
	 */
	private Bundle mSavedOutState;

	/**
	 * 是否已经调用过onSaveInstanceState这个方法
	 */
	private boolean mInstanceAlreadySaved;

	/**
	 * 接受广播managet
	 */
	private LocalBroadcastManager mLocalBroadcastManager;

	/**
	 * 广播接受器
	 */
	private BroadcastReceiver broadcastReceiver;
	/**
	 * fragmentactivity
	 */
	private FragmentActivity mainActivity;

	/**
	 * 获取fragmentactivity
	 * 
	 * @return
	 */
	public FragmentActivity getMainActivity() {
		// Null until onAttach has run; after that it is the host activity cast to
		// FragmentActivity.
		return mainActivity;
	}

	/**
	 * 获取下拉刷新的List
	 * 
	 * @return
	 */
	public final T getPullToRefreshListView() {
		// Null until onCreateView has asked the subclass for the widget.
		return mPullToRefreshListView;
	}

	/**
	 * 隐藏empty空间，空间为单例
	 */
	public final void hideEmptyView() {
		// Valid only after onCreateView has created the container.
		mEmptyView.setVisibility(View.GONE);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// 获取初始化参数
		try {
			// Missing keys fall back to defaults: both tags to PAGE_TAG, ifLog to false and asPage
			// to true.
			Bundle b = this.getArguments();
			mCurPageTag = b.getString("KEY_CURRENT_PAGETAG", PAGE_TAG);
			mExPageTag = b.getString("KEY_EX_PAGETAG", PAGE_TAG);
			ifLog = b.getBoolean("KEY_IFLOG", false);
			asPage = b.getBoolean("KEY_ASPAGE", true);
		} catch (Exception e) {
			// Reached when reading the arguments throws, for example when getArguments returns
			// null; the previous tag then becomes PAGE_UNKNOW rather than PAGE_TAG, and ifLog
			// keeps its prior value.
			mCurPageTag = PAGE_TAG;
			mExPageTag = PAGE_UNKNOW;
			asPage = true;
		}
		// 判断是否继承FragmentActivity;
		if (!(activity instanceof FragmentActivity)) {
			// A host that is not a FragmentActivity stops attachment here, and its class name goes
			// into the message.
			throw new java.lang.ClassCastException(String.format(WARM_NEED_TO_IN_SHERLOCK_FRAGMENT_ACTIVITY, activity
					.getClass().getName()));
		} else {
			mainActivity = (FragmentActivity) activity;
		}
		mContext = activity;
	}

	public abstract T onCreatePullToRefreshListView(LayoutInflater inflater, Bundle inState);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inState) {
		setHasOptionsMenu(true);// 设置菜单

		// 单独页面记录跳转日志，否则记录创建日志
		if (asPage) {
			// A standalone page uses the jump format and any other page uses the create format;
			// both formats take the previous tag first and the current tag second.
			L.e(mCurPageTag, LOG_JUMP_PAGE, new Object[] { mExPageTag, mCurPageTag });
		} else {
			L.e(mCurPageTag, LOG_CREATE_FRAGMENT, new Object[] { mExPageTag, mCurPageTag });
		}
		// 调用父类的onCreateView方法生成根View
		View root = super.onCreateView(inflater, container, inState);

		// With no state from the system, the code falls back to the bundle that onStop filled when
		// onSaveInstanceState had not run, so the subclass can still restore; on the first
		// creation it stays null.
		if (inState == null) {
			inState = mSavedOutState;
		}

		/*
		 * 关键，真正生效的代码 拦截掉ListFragment默认创建的Listview，使用子类创建的拉动刷新组件
		 */
		mInstanceAlreadySaved = false;

		// The default ListFragment layout holds a ListView with android.R.id.list, and its parent
		// receives both the empty container and the replacement widget.
		ListView listView = (ListView) root.findViewById(android.R.id.list);
		ViewGroup parent = (ViewGroup) listView.getParent();

		// 查找empty容器的位置，将人为设置的empty内容（单实例）换位到empty容器中
		mEmptyView = new FrameLayout(mContext);// 创建empty容器
		mEmptyView.setId(android.R.id.empty);// 设置ID
		mEmptyView.setVisibility(View.GONE);// 初始为隐藏
		// Appended after the existing children, so the list index read next is not shifted.
		parent.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));// 设置为全屏大小的容器

		// 查找listView的位置，替换容器中的组件
		int lvIndex = parent.indexOfChild(listView);
		// The subclass widget takes the ListView's slot and layout params, keeping its position
		// and size in the parent.
		parent.removeViewAt(lvIndex);
		mPullToRefreshListView = onCreatePullToRefreshListView(inflater, inState);
		parent.addView(mPullToRefreshListView, lvIndex, listView.getLayoutParams());
		return root;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Marks that state has been saved, so onStop does not save it again.
		mInstanceAlreadySaved = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// 使用本地广播。
		mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
		broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				L.v(ifLog, this, "收到广播%1$s：\n%2$s", new Object[] { action, intent.toString() });
				setReceiverAction(action, intent);
			}

		};
		// 初始化接收器过滤规则
		IntentFilter filter = new IntentFilter();
		setFilterAction(filter);
		// 注册接收器
		mLocalBroadcastManager.registerReceiver(broadcastReceiver, filter);
	}

	@Override
	public void onStop() {
		// When the system has not saved state since the view was created, the fragment saves into
		// its own bundle, which onCreateView uses next time; the call also sets the flag, so later
		// stops keep this bundle until the view is recreated.
		if (!mInstanceAlreadySaved) {
			mSavedOutState = new Bundle();
			onSaveInstanceState(mSavedOutState);
		}
		// Unregisters the receiver registered in onStart, so each stop must follow a start.
		mLocalBroadcastManager.unregisterReceiver(broadcastReceiver);
		super.onStop();
	}

	/**
	 * 设置接受器接受广播区间，在onStart中注册接收器前调用
	 * 
	 * @param intent
	 */
	public void setFilterAction(IntentFilter intent) {
	}

	/**
	 * 设置广播执行程序
	 * 
	 * @param action
	 * @param intent
	 */
	public void setReceiverAction(String action, Intent intent) {
	}

	/**
	 * 网络断开后显示的view
	 * 
	 * @return
	 */
	public abstract View setNetBrokenView();

	/**
	 * 显示empty view
	 * 
	 * @param view
	 */
	public final void showEmptyView(View view) {
		// Does nothing before onCreateView; otherwise it replaces any earlier content, so one
		// full-size view shows at a time.
		if (mEmptyView == null)
			return;
		mEmptyView.removeAllViews();
		mEmptyView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mEmptyView.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示网络断开后的view<br/>
	 * 
	 * @param clickListener
	 */
	public final void showNetBrokenView(View.OnClickListener clickListener) {
        View netBroken = setNetBrokenView();
        // A subclass that returns null gets no net-broken view; otherwise clicks anywhere on the
        // view go to the given listener.
        if (netBroken == null) return;
		netBroken.setOnClickListener(clickListener);
		showEmptyView(netBroken);
	}

}
