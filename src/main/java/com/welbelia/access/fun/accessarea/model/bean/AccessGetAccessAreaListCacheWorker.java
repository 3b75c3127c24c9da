/*
 * Runs under WorkManager to refresh the access area list for the current user through the shared
 * data model, then reports the outcome to WorkManager. doWork starts the RxJava request and blocks
 * its own thread on a CountDownLatch until one of the two callbacks records a result. The outcome
 * is retry when no user is logged in, success when the list arrives and failure when the request
 * errors.
 */
package com.welbelia.access.fun.accessarea.model.bean;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.access.fun.accessarea.model.AccessAreaDataManager;
import com.welbelia.access.fun.accessarea.model.AccessAreaServerInterface;
import com.welbelia.access.fun.accesscredentials.AccessCredentialsModule;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.Toast;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import rx.functions.Action1;

public class AccessGetAccessAreaListCacheWorker extends Worker {
	public AccessGetAccessAreaListCacheWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@NonNull
	@Override
	public Result doWork() {
		// The result is a one-element array so the anonymous callbacks can change it. It starts as
		// retry, so an interrupted wait with no result recorded still tells WorkManager to try
		// again later.
		final Result[] result = {Result.retry()};
		// 通过这个计数器用来阻塞当前线程
		final CountDownLatch countDownLatch = new CountDownLatch(1);
		UserInterface user = AccessCredentialsModule.getInstance().getUser();
		// With no logged-in user nothing is requested, and WorkManager is asked to run the work
		// again later.
		if (user == null) {
			return Result.retry();
		}
		AccessAreaServerInterface.GetAccessAreaListArg arg = new AccessAreaServerInterface.GetAccessAreaListArg();
		arg.setUser(user);
		AccessAreaDataManager.sAccessAreaDataModel
				.getAccessAreaObjListObservable(arg).setPreHandleErrorcodeFunc(
				ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
				.setMode(2)
				.Observable()
				.subscribe(new Action1<List<AccessAreaBean>>() {
					@Override
					public void call(List<AccessAreaBean> cardLostBeans) {
						// The list itself is not used here; getting any list, even an empty one,
						// counts as success.
						result[0] = Result.success();
						countDownLatch.countDown();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// Any error, including a server error code, ends as failure, so
						// WorkManager does not reschedule this run.
						result[0] = Result.failure();
						countDownLatch.countDown();
					}
				});
		try {
			// Blocks the worker thread until a callback counts the latch down. If the thread is
			// interrupted, the stack trace is printed and whatever result is stored at that point
			// is returned.
			countDownLatch.await();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return result[0];
	}

	private void showInfo(int resourceStringRes) {
		Toast.Short(getApplicationContext(), resourceStringRes);
	}

	private void showInfo(String resourceString) {
		Toast.Short(getApplicationContext(), resourceString);
	}

	private String getResourceString(int resourceStringRes) {
		return getApplicationContext().getString(resourceStringRes);
	}
}
