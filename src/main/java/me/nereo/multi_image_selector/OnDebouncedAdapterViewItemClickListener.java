/*
 * Debounces AdapterView item clicks by recording, per clicked view, the uptime of its latest click
 * in a weak map. The subclass hook runs only when that view's previous click is more than
 * intervalMillis earlier. After a delivered click, when L.isWriteLogs() is true, it prints the
 * app's own stack frames, outermost caller first.
 */
package me.nereo.multi_image_selector;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.PrintStreamOrWriter;
import com.welbelia.utils.resource.WrappedPrintStream;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防抖動點擊，防止按鈕被多次點擊
 * onItemClick
 */
public abstract class OnDebouncedAdapterViewItemClickListener implements AdapterView.OnItemClickListener {
	/** 忽略重複點擊的間隔（毫秒） */
	public final long intervalMillis;
	/** 每個 View 最後一次點擊的時間 */
	public Map<View, Long> lastClickTimes;
	/** 是否列印日誌 */
	public boolean enabled = true;

	public OnDebouncedAdapterViewItemClickListener() {
		this.intervalMillis = 500L;
		// Keys are held weakly, so a remembered view does not stay in memory just because it was
		// clicked.
		this.lastClickTimes = new WeakHashMap<>();
	}

	public OnDebouncedAdapterViewItemClickListener(long intervalMillis) {
		this.intervalMillis = intervalMillis;
		this.lastClickTimes = new WeakHashMap<>();
	}

	public abstract void onDebouncedAdapterViewItemClick(AdapterView<?> parent, View view, int position, long id);

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Long previousClickTimes = lastClickTimes.get(view);
		long currentClickTimes = SystemClock.uptimeMillis();
		// The time is stored even for ignored clicks, so steady tapping keeps extending the block:
		// with 500 ms, clicks at 0, 400 and 800 fire only at 0.
		lastClickTimes.put(view, currentClickTimes);
		// The first click on a view always fires, and a gap of exactly intervalMillis is still
		// ignored because the test is strictly greater.
		if (previousClickTimes == null || Math.abs(currentClickTimes - previousClickTimes) > intervalMillis) {
			onDebouncedAdapterViewItemClick(parent, view, position, id);
			if (!L.isWriteLogs()) return;
			StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
			PrintStreamOrWriter printer = new WrappedPrintStream(System.out);
			synchronized (printer.lock()) {
				L.i(this.enabled, "onClick事件", "觸發點擊", new Object[0]);
				for (int i = stackElements.length - 1; i >= 0; i--) {
					StackTraceElement stackElement = stackElements[i];
					String className = stackElement.getClassName();
					// Dropping ".debug" lets frames of a debug build's suffixed package match the
					// base package prefix.
					String pgname = BaseAppConfiguration.getContext().getPackageName().replace(".debug", "");
					if (className.startsWith("com.welbelia") || className.startsWith(pgname)) {
						printer.println("\tonClick事件  at " + stackElement);
					}
				}
			}
		} else {
			L.d("OnDebouncedClickListener", "忽略重複點擊"+ view.getClass().getName());
		}
	}
}
