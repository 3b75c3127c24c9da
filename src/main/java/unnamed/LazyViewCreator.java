/*
 * Captures the arguments of a view-creation request so it can run later as a lifecycle hook that
 * reports state 2. When run, it empties the container and adds the view built by onCreateView on
 * the object that DeferredLifecycleHelper.a returns for the stored helper. That call uses the
 * captured inflater, parent and saved state, so all five must be set when the hook is constructed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class LazyViewCreator implements LifecycleHook {
  private final FrameLayout container;
  private final LayoutInflater inflater;
  private final ViewGroup parent;
  private final Bundle savedState;
  private final DeferredLifecycleHelper lifecycleHelper;

  public LazyViewCreator(
          DeferredLifecycleHelper lifecycleHelper,
          FrameLayout container,
          LayoutInflater inflater,
          ViewGroup parent,
          Bundle savedState) {
    this.lifecycleHelper = lifecycleHelper;
    this.container = container;
    this.inflater = inflater;
    this.parent = parent;
    this.savedState = savedState;
  }

  @Override
  public final int getLifecycleState() {
    return 2;
  }

  @Override
  public final void createViewFor(LifecycleDelegate delegate) {
    // Clearing first means repeated runs leave only the newest view in the container instead of
    // stacking copies.
    this.container.removeAllViews();
    View view = DeferredLifecycleHelper.a(this.lifecycleHelper)
            .onCreateView(this.inflater, this.parent, this.savedState);
    this.container.addView(view);
  }
}
