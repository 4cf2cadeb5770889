/*
 * Declares the typed binding for the login code layout. It holds the Next button, the code field
 * and the send TextView, together with the bindable LoginCodeVModel and ClickInformBack that a
 * concrete subclass turns into view updates. The static inflate and bind factories create a
 * binding for R.layout.fragment_login_code or attach one to an existing view. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

public abstract class FragmentLoginCodeBinding extends ViewDataBinding {

    /**
     * Changed only through a subclass's setModel, which also marks the binding dirty; getModel
     * returns it as it stands, possibly null.
     */
    @Bindable
    protected com.ralvitra.user.ui.login.code.LoginCodeVModel mModel;

    @Bindable
    protected com.ralvitra.library_base.listener.ClickInformBack mClick;

    public final android.widget.Button btnNext;

    public final com.google.android.material.textfield.TextInputEditText edCode;

    public final android.widget.TextView tvSend;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, passed straight to
     * ViewDataBinding.
     */
    protected FragmentLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnNext, com.google.android.material.textfield.TextInputEditText edCode, android.widget.TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edCode = edCode;
        this.tvSend = tvSend;
    }

    public abstract void setModel(@Nullable com.ralvitra.user.ui.login.code.LoginCodeVModel Model);

    @Nullable
    public com.ralvitra.user.ui.login.code.LoginCodeVModel getModel() {
        return mModel;
    }

    public abstract void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click);

    @Nullable
    public com.ralvitra.library_base.listener.ClickInformBack getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginCodeBinding>inflateInternal(inflater, R.layout.fragment_login_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view comes back detached and takes its layout params
        // from the layout alone.
        return ViewDataBinding.<FragmentLoginCodeBinding>inflateInternal(inflater, R.layout.fragment_login_code, null, false, component);
    }
    @NonNull
    public static FragmentLoginCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_login_code; the cast assumes that layout.
        return (FragmentLoginCodeBinding)bind(component, view, R.layout.fragment_login_code);
    }
}
