/*
 * Butter Knife binding for RegisterActivity: the constructor looks up each annotated view in the
 * source view and assigns it to the activity's public fields. It also wires the login text to
 * onClick through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener. It must be called at most once, since a second call finds target null and throws.
 */
package com.pj.project.module.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View viewTvNowLogin;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Without an explicit root, the window's decor view is searched, which holds the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a wrong type makes the lookup throw, and the quoted text names the
        // field in that error.
        target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
        target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
        target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
        target.btnModificationCompleted = Utils.findRequiredViewAsType(source, R.id.btn_modification_completed, "field 'btnModificationCompleted'", Button.class);
        target.llNowLogin = Utils.findRequiredViewAsType(source, R.id.ll_now_login, "field 'llNowLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_now_login, "field 'tvNowLogin' and method 'onClick'");
        target.tvNowLogin = Utils.castView(view, R.id.tv_now_login, "field 'tvNowLogin'", TextView.class);
        viewTvNowLogin = view;
        // Rapid repeat clicks are filtered before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvTitle = null;
        target.edtNewPassword = null;
        target.edtConfirmPassword = null;
        target.btnModificationCompleted = null;
        target.llNowLogin = null;
        target.tvNowLogin = null;

        // Only this view got a listener here, so it is the only one kept in a field for clearing.
        viewTvNowLogin.setOnClickListener(null);
        viewTvNowLogin = null;
    }
}
