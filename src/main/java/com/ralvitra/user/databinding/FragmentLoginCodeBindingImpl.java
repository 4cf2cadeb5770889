/*
 * Binds the login code screen to a LoginCodeVModel and a ClickInformBack. Besides those two
 * variables, it observes two fields inside the model, the countdown text and the can-send flag,
 * through registration slots 0 and 1, so a change in either rebinds only tvSend. Each input sets
 * one bit in mDirtyFlags under the lock, and executeBindings snapshots the bits and updates only
 * the views whose inputs changed. User edits to edCode flow back through an inverse listener into
 * the model's setMEditCode.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

public class FragmentLoginCodeBindingImpl extends FragmentLoginCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mEditCode
            //         is model.setMEditCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            com.ralvitra.user.ui.login.code.LoginCodeVModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setMEditCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at index 0, edCode at 1, tvSend at 2 and btnNext at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches mTimeDownText and slot 1 watches isCanSend.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnNext.setTag(null);
        this.edCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 countdown text, 0x2 can-send flag, 0x4 model, 0x8 click, 0x10 full
                // refresh.
                mDirtyFlags = 0x10L;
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
            setModel((com.ralvitra.user.ui.login.code.LoginCodeVModel) variable);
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
    public void setModel(@Nullable com.ralvitra.user.ui.login.code.LoginCodeVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object in a registered slot notifies; the slot number picks the handler,
        // and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMTimeDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsCanSend((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMTimeDownText(androidx.databinding.ObservableField<java.lang.String> ModelMTimeDownText, int fieldId) {
        // Only whole-object notifications, which ObservableField and ObservableBoolean send on
        // set, mark the bit; returning true lets the base class schedule a rebind.
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCanSend(androidx.databinding.ObservableBoolean ModelIsCanSend, int fieldId) {
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMTimeDownTextGet = null;
        java.lang.String modelMEditCode = null;
        boolean modelIsCanSendGet = false;
        com.ralvitra.user.ui.login.code.LoginCodeVModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMTimeDownText = null;
        androidx.databinding.ObservableBoolean modelIsCanSend = null;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        int tvSendTextColor = 0;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // 0x14 means the model changed or a full refresh is due; changes inside the two observed
        // fields leave edCode alone.
        if ((dirtyFlags & 0x14L) != 0) {

                if (model != null) {
                    // read model.mEditCode
                    modelMEditCode = model.getMEditCode();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.mTimeDownText
                    modelMTimeDownText = model.getMTimeDownText();
                }
                // Moves slot 0 onto the current model's field and drops the previous one; a null
                // model or field leaves the slot unwatched and the text null.
                updateRegistration(0, modelMTimeDownText);

                if (modelMTimeDownText != null) {
                    // read model.mTimeDownText.get()
                    modelMTimeDownTextGet = modelMTimeDownText.get();
                }
        }
        // Example: the model sets isCanSend to true, slot 1 reports, and bit 0x2 is set; 0x2
        // matches 0x16 but not 0x14, 0x15, 0x18 or 0x10, so only the colour is recomputed, to
        // text_color_theme2, while the text stays.
        if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.isCanSend
                    modelIsCanSend = model.isCanSend();
                }
                // Slot 1 follows the same rule for isCanSend; with no field present the flag reads
                // false, which selects text_color_light.
                updateRegistration(1, modelIsCanSend);

                if (modelIsCanSend != null) {
                    // read model.isCanSend.get()
                    modelIsCanSendGet = modelIsCanSend.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(modelIsCanSendGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read model.isCanSend.get() ? R.color.text_color_theme2 : R.color.text_color_light
                tvSendTextColor = ((modelIsCanSendGet) ? (getColorFromResource(tvSend, R.color.text_color_theme2)) : (getColorFromResource(tvSend, R.color.text_color_light)));
        }
        // 0x18 means the click handler changed or a full refresh is due.
        if ((dirtyFlags & 0x18L) != 0) {

                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both views share one listener, and a null click clears it on both.
            this.btnNext.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSend.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, modelMEditCode);
        }
        // The watcher is attached only on a full-refresh pass.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, null, null, null, edCodeandroidTextAttrChanged);
        }
        // tvSend shows the countdown text, so the countdown, model or full-refresh bit each
        // rewrite it, with null text when no field is present.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, modelMTimeDownTextGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.tvSend.setTextColor(tvSendTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded taps; the wrapper is kept in
         * mClickOnClickAndroidViewViewOnClickListener and retargeted on each click change.
         */
        private com.ralvitra.library_base.listener.ClickInformBack value;
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            // A null target yields null, so the views get no listener rather than one with nothing
            // to forward to.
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
