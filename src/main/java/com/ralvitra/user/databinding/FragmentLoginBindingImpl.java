/*
 * Connects a login screen's views to a LoginVModel and a ClickInformBack in both directions.
 * Setting the model or the click handler marks a dirty bit and requests a rebind. executeBindings
 * then copies the model's mobile and password strings into the two edit fields and routes the four
 * tappable views to one shared click listener. Text watchers installed on a full-refresh pass send
 * each user edit back through the inverse listeners into the model's setters. All reads and writes
 * of the dirty bits happen under the instance lock.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mEditMobile
            //         is model.setMEditMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMobile);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // Read once into a local so a concurrent setModel cannot change the reference between
            // the null check and the call.
            com.ralvitra.user.ui.login.login.LoginVModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setMEditMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow as the mobile listener, feeding edPassword's text into setMEditPassword.
     */
    private androidx.databinding.InverseBindingListener edPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mEditPassword
            //         is model.setMEditPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassword);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            com.ralvitra.user.ui.login.login.LoginVModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setMEditPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: the root LinearLayout at index 0 and the six views with ids at
        // indexes 1 to 6, passed to the superclass in the order it declares them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the model is observed, so changes there reach the
        // views only through setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.ralvitra.library_base.view.PhoneEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.edMobile.setTag(null);
        this.edPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReset.setTag(null);
        this.tvSelectCode.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 model, 0x2 click, 0x4 full refresh. Only the full-refresh bit
                // installs the text watchers.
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
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.login.login.LoginVModel) variable);
        }
        else if (com.ralvitra.user.BR.click == variableId) {
            setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvitra.user.ui.login.login.LoginVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pending pass sees
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so bits set while the views are being
        // updated start a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMEditMobile = null;
        com.ralvitra.user.ui.login.login.LoginVModel model = mModel;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        java.lang.String modelMEditPassword = null;

        // 0x5 means the model changed or a full refresh is due. Example: setModel followed by
        // setClick before the pass leaves 0x3, which matches 0x5 and 0x6 but not 0x4, so texts and
        // listeners update while the watchers stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves both strings null, and both fields are then set to null
                // text.
                if (model != null) {
                    // read model.mEditMobile
                    modelMEditMobile = model.getMEditMobile();
                    // read model.mEditPassword
                    modelMEditPassword = model.getMEditPassword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // setValue returns the shared wrapper for a non-null click. If click is null the
                // local stays null, and all four views lose their listeners.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnLogin.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnRegister.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvReset.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectCode.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMobile, modelMEditMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, modelMEditPassword);
        }
        // Because only the full-refresh bit reaches here, the watchers are attached on the first
        // pass and after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMobile, null, null, null, edMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, null, null, null, edPasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvitra.library_base.listener.ClickInformBack value;
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
