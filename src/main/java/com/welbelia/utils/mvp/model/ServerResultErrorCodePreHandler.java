/*
 * Supplies an Rx step that checks a raw server answer before its data is used. The answer is
 * parsed with ServerResultParser, and the step emits either the ResultData, a format error, an
 * ErrorCodeException carrying the first failure state, or nothing at all. Callers put it in a
 * chain with flatMap, so downstream code only ever sees the data of successful answers.
 */
package com.welbelia.utils.mvp.model;

import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.welbelia.utils.serverrequest.ServerResultParser;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Reads the state list of a server answer before its data is used: success passes on the
 * ResultData, a failure state becomes an {@link ErrorCodeException}, an answer without a state list
 * a {@link ServerResultFormatException}.
 */
public class ServerResultErrorCodePreHandler {

    /**
     * Meant for flatMap: each raw answer string becomes an Observable of at most one ResultData
     * string.
     */
    public static Func1<String, Observable<String>> createPreHandleErrorcodeFunc() {
        return new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(final String s) {
                return Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> sub) {
                        // Parsing happens inside OnSubscribe, so it runs on each subscription and
                        // on the scheduler the chain subscribes on.
                        final ServerResultParser parser = new ServerResultParser(s);
                        if (!parser.isResultValid()) {
                            sub.onError(new ServerResultFormatException(s));
                            return;
                        }
                        final String resultData = parser.getResultData();
                        // A success state takes precedence: the data is emitted even when failure
                        // states are present too.
                        if (parser.getSuccRequestStatus() != null) {
                            sub.onNext(resultData);
                            sub.onCompleted();
                            return;
                        }
                        final ArrayList<RequestStatus> fails = parser.getFailRequestStatuses();
                        if (fails.size() > 0) {
                            // Only the first failure state is reported, together with the
                            // ResultData, so handlers can still read what came with it.
                            sub.onError(new ErrorCodeException(fails.get(0), resultData));
                        } else {
                            // An answer with a valid state list but neither a success state nor a
                            // failure state completes without emitting anything.
                            sub.onCompleted();
                        }
                    }
                });
            }
        };
    }
}
