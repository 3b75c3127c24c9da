/*
 * Builds an RxJava Observable that yields one value of type T for a single request by trying, in a
 * mode-chosen order, an in-instance memory slot, a keyed disk store (Helper_SpV2), a network call
 * and a caller-supplied default creator. Callers configure the object through chained setters and
 * then call Observable(), which fills any null hook or function with a default and assembles one
 * pipeline per source. The first item accepted by the validity check wins, and later sources are
 * not run. A network call goes through ksoap2 for non-https URLs and an OkHttp POST for https;
 * either way the raw string is pre-handled, saved to disk, deserialized and saved to memory. All
 * instances share one static OkHttpClient, and mDateTimeString, set in Observable(), tags every
 * log line of a request.
 */
package com.welbelia.access.fun.accesscredentials;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mvp.model.ApiNode;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.PrintStreamOrWriter;
import com.welbelia.utils.resource.WrappedPrintStream;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.RequestArg;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.serverrequest.model.bean.ServerOptionInterface;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringEscapeUtils;
import org.joda.time.DateTime;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ModelSource<T, H extends HttpRequestable> {
	/**
	 * 获取数据策略
	 */
	public static final int MODE_MND = 1;
	/**
	 * Per the switch in Observable(), each letter names a source tried in order: M memory, N
	 * network, D disk, C default creator. For example, MODE_MDN concatenates memory, disk, then
	 * network.
	 */
	public static final int MODE_N = 2;
	public static final int MODE_MDN = 3;
	public static final int MODE_NMD = 4;
	public static final int MODE_MC = 5;
	public static final int MODE_MDC = 6;
	public static final int MODE_C = 7;
	public static final int MODE_NMDC = 8;
	public static final int MODE_NC = 9;
	/**
	 * Lint checks setMode arguments against this set only at compile time; an unlisted value at
	 * runtime, or the unset value 0, takes the default branch, which uses the MODE_MND order.
	 */
	@IntDef({MODE_MND, MODE_N, MODE_MDN, MODE_NMD, MODE_MC, MODE_MDC, MODE_C, MODE_NMDC, MODE_NC})
	@Retention(RetentionPolicy.SOURCE)
	public @interface SourceMode {
	}

	/**
	 * Built lazily by the first instance that makes an https call and reused by every instance
	 * afterwards, so that instance's mTimeout and logging level stay in effect.
	 */
	private static OkHttpClient sOkHttpClient;

	/**
	 * Used to read the package name for stack-trace filtering and as the handle for Helper_SpV2
	 * disk reads and writes.
	 */
	private Context mContext;

	private String mLogTag = "ModelSource";
	private boolean mIfLog;
	private boolean mIsLogJson;
	/**
	 * When true, network failures and empty results emit null, or pass the empty string through,
	 * instead of an error, so a concat can go on to the next source.
	 */
	private boolean mIfIgnoreNetworkFail;
	/**
	 * Time of the Observable() call, formatted as hours to milliseconds, appended to every log
	 * line so the lines of one request can be matched.
	 */
	private String mDateTimeString;

	/**
	 * 默认等待时长1分钟
	 */
	private int mTimeout = 60000;
	/**
	 * 是否将网络异常包装为NetworkException抛出
	 */
	private boolean mIfThrowOutNetworkException = true;

	private ServerOptionInterface mServerOptionInterface;
	private H mHttpRequestable;

	/**
	 * Used on network strings, on disk strings and on the serialized default-creator result in
	 * save2Disk.
	 */
	private Func1<String, T> mDeserializationFun;
	private Func1<? super T, ? extends String> mSerializationFun;
	/**
	 * Only subscribed in the modes that end in C; the serialization function is used only when
	 * such a result is written to disk.
	 */
	private Func1<H, Observable<T>> mDefaultCreatorFunc;

	private Action1<? super H> mBeforeWholeAction;
	private Action1<? super T> mAfterWholeAction;

	private boolean mIsBeforeNetworkActionActInMainUiThread;
	private Action1<? super H> mBeforeNetworkAction;
	private boolean mIsAfterNetworkActionActInMainUiThread;
	private Action1<? super T> mAfterNetworkAction;

	private Action1<? super H> mBeforeDiskAction;
	private Action1<? super T> mAfterDiskAction;

	private Action1<? super H> mBeforeMemoryAction;
	private Action1<? super T> mAfterMemoryAction;

	/**
	 * Read at subscription time, not when Observable() builds the pipelines, so a setMode call
	 * made before subscribing still takes effect.
	 */
	private int mMode;

	/**
	 * The memory cache: one value per instance, written by the default memory save and returned
	 * for any request key.
	 */
	private T mData;
	private Func1<H, Observable<String>> mNetworkFunc;
	private Func1<String, Observable<String>> mPreHandleErrorCodeFunc;
	private Func1<H, T> mGet4MemoryFun;
	private Action1<? super T> mSave2MemoryAction;
	private Func1<H, String> mGetFromDiskFunc;
	private Action1<String> mSave2DiskAction;
	/**
	 * Predicate passed to first(); a source whose item fails it is skipped and the next source in
	 * the concat is tried.
	 */
	private Func1<T, Boolean> mIsDataValid;

	/**
	 * @param context                   上下文
	 * @param mServerOptionInterface            服务器配置
	 * @param httpRequestable                请求参数
	 * @param mDeserializationFun    反序列化方法（将String 转换成我们想要的实体类)
	 */
	public ModelSource(Context context, ServerOption mServerOptionInterface, H httpRequestable,
					   Func1<String, T> mDeserializationFun) {
		this.mContext = context;
		this.mServerOptionInterface = mServerOptionInterface;
		this.mHttpRequestable = httpRequestable;
		this.mDeserializationFun = mDeserializationFun;
		// The tag is taken from the request's method name; a later setLogTag call replaces it.
		mLogTag = "Req " + httpRequestable.getMethodName();
	}

	/**
	 * @param context                上下文
	 * @param mServerOptionInterface 服务器配置
	 * @param httpRequestable        请求参数
	 * @param mDeserializationFun    反序列化方法
	 */
	public ModelSource(Context context, ServerOptionInterface mServerOptionInterface, H httpRequestable,
					   Func1<String, T> mDeserializationFun) {
		this.mContext = context;
		this.mServerOptionInterface = mServerOptionInterface;
		this.mHttpRequestable = httpRequestable;
		this.mDeserializationFun = mDeserializationFun;
		mLogTag = "Req " + httpRequestable.getMethodName();
	}

	/**
	 * Shared no-op used by Observable() for every request-side hook the caller left null.
	 */
	@NonNull
	private Action1<H> getEmptyBeforeAction() {
		return new Action1<H>() {
			@Override
			public void call(H httpRequestable) {
			}
		};
	}

	public Action1<? super T> getEmptyAfterAction() {
		return new Action1<T>() {
			@Override
			public void call(T t) {
			}
		};
	}

	/**
	 * Once set, it stays true even if setMode later picks a mode that does not set it.
	 */
	public void ignoreNetworkFail() {
		this.mIfIgnoreNetworkFail = true;
	}

	/**
	 * Runs after deserialization and the memory save on the network path, on the main thread or on
	 * the io scheduler as the flag chooses; it also receives null when a failure is ignored.
	 */
	public ModelSource<T, H> setAfterHook4Network(boolean ifActInMainUiThread, Action1<? super T> afterNetworkAction) {
		this.mIsAfterNetworkActionActInMainUiThread = ifActInMainUiThread;
		this.mAfterNetworkAction = afterNetworkAction;
		return this;
	}

	/**
	 * Runs before the network call on the scheduler the flag chooses; the call itself always runs
	 * on the io scheduler.
	 */
	public ModelSource<T, H> setBeforeHook4Network(boolean ifActInMainUiThread, Action1<H> beforeNetworkAction) {
		this.mIsBeforeNetworkActionActInMainUiThread = ifActInMainUiThread;
		this.mBeforeNetworkAction = beforeNetworkAction;
		return this;
	}

	/**
	 * The creator produces T for the modes that end in C; the serializer is needed only when
	 * isNeedDiskFunc() lets that value be written to disk.
	 */
	public ModelSource<T, H> setDefaultCreator(Func1<H, Observable<T>> defaultCreatorFunc,
											   Func1<? super T, ? extends String> serializationFun) {
		this.mDefaultCreatorFunc = defaultCreatorFunc;
		this.mSerializationFun = serializationFun;
		return this;
	}

	public ModelSource<T, H> setDeserializationFun(Func1<String, T> deserializationFun) {
		this.mDeserializationFun = deserializationFun;
		return this;
	}

	/**
	 * Replaces the default Helper_SpV2 reader and writer; the isNeedDiskFunc() check lives in the
	 * default writer, so a custom writer runs on every successful network string.
	 */
	public ModelSource<T, H> setDiskFun(Func1<H, String> getFromDiskFunc, Action1<String> save2DiskAction) {
		this.mGetFromDiskFunc = getFromDiskFunc;
		this.mSave2DiskAction = save2DiskAction;
		return this;
	}

	/**
	 * The before hook sees the request on the io scheduler; the after hook sees the deserialized
	 * disk value.
	 */
	public ModelSource<T, H> setHook4Disk(Action1<? super H> beforeDiskAction, Action1<? super T> afterDiskAction) {
		this.mBeforeDiskAction = beforeDiskAction;
		this.mAfterDiskAction = afterDiskAction;
		return this;
	}

	/**
	 * Both hooks run on the io scheduler; the after hook also receives null when memory is empty.
	 */
	public ModelSource<T, H> setHook4Memory(Action1<? super H> beforeMemoryAction,
											Action1<? super T> afterMemoryAction) {
		this.mBeforeMemoryAction = beforeMemoryAction;
		this.mAfterMemoryAction = afterMemoryAction;
		return this;
	}

	/**
	 * 填充全局性钩子, 在整个数据获取流程前后执行.
	 */
	public ModelSource<T, H> setHook4Whold(Action1<? super H> beforeWholeAction,
										   Action1<? super T> afterWholeAction) {
		// The before hook runs on the subscribing thread, since no observeOn precedes it; the
		// after hook runs on the thread that emitted the winning item, before the switch to the
		// main thread.
		this.mBeforeWholeAction = beforeWholeAction;
		this.mAfterWholeAction = afterWholeAction;
		return this;
	}

	/**
	 * 是否忽略网络请求失败.
	 */
	public void setIfIgnoreNetworkFail(boolean ifIgnoreNetworkFail) {
		this.mIfIgnoreNetworkFail = ifIgnoreNetworkFail;
	}

	/**
	 * 网络异常包装类
	 */
	public static class NetworkException extends Throwable {
		/**
		 * The message is kept in this field and returned by getMessage(); no cause is stored with
		 * it.
		 */
		private final String mMessage;

		public NetworkException(String message) {
			this.mMessage = message;
		}

		@Override
		public String getMessage() {
			return mMessage;
		}
	}

	/**
	 * 网络异常是否包装为NetworkException抛出. 默认为true
	 */
	public ModelSource<T, H> setIfThrowOutNetworkException(boolean throwExcep) {
		// When false, the caught exception is passed to onError as it is.
		this.mIfThrowOutNetworkException = throwExcep;
		return this;
	}

	/**
	 * 加载数据策略,有效值有MODE_MND等.
	 */
	public ModelSource<T, H> setMode(@SourceMode int mode) {
		this.mMode = mode;
		// Network-first modes must not end the concat on a failure; for example, under MODE_NMD
		// with no connection the network source emits null, the default validity check rejects it,
		// and memory is tried next.
		if (mMode == MODE_NMD || mMode == MODE_NMDC || mMode == MODE_NC) {
			ignoreNetworkFail();
		}
		return this;
	}

	/**
	 * 前置错误代码处理方法.
	 */
	public ModelSource<T, H> setPreHandleErrorcodeFunc(Func1<String, Observable<String>> preHandleErrorCodeFunc) {
		this.mPreHandleErrorCodeFunc = preHandleErrorCodeFunc;
		return this;
	}

	public ModelSource<T, H> setMemoryFun(Func1<H, T> get4MemoryFun, Action1<? super T> save2MemoryAction) {
		this.mGet4MemoryFun = get4MemoryFun;
		this.mSave2MemoryAction = save2MemoryAction;
		return this;
	}

	/**
	 * 网络请求超时(毫秒),默认为一分钟
	 */
	public ModelSource<T, H> setTimeout(int timeout) {
		// Used on every ksoap2 call, but for OkHttp it takes effect only if set before the shared
		// client is first built.
		this.mTimeout = timeout;
		return this;
	}

	/**
	 * The second flag adds a formatted JSON dump of network results, and of SOAP arguments, only
	 * when the first flag is also true.
	 */
	public ModelSource<T, H> setLogMode(boolean ifLog, boolean ifLogJson) {
		this.mIfLog = ifLog;
		this.mIsLogJson = ifLogJson;
		return this;
	}

	public ModelSource<T, H> setLogTag(String logTag) {
		this.mLogTag = "Req " + logTag;
		return this;
	}

	/**
	 * Without it, any non-null value counts as valid.
	 */
	public ModelSource<T, H> setIsDataValidFun(Func1<T, Boolean> isDataValidFun) {
		this.mIsDataValid = isDataValidFun;
		return this;
	}

	/**
	 * Writes defaults into the null fields, so they persist for later calls. The returned
	 * Observable is cold: nothing is fetched until it is subscribed, and each subscription reruns
	 * the chosen sources.
	 */
	public Observable<T> Observable() {
		Action1<H> tempEmptyHooker4HttpRequestable = getEmptyBeforeAction();
		if (mBeforeWholeAction == null) {
			this.mBeforeWholeAction = tempEmptyHooker4HttpRequestable;
		}
		Action1<? super T> tempEmptyHooker = getEmptyAfterAction();
		if (mAfterWholeAction == null) {
			this.mAfterWholeAction = tempEmptyHooker;
		}

		if (mBeforeNetworkAction == null) {
			this.mBeforeNetworkAction = tempEmptyHooker4HttpRequestable;
		}
		if (mAfterNetworkAction == null) {
			this.mAfterNetworkAction = tempEmptyHooker;
		}

		if (mBeforeDiskAction == null) {
			this.mBeforeDiskAction = tempEmptyHooker4HttpRequestable;
		}
		if (mAfterDiskAction == null) {
			this.mAfterDiskAction = tempEmptyHooker;
		}

		if (mBeforeMemoryAction == null) {
			this.mBeforeMemoryAction = tempEmptyHooker4HttpRequestable;
		}
		if (mAfterMemoryAction == null) {
			this.mAfterMemoryAction = tempEmptyHooker;
		}

		// Default memory save stores the value in mData, replacing any earlier one.
		if (mSave2MemoryAction == null) {
			mSave2MemoryAction = new Action1<T>() {
				@Override
				public void call(T t) {
					save2Memory(t);
				}
			};
		}

		if (mGet4MemoryFun == null) {
			mGet4MemoryFun = new Func1<H, T>() {
				@Override
				public T call(H httpRequestable) {
					return getFromMemory(httpRequestable);
				}
			};
		}

		// Default network source wraps the blocking getFromNetWork call; it is subscribed inside
		// flatMap after observeOn(io), so the request runs on an io thread.
		if (mNetworkFunc == null) {
			mNetworkFunc = new Func1<H, Observable<String>>() {

				@Override
				public Observable<String> call(final H httpRequestable) {
					return Observable.create(new Observable.OnSubscribe<String>() {
						@Override
						public void call(Subscriber<? super String> subscriber) {
							getFromNetWork(httpRequestable, subscriber);
						}
					});
				}
			};
		}

		if (mGetFromDiskFunc == null) {
			mGetFromDiskFunc = new Func1<H, String>() {
				@Override
				public String call(H httpRequestable) {
					return getFromDisk(httpRequestable);
				}
			};
		}
		// Default disk writer skips null and any mode rejected by isNeedDiskFunc(); it always uses
		// the key of mHttpRequestable.
		if (mSave2DiskAction == null) {
			mSave2DiskAction = new Action1<String>() {

				@Override
				public void call(String string) {
					if (string == null) {
						return;
					}
					if (isNeedDiskFunc()) {
						saveData2Disk(string, mHttpRequestable);
					}
				}
			};
		}

		// Default pre-handler emits the server string unchanged; a replacement can rewrite it or
		// raise an error before it reaches disk or the deserializer.
		if (mPreHandleErrorCodeFunc == null) {
			mPreHandleErrorCodeFunc = new Func1<String, Observable<String>>() {
				@Override
				public Observable<String> call(final String string) {
					return rx.Observable.create(new Observable.OnSubscribe<String>() {

						@Override
						public void call(final Subscriber<? super String> subscriber) {
							subscriber.onNext(string);
							subscriber.onCompleted();
						}
					});
				}
			};
		}

		// Default validity: any non-null value passes.
		if (mIsDataValid == null) {
			mIsDataValid = new Func1<T, Boolean>() {

				@Override
				public Boolean call(T t) {
					return t != null;
				}
			};
		}

		//        嘗試DefaultCreator 1.to disk
		//        2.to memory
		//        3.send back result
		final rx.Observable<T> reqResultOfDefaultObservable = Observable.just(mHttpRequestable)
				.observeOn(Schedulers.io())
				.flatMap(mDefaultCreatorFunc)
				.flatMap(new Func1<T, Observable<T>>() {

					@Override
					public Observable<T> call(T data) {
						// Serializes, stores, then deserializes again, so the emitted T is the
						// round trip of mSerializationFun and mDeserializationFun; null or modes
						// without disk writes skip this and emit the value as created.
						if (data != null && isNeedDiskFunc()) {
							return save2Disk(data);
						}
						return Observable.just(data);
					}
				})
				.doOnNext(new Action1<T>() {
					@Override
					public void call(T string) {
						L.i(mIfLog,
								mLogTag + " 結果",
								"++.DefaultCreator【默认创建】獲取結果为（BgLog用於調試：%2$s）:\n ++【 %1$s 】\n ++++++++++++++++++++++++++++++++++++++++  ",
								string == null ? "null" : string.toString(), mDateTimeString);
					}
				})
				.doOnNext(mSave2MemoryAction);

		//        基于网络获取值
		final rx.Observable<T> networkObservable = Observable.just(mHttpRequestable)
				.observeOn(mIsBeforeNetworkActionActInMainUiThread ? AndroidSchedulers.mainThread() : Schedulers.io())
				.doOnNext(mBeforeNetworkAction)
				.observeOn(Schedulers.io())
				.flatMap(mNetworkFunc)
				.doOnNext(new Action1<String>() {
					@Override
					public void call(String string) {

						// Logging is skipped only for the empty placeholder of an ignored failure.
						if (!mIfIgnoreNetworkFail || !TextUtils.isEmpty(string)) {
							L.i(mIfLog,
									mLogTag + " 結果",
									"————++收到後台返回请求【 %1$s 】的結果",
									mHttpRequestable.getMethodName());
							L.i(mIfLog,
									mLogTag + " 結果",
									"++《4》.network【网络请求】結果为（BgLog用於調試：%2$s）:\n ++【 %1$s 】\n ++++++++++++++++++++++++++++++++++++++++  ",
									string, mDateTimeString);
							if (mIsLogJson) {
								L.i(mIfLog, mLogTag + " 結果", "《5》json格式显示如下:");
								if (mIfLog) {
									L.json(mLogTag + " 結果", string);
								}
							}
						}
						// Runs for every result, empty or not, and only logs the type tag.
						if (mHttpRequestable instanceof HttpRequestableV2) {
							L.i(mIfLog, mLogTag + " 結果",
									"《6》接口結果說明为:\n %s",
									((HttpRequestableV2) mHttpRequestable).getTypeTag());
						}

					}
				})
				//				前置错误代码处理
				.flatMap(new Func1<String, Observable<String>>() {

					@Override
					public Observable<String> call(String data) {
						// An ignored failure skips the pre-handler and the disk writer, so the
						// cached disk value is not overwritten by an empty string.
						if (mIfIgnoreNetworkFail && TextUtils.isEmpty(data)) {
							return Observable.just(data);
						}
						// The pre-handler runs first, so only strings it passes reach disk.
						return Observable.just(data).flatMap(mPreHandleErrorCodeFunc).doOnNext(mSave2DiskAction);
					}
				})
				.flatMap(new Func1<String, Observable<T>>() {

					@Override
					public Observable<T> call(String string) {
						// Emits null for the ignored failure; the default validity check rejects
						// it and the concat moves on.
						if (mIfIgnoreNetworkFail && TextUtils.isEmpty(string)) {
							return Observable.just(null);
						}
						// Only deserialized results are saved to memory, after any pre-handling.
						return Observable.just(string).map(mDeserializationFun).doOnNext(mSave2MemoryAction);
					}
				})
				.observeOn(mIsAfterNetworkActionActInMainUiThread ? AndroidSchedulers.mainThread() : Schedulers.io())
				.doOnNext(mAfterNetworkAction);

//		        从disk取
		final rx.Observable<T> diskObservable = Observable.just(mHttpRequestable)
				.observeOn(Schedulers.io())
				.doOnNext(mBeforeDiskAction)
				.observeOn(Schedulers.io())
				.map(mGetFromDiskFunc)
				.doOnNext(new Action1<String>() {
					@Override
					public void call(String string) {
						// When nothing is stored the default reader gives an empty string, and
						// that string still goes to mDeserializationFun, so the deserializer must
						// accept it.
						L.i(mIfLog,
								mLogTag + " 結果",
								"++.Disk【本地缓存獲取結果为（BgLog用於調試：%2$s）:\n ++【 %1$s 】\n ++++++++++++++++++++++++++++++++++++++++  ",
								string, mDateTimeString);
					}
				})
				.map(mDeserializationFun)
				.doOnNext(mSave2MemoryAction)
				.observeOn(Schedulers.io())
				.doOnNext(mAfterDiskAction);

//		         从memory取
		final rx.Observable<T> memoryObservable = Observable.just(mHttpRequestable)
				.observeOn(Schedulers.io())
				.doOnNext(mBeforeMemoryAction)
				.observeOn(Schedulers.io())
				.map(mGet4MemoryFun)
				.doOnNext(new Action1<T>() {
					@Override
					public void call(T string) {
						// On the first use mData is still null, which the default validity check
						// rejects.
						L.i(mIfLog,
								mLogTag + " 結果",
								"++.Memory【内存缓存】獲取結果为（BgLog用於調試：%2$s）:\n ++【 %1$s 】\n ++++++++++++++++++++++++++++++++++++++++  ",
								string == null ? "null" : string.toString(), mDateTimeString);
					}
				})
				.observeOn(Schedulers.io())
				.doOnNext(mAfterMemoryAction);

		// The mode switch sits inside flatMap, so the source order is picked when the Observable
		// is subscribed.
		rx.Observable<T> reqResultOfWholeObservable = Observable.just(mHttpRequestable)
				.doOnNext(mBeforeWholeAction)
				.flatMap(new Func1<H, Observable<T>>() {

					@Override
					public Observable<T> call(H httpRequestable) {
						rx.Observable<T> result;
						// concat subscribes to each source only after the one before it completes,
						// and first() unsubscribes as soon as an item passes, so later sources
						// never run; for example, under MODE_MND with mData set, no network call
						// is made.
						switch (mMode) {
							case MODE_NMD:
								result = rx.Observable.concat(networkObservable, memoryObservable, diskObservable);
								break;
							case MODE_N:
								result = networkObservable;
								break;
							case MODE_MND:
								result = rx.Observable.concat(memoryObservable, networkObservable, diskObservable);
								break;
							case MODE_MDN:
								result = rx.Observable.concat(memoryObservable, diskObservable, networkObservable);
								break;
							case MODE_C:
								result = reqResultOfDefaultObservable;
								break;
							case MODE_MC:
								result = rx.Observable.concat(memoryObservable, reqResultOfDefaultObservable);
								break;
							case MODE_MDC:
								result = rx.Observable
										.concat(memoryObservable, diskObservable, reqResultOfDefaultObservable);
								break;
							case MODE_NMDC:
								result = rx.Observable
										.concat(networkObservable, memoryObservable, diskObservable, reqResultOfDefaultObservable);
								break;
							case MODE_NC:
								result = rx.Observable.concat(networkObservable, reqResultOfDefaultObservable);
								break;
							// Also reached when setMode was never called, since mMode then holds
							// 0.
							default:
								result = rx.Observable.concat(memoryObservable, networkObservable, diskObservable);
								break;
						}
						// If every source completes without a valid item, first() signals
						// NoSuchElementException.
						return result.first(mIsDataValid);
					}
				}).doOnNext(mAfterWholeAction).observeOn(AndroidSchedulers.mainThread());

//		    Observable中添加路径
		StackTraceElement[] pathElements = Thread.currentThread().getStackTrace();
		final String reqMethodName = mHttpRequestable.getMethodName();

		// The stack was captured when Observable() was called, not on subscription, so the printed
		// frames show where the request was built.
		final PrintStreamOrWriter printStream = new WrappedPrintStream(System.out);
		synchronized (printStream.lock()) {
			L.i(mIfLog, mLogTag,
					"########################################################################################################################");
			// Set after the pipelines are built but before any subscription, so their log lines
			// read this value; calling Observable() again replaces it.
			mDateTimeString = DateTime.now().toString("HH:mm:ss.SSS");
			L.i(mIfLog,
					mLogTag + " 路徑",
					"————开始处理數據源请求【 %1$s 】,請求路徑Path.Req如下（用於調試：%2$s）：",
					reqMethodName, mDateTimeString);
			for (StackTraceElement pathElement : pathElements) {
				String className = pathElement.getClassName();
				// ".debug" is removed so frames from a debug build still match the release package
				// name. Only frames under com.welbelia or the app package are printed.
				String processPackageName = mContext.getPackageName().replace(".debug", "");
				if (!className.startsWith("com.welbelia") && !className.startsWith(processPackageName)) {
					continue;
				}
				// Frame printing depends on L.isWriteLogs(), not on mIfLog.
				if (L.isWriteLogs()) {
					printStream.println("\tPath.Req " + reqMethodName + "  at " + pathElement);
				}
			}
		}

		return reqResultOfWholeObservable;

	}

	//	    决定是否需要disk缓存
	private boolean isNeedDiskFunc() {
		// Only these four modes write through the default disk writer; the other modes, MODE_NMDC
		// among them, may read disk but do not store to it.
		return mMode == ModelSource.MODE_MDN
				|| mMode == ModelSource.MODE_MDC
				|| mMode == ModelSource.MODE_MND
				|| mMode == ModelSource.MODE_NMD;
	}

	/**
	 * The key is ignored: one value per instance, whatever request asks.
	 */
	private T getFromMemory(H key) {
		return this.mData;
	}

	private void save2Memory(T data) {
		this.mData = data;

	}

	@NonNull
	private static String getDiskKey(HttpRequestable httpRequestable) {
		return httpRequestable.getMethodName() + Arrays.toString(httpRequestable.getHttpRequestArgs());
	}

	private String getFromDisk(H key) {
		// Missing entries give the default empty string.
		return (String) Helper_SpV2.get(mContext, getDiskKey(key), "");
	}

	/**
	 * Static so a cache entry can be cleared without an instance; it uses the same key rule as
	 * reads and writes.
	 */
	public static void removeData2Disk(Context mContext, HttpRequestable mHttpRequestable) {
		Helper_SpV2.remove(mContext, getDiskKey(mHttpRequestable));
	}

	private void saveData2Disk(String string, H key) {
		Helper_SpV2.put(mContext, getDiskKey(key), string);
	}

	private boolean isJsonDataArgFormat(RequestArg[] requestArgs) {
		try {
			// True only when the first argument is named "JsonData"; an empty array or a null name
			// throws, and the catch turns that into false.
			return (!RequestArg.class.cast(requestArgs[0]).getName().equals("JsonData")) ? false : true;
		} catch (Exception e) {
			return false;
		}
	}

	private Observable<T> save2Disk(T data) {
		return Observable.just(data)
				.map(mSerializationFun)
				.doOnNext(new Action1<String>() {
					@Override
					public void call(String string) {
						L.i(mIfLog,
								mLogTag,
								"++【默认创建】创建默认业务对象如下",
								mHttpRequestable.getMethodName(), string);
						if (mIfLog) {
							L.json(mLogTag, string);
						}
					}
				})
				.doOnNext(mSave2DiskAction)
				.map(mDeserializationFun);
	}

	/**
	 * The check is a case-sensitive prefix test, so any URL not starting with lowercase "https"
	 * goes through ksoap2.
	 */
	private void getFromNetWork(H httpRequestable, Subscriber<? super String> subscriber) {
		String webserviceUrl = mServerOptionInterface.getWebserviceUrl();
		if (!webserviceUrl.startsWith("https")) {
			getFromNetWork8Http(httpRequestable, subscriber);
		} else {
			getFromNetWork8Https(httpRequestable, subscriber);
		}
	}

	private void getFromNetWork8Https(H httpRequestable, Subscriber<? super String> subscriber) {
		L.i(mIfLog,
				mLogTag,
				"————++开始连接后台，处理服务器请求【 %s 】",
				httpRequestable.getMethodName());

		if (httpRequestable instanceof HttpRequestableV2) {
			L.i(mIfLog, mLogTag,
					"《0》.方法說明\n%s",
					String.format("方法說明为:【 %s 】\n", ((HttpRequestableV2) httpRequestable).getMethodDescription()));
		}

		final RequestArg[] httpRequestArgs = httpRequestable.getHttpRequestArgs();

		// byte[] values become Base64 text (Base64.DEFAULT inserts line breaks), and null values
		// become the text "(null)".
		Map<String, String> argMap = new HashMap<String, String>(httpRequestArgs.length);
		for (RequestArg requestArg : httpRequestArgs) {
			String name = requestArg.getName();
			Object value = requestArg.getValue();
			if (value instanceof byte[]) {
				argMap.put(name, Base64.encodeToString((byte[]) value, Base64.DEFAULT));
			} else {
				argMap.put(name, (value == null) ? ("(null)") : String.valueOf(value));
			}
		}
		String webserviceUrl = mServerOptionInterface.getWebserviceUrl();
		String reqMethodName = httpRequestable.getMethodName();
		String remoteInterface = mServerOptionInterface.getRemoteInterface();
		L.i(mIfLog,
				mLogTag + " 說明",
				"++++++++++++++++++++++++++++++++++++++++\n ++《1》.请求地址为【 %1$s 】（BgLog用於調試：%4$s）\n ++《2》.请求方法为:【 %2$s 】\n ++《3》.请求参数为: \n ++【 %3$s 】",
				webserviceUrl, "http://tempuri.org/" + remoteInterface + "/" + reqMethodName, argMap.toString(),
				mDateTimeString);

		// The POST body text comes from ApiNode.getParameter1, built from the method name, the
		// argument map, the interface name and the URL.
		RequestBody requestBody = buildRequestBody(reqMethodName, argMap, remoteInterface, webserviceUrl);
		final Request request = new Request.Builder().url(webserviceUrl)
				.addHeader("Content-type", ApiNode.CONTENT_TYPE)
				.post(requestBody)
				.build();
		Response response = null;
		try {
			// execute() blocks the current thread, which is an io thread here.
			response = getOkHttpClient().newCall(request).execute();
		} catch (IOException e) {
			L.e(mLogTag + " 錯誤", e, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", reqMethodName, mDateTimeString);
			// An ignored failure emits null and completes; otherwise the error is wrapped in
			// NetworkException or passed on as it is.
			if (mIfIgnoreNetworkFail) {
				subscriber.onNext(null);
				subscriber.onCompleted();
			} else if (mIfThrowOutNetworkException) {
				subscriber.onError(new NetworkException(e.getMessage()));
			} else {
				subscriber.onError(e);
			}
			return;
		}
		if (response != null) {
			ResponseBody body = response.body();
			// The body is read once by parseResponseBody, which gives null when the result tags
			// are missing.
			String result = parseResponseBody(reqMethodName, body);
			if (result == null && body != null) {
				String bodyStr = body.toString();
				L.e(
						mLogTag + " 錯誤",
						"++ 请求【%1$s】（BgLog用於調試：%2$s）返回envelope.bodyIn = \n【 %3$s 】",
						reqMethodName, mDateTimeString, bodyStr);
			}
			// A null here is treated as a failure downstream only when mIfIgnoreNetworkFail is
			// set; otherwise it goes on to the pre-handler and the deserializer.
			subscriber.onNext(result);
			subscriber.onCompleted();
		} else {
			Throwable throwable = new RuntimeException("Response为null");
			L.e(mLogTag + " 錯誤", throwable, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", reqMethodName,
					mDateTimeString);
			if (mIfThrowOutNetworkException) {
				subscriber.onError(new NetworkException(throwable.getMessage()));
			} else {
				subscriber.onError(throwable);
			}
			subscriber.onNext(null);
			subscriber.onCompleted();
		}
	}

	/**
	 * Returns the text between the first start tag and the last end tag, with HTML entities
	 * unescaped. For example, "<GetUserResult>&lt;a&gt;</GetUserResult>" gives "<a>". An empty
	 * body, missing tags or any exception gives null.
	 */
	private String parseResponseBody(String reqMethodName, ResponseBody responseBody) {
		String responseString = null;
		try {

			responseString = responseBody.string();
			if (responseString == null || "".equals(responseString)) {
				return null;
			}
			String startTag = "<" + reqMethodName + "Result>";
			String endTag = "</" + reqMethodName + "Result>";
			if (responseString.contains(startTag) && responseString.contains(endTag)) {
				int startIndex = responseString.indexOf(startTag);
				// lastIndexOf keeps the whole span when the result holds a nested tag of the same
				// name.
				int endIndex = responseString.lastIndexOf(endTag);
				return StringEscapeUtils.unescapeHtml4(
						responseString.substring(startIndex + startTag.length(), endIndex));
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private RequestBody buildRequestBody(String methodName, Map<String, String> argsMap, String remoteInterface,
										 String webserviceUrl) {

		String parameter1 = ApiNode.getParameter1(methodName, argsMap, remoteInterface, webserviceUrl);

		RequestBody requestBody =
				RequestBody.create(MediaType.parse(ApiNode.CONTENT_TYPE), parameter1);

		return requestBody;
	}

	@NonNull
	private OkHttpClient getOkHttpClient() {
		// Double-checked creation that locks on the BaseAppConfiguration class object, so it
		// contends with any other code holding that lock.
		if (sOkHttpClient == null) {
			synchronized (BaseAppConfiguration.class) {
				if (sOkHttpClient == null) {
					// mTimeout is in milliseconds
					OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
							.connectTimeout(mTimeout, TimeUnit.MILLISECONDS)
							.readTimeout(mTimeout, TimeUnit.MILLISECONDS)
							.writeTimeout(mTimeout, TimeUnit.MILLISECONDS);

					// 证书锁定
					CertificatePinner certificatePinner = new CertificatePinner.Builder()
							.add("service.example", "sha256/A38BB0AACB1A650217BB3A62A2040A157F27A997958A5D67BDCE96CBA17E4ACE=")
							.build();
					// OkHttp checks pins only for the host named here; connections to other hosts
					// are not pinned.
					okHttpClientBuilder.certificatePinner(certificatePinner);

					//					HttpLog
					HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
					// The level is fixed when the shared client is built; changing logging later
					// has no effect on it.
					httpLoggingInterceptor.setLevel(L.isWriteLogs() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
					okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);

					sOkHttpClient = okHttpClientBuilder.build();
				}
			}
		}
		return sOkHttpClient;
	}

	private void getFromNetWork8Http(H httpRequestable, Subscriber<? super String> subscriber) {

		L.i(mIfLog,
				mLogTag,
				"————++开始连接后台，处理服务器请求【 %s 】",
				httpRequestable.getMethodName());

		String reqMethodName = httpRequestable.getMethodName();

		if (httpRequestable instanceof HttpRequestableV2) {
			L.i(mIfLog, mLogTag,
					"《0》.方法說明\n%s",
					String.format("方法說明为:【 %s 】\n", ((HttpRequestableV2) httpRequestable).getMethodDescription()));
		}

		// Each argument is added as a SOAP property in array order, under the namespace used for
		// the SOAPAction.
		SoapObject mRequest = new SoapObject("http://tempuri.org/", reqMethodName);
		final RequestArg[] httpRequestArgs = httpRequestable.getHttpRequestArgs();

		JsonObject jsonObject = new JsonObject();
		for (RequestArg requestArg : httpRequestArgs) {
			String name = requestArg.getName();
			Object value = requestArg.getValue();
			mRequest.addProperty(name, value);
			// The JSON copy is used only for logging.
			jsonObject.addProperty(name, (value == null) ? ("(null)") : value.toString());
		}

		// When the first argument is JsonData, its value is logged as it is instead of the built
		// object.
		String reqDataJsonString = isJsonDataArgFormat(httpRequestArgs) ?
				httpRequestArgs[0].getValue().toString() :
				jsonObject.toString();
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// Makes ksoap2 write the request in the form expected by .NET web services.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(mRequest);
		envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
		// Registering the marshal lets byte[] arguments be sent as base64 in the envelope.
		MarshalBase64 marshalBase64 = new MarshalBase64();
		marshalBase64.register(envelope);
		String mWebServiceUrl = mServerOptionInterface.getWebserviceUrl();
		String soapAction = "http://tempuri.org/" + mServerOptionInterface.getRemoteInterface() + "/" + reqMethodName;

		L.i(mIfLog,
				mLogTag + " 說明",
				"++++++++++++++++++++++++++++++++++++++++\n ++《1》.请求地址为【 %1$s 】（BgLog用於調試：%4$s）\n ++《2》.请求方法为:【 %2$s 】\n ++《3》.请求参数为: \n ++【 %3$s 】",
				mWebServiceUrl,
				soapAction,
				mRequest.toString(),
				mDateTimeString);

		if (mIsLogJson && mIfLog) {
			L.json(mLogTag + " 參數", reqDataJsonString);
		}

		try {
			// Parsed only as a check; a malformed URL is passed to onError unwrapped, whatever the
			// ignore flag says.
			URL url = new URL(mWebServiceUrl);
		} catch (MalformedURLException e) {
			subscriber.onError(e);
			return;
		}
		try {
			HttpTransportSE httpTransport = new HttpTransportSE(mWebServiceUrl, mTimeout);
			httpTransport.debug = true;
			httpTransport.call(soapAction, envelope);
		} catch (SocketTimeoutException e) {
			// SocketTimeoutException is a subclass of IOException and is caught first, so a
			// timeout always errors unwrapped, even when failures are ignored.
			L.e(mLogTag + " 錯誤", e, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", reqMethodName, mDateTimeString);
			subscriber.onError(e);
			return;

		} catch (IOException e) {
			// With failures ignored, the request completes with null so the concat can continue.
			if (mIfIgnoreNetworkFail) {
				L.e(
						mLogTag + " 錯誤",
						"++ 请求【%1$s】（BgLog用於調試：%2$s）發生網絡斷開錯誤\n因設置為忽略網絡斷開錯誤（mIfIgnoreNetworkFail = true），繼續執行數據獲取",
						reqMethodName, mDateTimeString);
				subscriber.onNext(null);
				subscriber.onCompleted();
			} else {
				L.e(mLogTag + " 錯誤", e, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", reqMethodName, mDateTimeString);
				if (mIfThrowOutNetworkException) {
					subscriber.onError(new NetworkException(e.getMessage()));
				} else {
					subscriber.onError(e);
				}
			}
			return;
		} catch (XmlPullParserException e) {
			// Parse errors are passed on unwrapped.
			L.e(mLogTag + " 錯誤", e, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", reqMethodName, mDateTimeString);
			subscriber.onError(e);
			return;
		} catch (Exception e) {
			// Any other failure is wrapped or passed on according to mIfThrowOutNetworkException.
			L.e(mLogTag + " 錯誤", e, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", reqMethodName, mDateTimeString);
			if (mIfThrowOutNetworkException) {
				subscriber.onError(new NetworkException(e.getMessage()));
			} else {
				subscriber.onError(e);
			}
			return;
		}
		SoapObject SOAPExceptions = null;
		try {
			// A body that is not a SoapObject lands in the catch below.
			SOAPExceptions = (SoapObject) envelope.bodyIn;
		} catch (ClassCastException e) {
			L.e(mLogTag + " 錯誤", e, "++ 请求【%1$s】（BgLog用於調試：%2$s）返回envelope.bodyIn = \n【 %2$s 】",
					reqMethodName, envelope.bodyIn);
			// With wrapping off, a body that is not a SoapObject emits null and completes instead
			// of erroring.
			if (mIfThrowOutNetworkException) {
				subscriber.onError(new NetworkException(envelope.bodyIn.toString()));
			} else {
				subscriber.onNext(null);
				subscriber.onCompleted();
			}
			return;
		}
		// A missing or empty body is reported as null rather than as an error.
		if (SOAPExceptions == null || SOAPExceptions.getPropertyCount() == 0) {
			subscriber.onNext(null);
			subscriber.onCompleted();
			return;
		}
		// The result property is named after the method, e.g. "GetUserResult" for "GetUser".
		String result = getPropertyAsString(SOAPExceptions, (reqMethodName + "Result"));
		subscriber.onNext(result);
		subscriber.onCompleted();
	}

	/**
	 * Unwraps a PropertyInfo to its value; String.valueOf turns a null value into the text "null",
	 * not a null reference.
	 */
	public static String getPropertyAsString(SoapObject soapObject, String propertyName) {
		Object property = soapObject.getProperty(propertyName);
		return String.valueOf(property instanceof PropertyInfo ? ((PropertyInfo) property).getValue() : property);
	}
}
