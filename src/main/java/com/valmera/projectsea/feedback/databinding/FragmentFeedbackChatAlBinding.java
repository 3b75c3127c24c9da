/*
 * Base binding for the feedback chat fragment layout: it keeps seven view references, five
 * nullable bindable variables with getters, and the static inflate and bind entry points for
 * fragment_feedback_chat_al. The setters are abstract because the subclass must also flag each
 * change and request a rebind. The getters return whatever value was last set, or null before any
 * set.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.feedback.R;
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel;
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatViewModel;

abstract public class FragmentFeedbackChatAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutSendBtn;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final OneAppLoadingView vBtnLoading;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mBtnLoadingModel;

  @Bindable
  protected ALFeedbackChatViewModel mModel;

  @Bindable
  protected ALFeedbackThemeModel mTheme;

  /**
   * The subclass fills these from indexed slots of its bindings array, so this parameter order
   * must match its casts.
   */
  public FragmentFeedbackChatAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, EditText edtInput, ImageView icon, ConstraintLayout layoutInput,
      ConstraintLayout layoutSendBtn, RecyclerView rvChatList, OneAppLoadingView vBtnLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edtInput = edtInput;
    this.icon = icon;
    this.layoutInput = layoutInput;
    this.layoutSendBtn = layoutSendBtn;
    this.rvChatList = rvChatList;
    this.vBtnLoading = vBtnLoading;
  }

  /**
   * Assign through the setters rather than the protected fields: only the setters mark the binding
   * dirty, so a direct field write leaves the views showing old values.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnLoadingModel(@Nullable OneAppLoadingDisplayModel btnLoadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getBtnLoadingModel() {
    return mBtnLoadingModel;
  }

  /**
   * The feedbackButton and feedbackStatus LiveData of the chat view model drive the send icon and
   * the input row once it is set here.
   */
  public abstract void setModel(@Nullable ALFeedbackChatViewModel model);

  @Nullable
  public ALFeedbackChatViewModel getModel() {
    return mModel;
  }

  /**
   * Supplies the input font, colours, text size and the icon placeholder image.
   */
  public abstract void setTheme(@Nullable ALFeedbackThemeModel theme);

  @Nullable
  public ALFeedbackThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentFeedbackChatAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other overloads without a component
    // argument do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackChatAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackChatAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_feedback_chat_al under root, attaching only when attachToRoot is true;
    // passing false with a parent lets the layout params come from that parent without adding the
    // view.
    return ViewDataBinding.<FragmentFeedbackChatAlBinding>inflateInternal(inflater, R.layout.fragment_feedback_chat_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackChatAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentFeedbackChatAlBinding>inflateInternal(inflater, R.layout.fragment_feedback_chat_al, null, false, component);
  }

  public static FragmentFeedbackChatAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackChatAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast expects a view
    // from fragment_feedback_chat_al.
    return (FragmentFeedbackChatAlBinding)bind(component, view, R.layout.fragment_feedback_chat_al);
  }
}
