/*
 * Declares the typed binding for the view_home_kdollar_header_join_kdp_section layout. It holds
 * that layout's five views and a LoginNoKDPHeader model. Its static inflate and bind entry points
 * all pass this layout's resource id to ViewDataBinding. The model setter is abstract, so the
 * concrete subclass decides how a new model reaches the views.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel;

public abstract class ViewHomeKdollarHeaderJoinKdpSectionBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from a view the subclass has already
     * found in the inflated layout, and is never reassigned.
     */
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivKDollar;

    @NonNull
    public final ImageView ivKDollarTitle;

    @NonNull
    public final TextView tvJoinKDollarProgram;

    /**
     * A plain View over the title area; in the subclass it is the only view that receives a click
     * listener.
     */
    @NonNull
    public final View viewTitleClickArea;

    /**
     * Holds the last model passed to setModel; it is null until then, and getModel returns it as
     * stored.
     */
    @Bindable
    protected HomeKDPHeaderModel.LoginNoKDPHeader mModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged; the views are stored exactly as
     * given, without checks.
     */
    public ViewHomeKdollarHeaderJoinKdpSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivKDollar, ImageView ivKDollarTitle,
      TextView tvJoinKDollarProgram, View viewTitleClickArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivKDollar = ivKDollar;
        this.ivKDollarTitle = ivKDollarTitle;
        this.tvJoinKDollarProgram = tvJoinKDollarProgram;
        this.viewTitleClickArea = viewTitleClickArea;
    }

    public abstract void setModel(@Nullable HomeKDPHeaderModel.LoginNoKDPHeader model);

    @Nullable
    public HomeKDPHeaderModel.LoginNoKDPHeader getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new root view is added
     * to root.
     */
    @NonNull
    public static ViewHomeKdollarHeaderJoinKdpSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * into a hierarchy itself.
     */
    @NonNull
    public static ViewHomeKdollarHeaderJoinKdpSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ViewHomeKdollarHeaderJoinKdpSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeKdollarHeaderJoinKdpSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewHomeKdollarHeaderJoinKdpSectionBinding>inflateInternal(inflater, R.layout.view_home_kdollar_header_join_kdp_section, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewHomeKdollarHeaderJoinKdpSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form with a null parent and attachToRoot false, but with an
        // explicit binding component.
        return ViewDataBinding.<ViewHomeKdollarHeaderJoinKdpSectionBinding>inflateInternal(inflater, R.layout.view_home_kdollar_header_join_kdp_section, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewHomeKdollarHeaderJoinKdpSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        return (ViewHomeKdollarHeaderJoinKdpSectionBinding)bind(bindingComponent, view, R.layout.view_home_kdollar_header_join_kdp_section);
    }
}
