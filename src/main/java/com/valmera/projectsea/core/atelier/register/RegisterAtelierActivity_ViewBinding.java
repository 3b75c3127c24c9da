/*
 * Connects RegisterAtelierActivity to its layout. It finds each view field by id in a source view
 * and wires the two buttons to clickRegister and clickLogin. It keeps those button views so unbind
 * can detach the listeners and clear every field again.
 */
package com.valmera.projectsea.core.atelier.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class RegisterAtelierActivity_ViewBinding implements Unbinder {
    public RegisterAtelierActivity target;

    public View registerButtonView;
    public View loginButtonView;

    @UiThread
    public RegisterAtelierActivity_ViewBinding(RegisterAtelierActivity target) {
        // Without an explicit source, views are searched from the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAtelierActivity_ViewBinding(final RegisterAtelierActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the id is missing or the
        // view has another type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_register_atelier, "field 'imageView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_register_atelier_title, "field 'titleView'", TextView.class);
        target.registerTitleView = Utils.findRequiredViewAsType(source, R.id.tv_register_atelier_register_title, "field 'registerTitleView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_register_atelier_register, "field 'registerButton' and method 'clickRegister'");
        target.registerButton = Utils.castView(view, R.id.btn_register_atelier_register, "field 'registerButton'", Button.class);
        registerButtonView = view;
        // The debouncing listener ignores repeat clicks until the main thread has run the
        // re-enable it posts after a click, so a fast double tap starts one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRegister();
            }
        });
        target.loginTitleView = Utils.findRequiredViewAsType(source, R.id.tv_register_atelier_login_title, "field 'loginTitleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_register_atelier_login, "field 'loginButton' and method 'clickLogin'");
        target.loginButton = Utils.castView(view, R.id.btn_register_atelier_login, "field 'loginButton'", Button.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterAtelierActivity target = this.target;
        // A second unbind is an error rather than a no-op; clearing target right after the check
        // is what makes that hold.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleView = null;
        target.registerTitleView = null;
        target.registerButton = null;
        target.loginTitleView = null;
        target.loginButton = null;

        // The listeners capture target, so they are removed to stop the button views from keeping
        // the activity reachable.
        registerButtonView.setOnClickListener(null);
        registerButtonView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }
}
