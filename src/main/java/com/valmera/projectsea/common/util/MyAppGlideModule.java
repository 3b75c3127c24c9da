package com.valmera.projectsea.common.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Apply an in-memory cache with a maximum size of 10 MB
        int memoryCacheSizeBytes = 10 * 1024 * 1024; // 10 MB
        // This is an LRU cache of 10485760 bytes. The least recently used resources are evicted
        // beyond that.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
    }

    /**
     * Only this annotated module configures Glide. Modules declared in the manifest are ignored.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Disable parsing the AndroidManifest.xml file for Glide modules
        return false;
    }
}
