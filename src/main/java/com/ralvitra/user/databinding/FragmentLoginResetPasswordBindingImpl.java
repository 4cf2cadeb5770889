/*
 * Binds the two password fields and the confirm button to a LoginResetVModel and a
 * ClickInformBack. The setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, pushes the model's new and confirm passwords into
 * the fields, and points btnConfirm at the click target. Text typed in either field flows back
 * into the model through a text watcher and its InverseBindingListener. No observable fields are
 * registered, so the fields re-read the model only when it is set again or everything is
 * invalidated.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginResetPasswordBindingImpl extends FragmentLoginResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so the bindings array holds only the root and the three
        // bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentLoginResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: slot 0 is the root LinearLayout, slots 1 and 2 are the password fields,
        // and slot 3 is the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout registers no observable fields, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.edPassword.setTag(null);
        this.edPasswordAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The inverse listeners are declared further down, but like all field initializers they
        // have run by this point, so the first pass can attach them. This call also resets
        // mDirtyFlags from all ones to bit 2 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is part of every mask that executeBindings tests (0x5, 0x6, 0x4), so it
                // triggers a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a variable of the wrong type fails its cast.
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.login.reset.LoginResetVModel) variable);
        }
        else if (com.ralvitra.user.BR.click == variableId) {
            setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvitra.user.ui.login.reset.LoginResetVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 makes the next pass re-read both passwords from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 1 makes the next pass rebuild only btnConfirm's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // mark new bits and get another pass.
            mDirtyFlags = 0;
        }
        com.ralvitra.user.ui.login.reset.LoginResetVModel model = mModel;
        java.lang.String modelMConfirmPassword = null;
        java.lang.String modelMNewPassword = null;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // 0x5 covers a model change or a full pass. For example, after setClick alone the flags
        // are 0x2; 0x2 & 0x5 is zero, so the password fields keep whatever the user typed.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read model.mConfirmPassword
                modelMConfirmPassword = model.getMConfirmPassword();
                // read model.mNewPassword
                modelMNewPassword = model.getMNewPassword();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null click leaves the listener null, which clears btnConfirm's listener. Otherwise
            // the one cached OnClickListenerImpl is reused with its target replaced.
            if (click != null) {
                // read click::onClick
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }

            this.btnConfirm.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mNewPassword feeds edPassword and mConfirmPassword feeds edPasswordAgain. With no
            // model both values are null, which clears both fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, modelMNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPasswordAgain, modelMConfirmPassword);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when bit 2 is set, so a plain setModel or setClick never adds
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordAgainandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target; onClick passes the clicked view straight to it.
         */
        private com.ralvitra.library_base.listener.ClickInformBack value;
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            // A null value gives a null result, so the caller's setOnClickListener call clears the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    private InverseBindingListener edPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mNewPassword
            //         is model.setMNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassword);
            // localize variables for thread safety
            com.ralvitra.user.ui.login.reset.LoginResetVModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // With no model the typed password is dropped. The binding registers no observer for
            // this value, so the write is not pushed back into the field.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setMNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener edPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mConfirmPassword
            //         is model.setMConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPasswordAgain);
            // localize variables for thread safety
            com.ralvitra.user.ui.login.reset.LoginResetVModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Same write-back, here from the confirmation field into mConfirmPassword.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setMConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
