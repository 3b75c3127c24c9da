/*
 * Supplies functions that turn a raw server reply string into an Observable of its result data.
 * The checking function parses the reply with ServerResultParser. A valid reply with a success
 * status emits the result data and completes. A valid reply with a failure status errors with
 * HkUtilsErrorCodeException holding the first failure status. A valid reply with neither completes
 * without emitting, and an invalid reply errors with HkUtilsBgErrorException. The other function
 * passes the string through unchanged.
 */
package com.welbelia.fun.login.model.error;

import com.welbelia.utils.serverrequest.RequestStatus;
import com.welbelia.utils.serverrequest.ServerResultParser;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * HttpServer的状态码错误处理者.
 */
public class HkUtilsStatusCodesHandler {

    /**
     * 对结果进行状态分析，若错误，转换成{@link HkUtilsErrorCodeException}.
     */
    public static Func1<String, Observable<String>> getPerHandleErrorCodeFunc() {
        return new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(final String s) {
                // Observable.create runs this parse at subscribe time, and each new subscriber
                // parses the same captured string again.
                return Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> sub) {
                        // 分析结果
                        final ServerResultParser serverResultParser = new ServerResultParser(s);
                        if(serverResultParser.isResultValid()) {
                            // 若正常，解析取得ResultData提交返回.
                            final RequestStatus succRequestStatus = serverResultParser.getSuccRequestStatus();
                            final String resultData = serverResultParser.getResultData();
                            // A success status wins: the failure list is looked at only when no
                            // success status exists.
                            if(succRequestStatus != null) {
                                sub.onNext(resultData);
                                sub.onCompleted();
                                return;
                            }else{
                                final ArrayList<RequestStatus> failRequestStatuses = serverResultParser.getFailRequestStatuses();
                                // Only the first failure status is reported; any later ones are
                                // dropped.
                                if(failRequestStatuses.size() > 0) {
                                    final RequestStatus errRequestStatus = failRequestStatuses.get(0);
                                    sub.onError(new HkUtilsErrorCodeException(errRequestStatus, resultData));
                                    return;
                                }else{
                                    // A valid reply carrying no status at all ends the stream with
                                    // no item and no error.
                                    sub.onCompleted();
                                    return;
                                }
                            }
                        }
                        // Reached only when the parser judges the reply invalid, because every
                        // valid branch above returns.
                        sub.onError(new HkUtilsBgErrorException()); // 后台错误.
                    }
                });
            }
        };
    }

    /**
     * 不处理.
     */
    public static Func1<String, Observable<String>> getPerHandleErrorCodeFuncInstance_DontDeal() {
        return new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String s) {
                // Emits the raw reply unchanged, so no status check, no extraction and no error
                // happen here.
                return Observable.just(s);
            }
        };
    }
}
