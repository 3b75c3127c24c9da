/*
 * Lifecycle hook that, on resume, calls onResume on the object DeferredLifecycleHelper.a returns
 * for the stored helper, ignoring the delegate argument, and reports state code 5.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class LifecycleForwarder implements LifecycleHook {

  public final DeferredLifecycleHelper deferredHelper;

  public LifecycleForwarder(DeferredLifecycleHelper helper) {
    deferredHelper = helper;
  }

  @Override
  public final void resume(LifecycleDelegate delegate) {
    DeferredLifecycleHelper.a(deferredHelper).onResume();
  }

  @Override
  public final int getStateCode() {
    return 5;
  }
}
