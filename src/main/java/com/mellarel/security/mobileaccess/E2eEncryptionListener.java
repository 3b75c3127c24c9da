package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Notified of changes in sites' {@link SiteE2eKey}s.
 */
public interface E2eEncryptionListener {
    /**
     * Receive the available {@link SiteE2eKey} for newly added and updated sites, along with
     * the removed sites.
     *
     * @param addedOrUpdatedSites Sites added or updated.
     * @param removedSites        Sites no longer available.
     */
    void onSiteE2eKeyReceived(@NonNull List<SiteE2eKey> addedOrUpdatedSites, @NonNull List<SiteE2eKey> removedSites);
}
