/*
 * Holds typed references to the views of the fragment_general_dialog layout and one bindable
 * DialogType value that a subclass turns into view updates. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so all creation paths end
 * in the same library call with this layout's resource id.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.DialogType;

public abstract class FragmentGeneralDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout lvDialogBottom;

  @NonNull
  public final MaterialButton mBtnNegative;

  @NonNull
  public final MaterialButton mBtnPrimary;

  @NonNull
  public final MaterialButton mBtnSecondary;

  @NonNull
  public final LinearLayout reminderDialogBg;

  @NonNull
  public final LinearLayout reminderDialogContent;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvCheckBoxContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setDialogType; stays null until a type is set, and getDialogType
   * returns it unchanged.
   */
  @Bindable
  protected DialogType mDialogType;

  /**
   * The subclass passes views it pulled from its bindings array, so each argument's position must
   * match the field it is assigned to; the views are stored once and never reassigned.
   */
  public FragmentGeneralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckBox, LinearLayout lvDialogBottom, MaterialButton mBtnNegative,
      MaterialButton mBtnPrimary, MaterialButton mBtnSecondary, LinearLayout reminderDialogBg,
      LinearLayout reminderDialogContent, NestedScrollView svContent, TextView tvCheckBoxContent,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.lvDialogBottom = lvDialogBottom;
    this.mBtnNegative = mBtnNegative;
    this.mBtnPrimary = mBtnPrimary;
    this.mBtnSecondary = mBtnSecondary;
    this.reminderDialogBg = reminderDialogBg;
    this.reminderDialogContent = reminderDialogContent;
    this.svContent = svContent;
    this.tvCheckBoxContent = tvCheckBoxContent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mDialogType and schedule a rebind for the change to
   * reach the views.
   */
  public abstract void setDialogType(@Nullable DialogType dialogType);

  @Nullable
  public DialogType getDialogType() {
    return mDialogType;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralDialogBinding>inflateInternal(inflater, R.layout.fragment_general_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentGeneralDialogBinding>inflateInternal(inflater, R.layout.fragment_general_dialog, null, false, component);
  }

  /**
   * The view must be the root of a fragment_general_dialog layout.
   */
  public static FragmentGeneralDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning a binding for this exact layout id.
    return (FragmentGeneralDialogBinding)bind(component, view, R.layout.fragment_general_dialog);
  }
}
