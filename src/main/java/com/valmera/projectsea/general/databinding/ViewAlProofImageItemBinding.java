/*
 * Declares the binding for the proof image item layout. It holds references to a clear icon, a
 * photo and a name label, plus two bindable variables: the item and a flag that hides the icon.
 * The setters are abstract and are implemented by a subclass that tracks changes, while the
 * getters only return the stored fields. The static inflate and bind factories pass this layout id
 * to the data binding base class and cast the result to this type.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.model.ProofOfIdentityImageItem;
import com.valmera.projectsea.general.R;

public abstract class ViewAlProofImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivProofPhoto;

  @NonNull
  public final TextView tvProofPhotoName;

  /**
   * Nullable; the implementing subclass treats null as false when choosing the clear icon's
   * visibility.
   */
  @Bindable
  protected Boolean mIsHiddenIcon;

  /**
   * Nullable; with no item the subclass passes a null path and name to the photo and label.
   */
  @Bindable
  protected ProofOfIdentityImageItem mItem;

  public ViewAlProofImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, ImageView ivProofPhoto, TextView tvProofPhotoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivProofPhoto = ivProofPhoto;
    this.tvProofPhotoName = tvProofPhotoName;
  }

  public abstract void setIsHiddenIcon(@Nullable Boolean isHiddenIcon);

  @Nullable
  public Boolean getIsHiddenIcon() {
    return mIsHiddenIcon;
  }

  public abstract void setItem(@Nullable ProofOfIdentityImageItem item);

  @Nullable
  public ProofOfIdentityImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlProofImageItemBinding>inflateInternal(inflater, R.layout.view_al_proof_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlProofImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlProofImageItemBinding>inflateInternal(inflater, R.layout.view_al_proof_image_item, null, false, component);
  }

  public static ViewAlProofImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlProofImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (ViewAlProofImageItemBinding)bind(component, view, R.layout.view_al_proof_image_item);
  }
}
