/*
 * Abstract binding for the view_list_no_result layout. It holds the layout's image and title views
 * plus two bindable inputs, an image asset and a message. The setters are abstract so the concrete
 * binding can mark what changed and schedule a rebind; the getters return the last value set. The
 * static inflate and bind methods all route through ViewDataBinding with this layout id, which
 * returns the concrete binding registered for that layout.
 */
package com.valmera.projectsea.assetregister.databinding;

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

import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.base.appflow.AssetFile;

public abstract class ViewListNoResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected AssetFile.Image mImageAsset;
  @Bindable
  protected String mMsg;

  /**
   * The views arrive already located by the subclass. _localFieldCount is how many observable
   * fields the binding tracks.
   */
  public ViewListNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setImageAsset(@Nullable AssetFile.Image imageAsset);

  @Nullable
  public AssetFile.Image getImageAsset() {
    return mImageAsset;
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @NonNull
  public static ViewListNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_list_no_result under root, attaching it only when attachToRoot is
    // true, and returns the binding created for the inflated tree.
    return ViewDataBinding.<ViewListNoResultBinding>inflateInternal(inflater, R.layout.view_list_no_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewListNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewListNoResultBinding>inflateInternal(inflater, R.layout.view_list_no_result, null, false, component);
  }

  public static ViewListNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated; the cast relies on the view coming from this
    // layout id.
    return (ViewListNoResultBinding)bind(component, view, R.layout.view_list_no_result);
  }
}
