/*
 * Keeps the place form's three text inputs in step with a LoginPlaceVModel in both directions, and
 * routes clicks on btnNext and edCountry to a ClickInformBack. The setters, invalidateAll and the
 * observable country field set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose masks match. Typing in a field
 * fires a text watcher, whose InverseBindingListener writes the new string back into the model. A
 * single OnClickListenerImpl is cached and reused across passes, with only its target swapped.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

public class FragmentLoginPlaceBindingImpl extends FragmentLoginPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that mapBindings finds by id, with the slot each one takes in the
        // bindings array: the postcode hint goes to slot 5 and the purchase text to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_postcode_hint, 5);
        sViewsWithIds.put(R.id.tv_purchase, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mCountry.get()
            //         is model.mCountry.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCountry);
            // localize variables for thread safety
            com.ralvitra.user.ui.login.place.LoginPlaceVModel model = mModel;
            // If no model is set, or its country field is null, the typed text is dropped. Setting
            // the ObservableField notifies the registration made in executeBindings, which marks
            // bit 0.
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelMCountry = model.getMCountry();
                if (modelMCountry != null) {
                    modelMCountry.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener edPostcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mEditPostCode
            //         is model.setMEditPostCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPostcode);
            // localize variables for thread safety
            com.ralvitra.user.ui.login.place.LoginPlaceVModel model = mModel;
            if (model != null) {
                // The binding registers no observer for this plain setter, so the write is not
                // echoed back. edPostcode re-reads the value only when a model is set again or
                // everything is invalidated.
                model.setMEditPostCode(callbackArg_0);
            }
        }
    };
    private InverseBindingListener editPurchaseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mEditPurchase
            //         is model.setMEditPurchase((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPurchase);
            // localize variables for thread safety
            com.ralvitra.user.ui.login.place.LoginPlaceVModel model = mModel;
            if (model != null) {
                // Same one-way write as the postcode. editPurchase is refreshed from the model
                // only under bit 1 or bit 3.
                model.setMEditPurchase(callbackArg_0);
            }
        }
    };

    public FragmentLoginPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7. Slot 0 is the root LinearLayout, slots 1 to 4 are the
        // bound views, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, which
        // executeBindings registers mCountry in.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once the views are collected, and the root is then tagged with this
        // binding.
        this.btnNext.setTag(null);
        this.edCountry.setTag(null);
        this.edPostcode.setTag(null);
        this.editPurchase.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point. So this call replaces the all-ones
        // starting value of mDirtyFlags with bit 3 alone and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone gives a full pass, because every mask that executeBindings tests
                // (0xb, 0xa, 0xc, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false. A variable of the wrong type fails its
        // cast with a ClassCastException.
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.login.place.LoginPlaceVModel) variable);
        }
        else if (com.ralvitra.user.BR.click == variableId) {
            setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvitra.user.ui.login.place.LoginPlaceVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 makes the next pass re-read country, postcode and purchase from the new model
            // and move the mCountry registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 2 makes the next pass rebuild only the click listeners on btnNext and edCountry.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, the model's mCountry; any other
                // id reports no change.
                return onChangeModelMCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCountry(androidx.databinding.ObservableField<java.lang.String> ModelMCountry, int fieldId) {
        // Only _all notifications mark bit 0. Returning true makes the base class schedule a
        // rebind, while any other id returns false and nothing is refreshed.
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being set therefore marks fresh bits and gets its own pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvitra.user.ui.login.place.LoginPlaceVModel model = mModel;
        java.lang.String modelMCountryGet = null;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        androidx.databinding.ObservableField<java.lang.String> modelMCountry = null;
        java.lang.String modelMEditPostCode = null;
        java.lang.String modelMEditPurchase = null;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xb covers bits 0, 1 and 3: the country changed, a new model was set, or everything
        // was invalidated. For example, typing in edCountry sets only bit 0. Then 0x1 & 0xb is
        // nonzero, so the country is re-read, but 0x1 & 0xa and 0x1 & 0xc are zero, so postcode,
        // purchase and the listeners are left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.mCountry
                    modelMCountry = model.getMCountry();
                }
                // Moves slot 0's listener to the current mCountry. With no model or a null field
                // the slot is cleared, so an old model's field stops triggering rebinds.
                updateRegistration(0, modelMCountry);


                if (modelMCountry != null) {
                    // read model.mCountry.get()
                    modelMCountryGet = modelMCountry.get();
                }
            // 0xa leaves out bit 0, so a country change alone does not re-read the plain postcode
            // and purchase values.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (model != null) {
                        // read model.mEditPostCode
                        modelMEditPostCode = model.getMEditPostCode();
                        // read model.mEditPurchase
                        modelMEditPurchase = model.getMEditPurchase();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null click skips this block, so both views get a null listener and lose any
            // earlier one. Otherwise the cached OnClickListenerImpl is created on first use and
            // reused afterwards, with its target replaced by setValue.
            if (click != null) {
                // read click::onClick
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }

            this.btnNext.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            // edCountry shares the button's listener, so a tap on that field also reaches the
            // ClickInformBack.
            this.edCountry.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The setText adapter leaves the view alone when the text already matches. That keeps
            // a typed character, on its way back from the model, from resetting the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCountry, modelMCountryGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only when bit 3 is set, and only invalidateAll sets it. Each
            // watcher calls its field's InverseBindingListener after the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCountryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPostcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPostcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPurchase, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPurchaseandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With no model both values stay null, which clears both fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPostcode, modelMEditPostCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPurchase, modelMEditPurchase);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick passes the clicked view to this value. executeBindings installs the instance
         * only after a non-null setValue.
         */
        private com.ralvitra.library_base.listener.ClickInformBack value;
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mCountry
        flag 1 (0x2L): model
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
