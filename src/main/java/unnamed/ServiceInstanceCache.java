package unnamed;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhl;

/** LRU cache that supports a loading function for non-cached items. */
public final class ServiceInstanceCache extends LruCache {

  public final zzhl service;

  public ServiceInstanceCache(zzhl owner, int size) {
    super(20);
    service = owner;
  }

  /** Loads the value for a non-empty key that is not cached yet. */
  @Override
  public final Object create(Object key) {
    // Keys must be Strings. Any other type throws ClassCastException.
    String name = (String) key;
    // Null or empty names throw before zzhl.c runs, so no entry is created for them.
    Preconditions.checkNotEmpty(name);
    return zzhl.c(service, name);
  }
}
