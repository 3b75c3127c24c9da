package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A collection of site E2E keys that were added/updated and a collection of site E2E keys that were removed.
 */
class SiteE2eKeyUpdateEvent {
    /**
     * The site E2E keys that were added/updated
     */
    @NonNull List<SiteE2eKey> addedOrUpdatedSiteE2eKeys;

    /**
     * The site E2E keys that were removed
     */
    @NonNull List<SiteE2eKey> removedSiteE2eKeys;

    /**
     * Both lists are stored as given, and either may be empty.
     */
    public SiteE2eKeyUpdateEvent(@NonNull List<SiteE2eKey> addedOrUpdatedSiteE2eKeys, @NonNull List<SiteE2eKey> removedSiteE2eKeys) {
        this.addedOrUpdatedSiteE2eKeys = addedOrUpdatedSiteE2eKeys;
        this.removedSiteE2eKeys = removedSiteE2eKeys;
    }
}
