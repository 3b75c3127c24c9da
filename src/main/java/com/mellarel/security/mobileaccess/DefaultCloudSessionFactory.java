/*
 * Builds cloud sessions for a mobile credential as an RxJava 1 chain. The credential is
 * authenticated for a JWT, and the JWT becomes a network service. That service GETs the
 * credential's session URI, and a 200 reply becomes a DefaultCloudSession. Known authentication
 * failures become CloudNetworkConnectionError types, and statuses other than 200 become errors.
 * Each session created is also pushed to a shared subject that onSessionCreated returns. Nothing
 * runs until the returned observable is subscribed, and each subscription repeats the whole chain.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class DefaultCloudSessionFactory implements CloudSessionFactory
{
    /**
     * The same value goes to both authenticateCredential and the network service factory.
     */
    public final int mRequestTimeout = 60;
    @NonNull
    public final MobileAccess mMobileAccess;
    @NonNull
    public final PublishSubject<CloudSession> mOnSessionCreated = PublishSubject.create();

    public DefaultCloudSessionFactory(@NonNull MobileAccess mobileAccess)
    {
        mMobileAccess = mobileAccess;
    }

    @NonNull
    private Observable<NetworkService> getAuthenticatedNetworkService(@NonNull final MobileAccess mobileAccess, @NonNull final MobileCredential mobileCredential)
    {
        // Each subscription starts a new authentication and bridges its callback into the stream.
        // A JWT is then turned into a NetworkService through the MobileAccessInternal factory, so
        // mobileAccess must implement that interface or the cast throws.
        return Observable.unsafeCreate((Observable.OnSubscribe<Jwt>)subscriber -> mobileAccess.authenticateCredential(mobileCredential, MobileCredentialAuthType.MOBILE_CREDENTIAL, false, mRequestTimeout, new JwtResultListener()
        {
            @Override
            public void onJwtResult(@Nullable Jwt jwt, @Nullable AuthenticationTokenError error)
            {
                if (error != null)
                {
                    // Ends the stream with no JWT. The error mapping below then rewrites known
                    // types.
                    subscriber.onError(error);
                }
                else if (jwt != null)
                {
                    subscriber.onNext(jwt);
                    subscriber.onCompleted();
                }
                else
                {
                    // Both arguments null breaks the listener's contract. This case throws from
                    // the callback instead of calling onError.
                    throw new FatalError("Invalid scenario. At least one parameter should have been non-null");
                }
            }
        })).map(jwt -> ((MobileAccessInternal) mobileAccess).getNetworkServiceFactory().create(jwt, mRequestTimeout))
                .onErrorResumeNext((Func1<Throwable, Observable<NetworkService>>) throwable -> {
                    // Known authentication errors are rewrapped as connection errors. For example,
                    // a NetworkError becomes NetworkFailure with the original as its cause. Any
                    // other error, including one from the factory step, passes on unchanged.
                    if (throwable instanceof AuthenticationTokenError.CredentialNotFound)
                    {
                        return Observable.error(new CloudNetworkConnectionError.MobileCredentialNotFound());
                    }

                    if (throwable instanceof AuthenticationTokenError.NetworkError)
                    {
                        return Observable.error(new CloudNetworkConnectionError.NetworkFailure(throwable));
                    }

                    if (throwable instanceof AuthenticationTokenError.Cancelled)
                    {
                        return Observable.error(new CloudNetworkConnectionError.AuthenticationCancelled());
                    }

                    return Observable.error(throwable);
                });
    }

    @NonNull
    private Observable<MobileCredentialSession> querySession(@NonNull NetworkService networkService, @NonNull final MobileCredential mobileCredential)
    {
        // The raw GET goes through DefaultCloudSession.mapNetworkError before its status is read
        // here.
        return DefaultCloudSession.mapNetworkError(networkService.get(mobileCredential.getSessionUri())).map((Func1<JsonHttpResponse, MobileCredentialSession>) jsonHttpResponse -> {
            try
            {
                switch (jsonHttpResponse.getStatusCode())
                {
                case 200:
                    // A 200 with no JSON body fails requireNonNull. The catch forwards that
                    // failure as a stream error.
                    return new MobileCredentialSession(Objects.requireNonNull(jsonHttpResponse.getJson()));
                // Reported with the same MobileCredentialNotFound error used in the authentication
                // step.
                case 404:
                    throw new CloudNetworkConnectionError.MobileCredentialNotFound();
                default:
                    throw new CloudNetworkConnectionError.UnexpectedStatusCode(jsonHttpResponse.getStatusCode());
                }
            }
            catch (final Exception e)
            {
                // Exceptions.propagate rethrows unchecked exceptions as they are and wraps checked
                // ones in RuntimeException. A checked error therefore reaches onError wrapped, not
                // as its own type.
                throw Exceptions.propagate(e);
            }
        });
    }

    @NonNull
    @Override
    public Observable<CloudSession> create(final MobileCredential mobileCredential)
    {
        // flatMap keeps the authenticated NetworkService in scope, so the session built below
        // reuses it.
        return getAuthenticatedNetworkService(mMobileAccess, mobileCredential).flatMap(new Func1<NetworkService, Observable<CloudSession>>()
        {
            @Override
            public Observable<CloudSession> call(final NetworkService networkService)
            {
                return querySession(networkService, mobileCredential).map(new Func1<MobileCredentialSession, CloudSession>()
                {
                    @Override
                    public CloudSession call(final MobileCredentialSession session)
                    {
                        final CloudSession cloudSession = new DefaultCloudSession(networkService, session, DefaultCloudSessionFactory.this, mobileCredential);
                        // Pushed to the shared subject before the caller's subscriber gets the
                        // session, on whatever thread the query finishes.
                        mOnSessionCreated.onNext(cloudSession);
                        return cloudSession;
                    }
                });
            }
        });
    }

    @Override
    @NonNull
    public Observable<CloudSession> onSessionCreated()
    {
        return mOnSessionCreated;
    }
}
