package com.welbelia.utils.view;

import android.os.SystemClock;
import android.view.View;

import com.welbelia.utils.resource.L;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防抖動點擊，防止按鈕被多次點擊
 * Clicks on the same view within the interval of the one before are ignored.
 */
public abstract class OnDebouncedClickListener implements View.OnClickListener {
	/** 忽略重複點擊的間隔（毫秒） */
	public final long intervalMillis;
	/** 每個 View 最後一次點擊的時間 */
	public Map<View, Long> lastClickTimes;

	public OnDebouncedClickListener() {
		this(500L);
	}

	public OnDebouncedClickListener(long intervalMillis) {
		this.intervalMillis = intervalMillis;
		this.lastClickTimes = new WeakHashMap<>();
	}

	public abstract void onDebouncedClick(View v);

	@Override
	public void onClick(View v) {
		Long previousClickTime = lastClickTimes.get(v);
		long currentClickTime = SystemClock.uptimeMillis();
		lastClickTimes.put(v, currentClickTime);
		if (previousClickTime == null || Math.abs(currentClickTime - previousClickTime) > intervalMillis) {
			onDebouncedClick(v);
		} else {
			L.d("OnDebouncedClickListener", "忽略重複點擊" + v.getClass().getName());
		}
	}

	/** Logs where the click was handled. */
	public void showMethodPathInLogCat() {
		L.showMethodPathInLogCat4Click();
	}
}
