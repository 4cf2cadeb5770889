/*
 * Keeps a login-info layout in step with a LoginInfoVModel and a ClickInformBack. The model's
 * email and name values are written into the two fields, each edit flows back to the model through
 * an inverse-binding listener, and the click callback is wrapped as the next button's listener.
 * Setters and invalidateAll only record dirty bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and applies only the parts
 * they cover. Bit 0x1 marks the model, 0x2 the click callback and 0x4 a full rebind, which is the
 * only case that attaches the text watchers.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginInfoBindingImpl extends FragmentLoginInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setMEditEmail
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edEmail);
            // mModel is read into a local once, so the null check and the setter call act on the
            // same object even if setModel runs in between.
            com.ralvitra.user.ui.login.info.LoginInfoVModel model = mModel;
            if (model != null) {
                model.setMEditEmail(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the email listener, for edName; getTextString takes a TextView, so edName is
     * handled as a plain text view here.
     */
    private androidx.databinding.InverseBindingListener edNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setMEditName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName);
            com.ralvitra.user.ui.login.info.LoginInfoVModel model = mModel;
            if (model != null) {
                model.setMEditName(callbackArg_0);
            }
        }
    };

    public FragmentLoginInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 4 slots: 0 is the root LinearLayout, 1 edName, 2
        // edEmail and 3 btnNext, matching the casts in the private constructor; no views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.ralvitra.user.view.EditCapitalizeView) bindings[1]
            );
        // Each located view's tag is cleared once its slot is filled; setRootTag then ties this
        // binding to the root view.
        this.btnNext.setTag(null);
        this.edEmail.setTag(null);
        this.edName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last: it sets the full-rebind bit 0x4, so the first executeBindings pass fills
        // both fields, sets the click listener and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero,
                // so 0x4 alone reaches every branch in executeBindings and the model and click
                // bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and changes nothing; a value of the wrong type for
        // a known id fails at the cast.
        boolean variableSet = true;
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.login.info.LoginInfoVModel) variable);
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
    public void setModel(@Nullable com.ralvitra.user.ui.login.info.LoginInfoVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits already pending from other setters, so a model change and a click
            // change made before the next pass are applied together.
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
        // No observable fields are registered (the constructor passes 0 local fields), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and reset under the lock, so a setter that runs during this pass marks
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEditEmail = null;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        com.ralvitra.user.ui.login.info.LoginInfoVModel model = mModel;
        java.lang.String modelEditName = null;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;

        // Example: after setClick alone the bits are 0x2; 0x2 & 0x5 is 0, so the text fields are
        // left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.mEditEmail
                    modelEditEmail = model.getMEditEmail();
                    // read model.mEditName
                    modelEditName = model.getMEditName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is created on first use and reused by later passes; a
                // null click leaves the local listener null, which clears btnNext's listener.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When the model is null, both fields receive null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edEmail, modelEditEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, modelEditName);
        }
        // Watchers are attached only in a full rebind, so a model or click change never adds a
        // second watcher to a field.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvitra.library_base.listener.ClickInformBack value;
        /**
         * Returns null for a null value, so its result can go straight to setOnClickListener and
         * remove the listener.
         */
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the callback can tell which view was pressed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
    flag mapping end*/
}
