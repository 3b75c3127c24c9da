package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import rx.Observable;

/** Syncs credential items with the cloud for the services that register as its children. */
interface UpdatesService {
    void addChildService(@NonNull ChildUpdateServiceDelegate service);

    void removeChildService(@NonNull ChildUpdateServiceDelegate service);

    @NonNull
    Observable<Boolean> cloudConnectionErrorStateChanged();

    @Nullable
    Date getLastUpdatedTime();

    boolean hasCloudConnectionError();

    @NonNull
    Observable<Void> notifySyncRequired();
}
