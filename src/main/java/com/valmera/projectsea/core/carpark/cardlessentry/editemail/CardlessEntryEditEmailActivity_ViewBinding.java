/*
 * Binds CardlessEntryEditEmailActivity's view fields to their layout ids and forwards every
 * after-text-changed event from the email field to afterInput. The email view and its watcher are
 * kept as fields. That lets unbind remove the watcher before it drops those references and clears
 * the activity's fields.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.editemail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CardlessEntryEditEmailActivity_ViewBinding implements Unbinder {
    public CardlessEntryEditEmailActivity target;

    public View emailEditTextView;
    public TextWatcher emailTextWatcher;

    @UiThread
    public CardlessEntryEditEmailActivity_ViewBinding(CardlessEntryEditEmailActivity target) {
        // The default source is the window's decor view, so setContentView must run before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardlessEntryEditEmailActivity_ViewBinding(final CardlessEntryEditEmailActivity target, View source) {
        this.target = target;

        target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_cardless_entry_edit_email_background, "field 'backgroundLayout'", FrameLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_cardless_entry_edit_email_content, "field 'contentLayout'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_edit_email_title, "field 'titleView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_carpark_cardless_entry_edit_email_email, "field 'emailEditText' and method 'afterInput'");
        // The same view is cast to EditText for the field and kept as a plain View for attaching
        // and removing the watcher.
        target.emailEditText = Utils.castView(view, R.id.et_carpark_cardless_entry_edit_email_email, "field 'emailEditText'", EditText.class);
        emailEditTextView = view;
        // Only afterTextChanged forwards; the other two hooks are empty, so afterInput sees each
        // edit once, after it is applied.
        emailTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterInput(p0);
            }
        };
        ((TextView) view).addTextChangedListener(emailTextWatcher);
        // The buttons are bound before the activity sets any text, so afterInput finds
        // primaryButton bound when the field is pre-filled later.
        target.primaryButton = Utils.findRequiredViewAsType(source, R.id.btn_carpark_cardless_entry_edit_email_primary_action, "field 'primaryButton'", Button.class);
        target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_carpark_cardless_entry_edit_email_negative_action, "field 'negativeButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardlessEntryEditEmailActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backgroundLayout = null;
        target.contentLayout = null;
        target.titleView = null;
        target.emailEditText = null;
        target.primaryButton = null;
        target.negativeButton = null;

        ((TextView) emailEditTextView).removeTextChangedListener(emailTextWatcher);
        // The watcher captures target, so it is removed from the view before the kept references
        // are dropped.
        emailTextWatcher = null;
        emailEditTextView = null;
    }
}
