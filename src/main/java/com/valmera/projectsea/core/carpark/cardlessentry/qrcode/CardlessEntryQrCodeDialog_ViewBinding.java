/*
 * Binds the four view fields of CardlessEntryQrCodeDialog from its layout and sends debounced taps
 * on the close button to clickClose. The one-argument constructor uses the window's decor view as
 * the lookup root, so it must run after setContentView. unbind clears the fields, detaches the
 * close listener and throws if it is called a second time.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.qrcode;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CardlessEntryQrCodeDialog_ViewBinding implements Unbinder {
  public CardlessEntryQrCodeDialog target;

  /**
   * The close button is not a field of the activity, so this reference is how unbind reaches it to
   * remove the listener.
   */
  public View closeButton;

  @UiThread
  public CardlessEntryQrCodeDialog_ViewBinding(CardlessEntryQrCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardlessEntryQrCodeDialog_ViewBinding(final CardlessEntryQrCodeDialog target,
      View source) {
    this.target = target;

    View view;
    target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_cardless_entry_qr_code_dialog_background, "field 'backgroundLayout'", FrameLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_cardless_entry_qr_code_dialog_content, "field 'contentLayout'", LinearLayout.class);
    target.qrCodeView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_cardless_entry_qr_code_dialog_qr_code, "field 'qrCodeView'", ImageView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_qr_code_dialog_message, "field 'messageView'", TextView.class);
    // Only a method is bound to this id, so the view is looked up without a type check.
    view = Utils.findRequiredView(source, R.id.ib_carpark_cardless_entry_qr_code_dialog_close, "method 'clickClose'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardlessEntryQrCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundLayout = null;
    target.contentLayout = null;
    target.qrCodeView = null;
    target.messageView = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
