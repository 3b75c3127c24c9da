/*
 * Base binding for the migration registration destination layout; it declares no view fields or
 * variables and serves as the type its static factories return. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.activity_one_login_migration_registration_destination through inflateInternal. The bind
 * overloads wrap an already inflated view of that layout the same way.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.R;

public abstract class ActivityOneLoginMigrationRegistrationDestinationBinding extends ViewDataBinding {
  public ActivityOneLoginMigrationRegistrationDestinationBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // The subclass chooses the local field count; this class adds no state of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOneLoginMigrationRegistrationDestinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached;
    // with true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneLoginMigrationRegistrationDestinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneLoginMigrationRegistrationDestinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneLoginMigrationRegistrationDestinationBinding>inflateInternal(inflater, R.layout.activity_one_login_migration_registration_destination, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOneLoginMigrationRegistrationDestinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ActivityOneLoginMigrationRegistrationDestinationBinding>inflateInternal(inflater, R.layout.activity_one_login_migration_registration_destination, null, false, component);
  }

  public static ActivityOneLoginMigrationRegistrationDestinationBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneLoginMigrationRegistrationDestinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOneLoginMigrationRegistrationDestinationBinding)bind(component, view, R.layout.activity_one_login_migration_registration_destination);
  }
}
