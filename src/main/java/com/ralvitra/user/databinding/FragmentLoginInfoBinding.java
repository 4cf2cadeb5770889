/*
 * Declares the typed binding for the login info layout. It exposes the Next button, the email
 * field and the name field, along with a bindable LoginInfoVModel and ClickInformBack whose
 * setters a concrete subclass implements to refresh the views. The static inflate and bind
 * factories build a binding for R.layout.fragment_login_info or attach one to an existing view.
 * The overloads without a component fall back to DataBindingUtil's default one.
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

public abstract class FragmentLoginInfoBinding extends ViewDataBinding {

    @Bindable
    protected com.ralvitra.user.ui.login.info.LoginInfoVModel mModel;

    @Bindable
    protected com.ralvitra.library_base.listener.ClickInformBack mClick;

    public final android.widget.Button btnNext;

    public final com.google.android.material.textfield.TextInputEditText edEmail;

    public final com.ralvitra.user.view.EditCapitalizeView edName;

    /**
     * The views arrive from the subclass's mapped bindings array and are stored in final fields,
     * so they stay fixed for the binding's life.
     */
    protected FragmentLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnNext, com.google.android.material.textfield.TextInputEditText edEmail, com.ralvitra.user.view.EditCapitalizeView edName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edEmail = edEmail;
        this.edName = edName;
    }

    public abstract void setModel(@Nullable com.ralvitra.user.ui.login.info.LoginInfoVModel Model);

    @Nullable
    public com.ralvitra.user.ui.login.info.LoginInfoVModel getModel() {
        // Returns the last model passed to setModel, or null if none was set.
        return mModel;
    }

    public abstract void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click);

    @Nullable
    public com.ralvitra.library_base.listener.ClickInformBack getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; otherwise root just supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginInfoBinding>inflateInternal(inflater, R.layout.fragment_login_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentLoginInfoBinding>inflateInternal(inflater, R.layout.fragment_login_info, null, false, component);
    }
    @NonNull
    public static FragmentLoginInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from fragment_login_info; the cast relies on the view having come
        // from that layout.
        return (FragmentLoginInfoBinding)bind(component, view, R.layout.fragment_login_info);
    }
}
