/*
 * Exposes the card face ImageView of the item_kdp_point_conversion_card_face layout as a typed
 * handle, with no bindable variables declared. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with this layout. They use the default component when
 * none is passed, so creating an instance only inflates or locates the views.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_pointconversion_citi.R;

public abstract class ItemKdpPointConversionCardFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardFace;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields. The implementation
   * passes 0 because it observes nothing.
   */
  public ItemKdpPointConversionCardFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCardFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardFace = ivCardFace;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemKdpPointConversionCardFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdpPointConversionCardFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKdpPointConversionCardFaceBinding>inflateInternal(inflater, R.layout.item_kdp_point_conversion_card_face, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view.
   */
  @NonNull
  public static ItemKdpPointConversionCardFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdpPointConversionCardFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKdpPointConversionCardFaceBinding>inflateInternal(inflater, R.layout.item_kdp_point_conversion_card_face, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The two-argument form casts the result to this
   * type.
   */
  public static ItemKdpPointConversionCardFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdpPointConversionCardFaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemKdpPointConversionCardFaceBinding)bind(component, view, R.layout.item_kdp_point_conversion_card_face);
  }
}
