/*
 * Declares the typed binding for the view_home_kdollar_header_kdp_section layout. It holds nine
 * views and two bindable variables: a KDPHeader model and a HomeKDollarLoadingDisplayModel. Both
 * setters are abstract, so the concrete subclass decides when and how each variable reaches the
 * views. The static inflate and bind entry points all pass this layout's resource id to
 * ViewDataBinding.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel;
import com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel;

public abstract class ViewHomeKdollarHeaderKdpSectionBinding extends ViewDataBinding {

    /**
     * A layout constraint helper; the subclass finds it by id rather than by binding tag, and no
     * binding step writes to it.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Container that receives the QR code tap listener in the subclass, while ivQrCode only
     * receives the QR image.
     */
    @NonNull
    public final FrameLayout flQrCodeContainer;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivKDollar;

    @NonNull
    public final ImageView ivKDollarTitle;

    @NonNull
    public final ImageView ivQrCode;

    /**
     * The amount text comes from the loading model, but its font and color come from the KDPHeader
     * model, so both variables affect this one view.
     */
    @NonNull
    public final TextView tvKDollarAmount;

    /**
     * Loading indicator whose visibility is driven by the loading model, always opposite to
     * tvKDollarAmount's.
     */
    @NonNull
    public final OneAppLoadingView vKDPLoading;

    @NonNull
    public final View viewTitleClickArea;

    /**
     * Last KDPHeader passed to setModel; null until then.
     */
    @Bindable
    protected HomeKDPHeaderModel.KDPHeader mModel;

    /**
     * Last loading model passed to setKDollarLoadingModel; null until then, which the subclass
     * treats as not loading.
     */
    @Bindable
    protected HomeKDollarLoadingDisplayModel mKDollarLoadingModel;

    /**
     * Stores the views exactly as given; _localFieldCount is forwarded to ViewDataBinding.
     */
    public ViewHomeKdollarHeaderKdpSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, FrameLayout flQrCodeContainer, ImageView ivArrow,
      ImageView ivKDollar, ImageView ivKDollarTitle, ImageView ivQrCode, TextView tvKDollarAmount,
      OneAppLoadingView vKDPLoading, View viewTitleClickArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.flQrCodeContainer = flQrCodeContainer;
        this.ivArrow = ivArrow;
        this.ivKDollar = ivKDollar;
        this.ivKDollarTitle = ivKDollarTitle;
        this.ivQrCode = ivQrCode;
        this.tvKDollarAmount = tvKDollarAmount;
        this.vKDPLoading = vKDPLoading;
        this.viewTitleClickArea = viewTitleClickArea;
    }

    public abstract void setModel(@Nullable HomeKDPHeaderModel.KDPHeader model);

    @Nullable
    public HomeKDPHeaderModel.KDPHeader getModel() {
        return mModel;
    }

    public abstract void setKDollarLoadingModel(
      @Nullable HomeKDollarLoadingDisplayModel kDollarLoadingModel);

    @Nullable
    public HomeKDollarLoadingDisplayModel getKDollarLoadingModel() {
        return mKDollarLoadingModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new root view is added
     * to root.
     */
    @NonNull
    public static ViewHomeKdollarHeaderKdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root
     * itself.
     */
    @NonNull
    public static ViewHomeKdollarHeaderKdpSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ViewHomeKdollarHeaderKdpSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeKdollarHeaderKdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewHomeKdollarHeaderKdpSectionBinding>inflateInternal(inflater, R.layout.view_home_kdollar_header_kdp_section, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewHomeKdollarHeaderKdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewHomeKdollarHeaderKdpSectionBinding>inflateInternal(inflater, R.layout.view_home_kdollar_header_kdp_section, null, false, bindingComponent);
    }

    /**
     * Casts the result of ViewDataBinding.bind for this layout id; the explicit component takes
     * the place of the default one.
     */
    @Deprecated
    public static ViewHomeKdollarHeaderKdpSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        return (ViewHomeKdollarHeaderKdpSectionBinding)bind(bindingComponent, view, R.layout.view_home_kdollar_header_kdp_section);
    }
}
