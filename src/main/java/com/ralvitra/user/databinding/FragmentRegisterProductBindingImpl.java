/*
 * Keeps the product registration form and its ProductVModel in step in both directions and routes
 * taps to a ClickInformBack. Setting the model or click handler ORs a dirty bit and schedules
 * executeBindings, which snapshots the bits and refreshes only the matching groups: field texts
 * from the model's getters, one shared click listener on seven views and, on a full rebind, the
 * text watchers. Edits flow back through one InverseBindingListener per field straight into the
 * model's setters. The model is not observed, so changes made inside it appear only after another
 * setModel or invalidateAll.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvitra.user.R;

/**
 * Binds the product registration form. Nine text fields are two-way bound to ProductVModel (the
 * fragment's checkCanNext reads the model), and the back button, code selector, pickers and next
 * button report to the click handler. Dirty bits: 0x1 model, 0x2 click, 0x4 full rebind.
 */
public class FragmentRegisterProductBindingImpl extends FragmentRegisterProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The labels have no expressions; they are found by id after the 13 tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_contact_number, 14);
        sViewsWithIds.put(R.id.tv_email, 15);
        sViewsWithIds.put(R.id.tv_state, 16);
        sViewsWithIds.put(R.id.tv_postcode_hint, 17);
        sViewsWithIds.put(R.id.tv_control_unit, 18);
        sViewsWithIds.put(R.id.tv_purchase, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setIName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edName);
            // mModel is read when the text changes, not when the listener is built, so a model
            // swapped in later by setModel receives later edits; while it is null the edit is
            // dropped.
            com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
            if (model != null) {
                model.setIName(callbackArg_0);
            }
        }
    };
    /**
     * Each of these listeners writes straight to the model and leaves mDirtyFlags alone, so typing
     * never schedules a rebind of its own.
     */
    private androidx.databinding.InverseBindingListener edContactNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setINumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edContactNumber);
            com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
            if (model != null) {
                model.setINumber(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setIEmail
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edEmail);
            com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
            if (model != null) {
                model.setIEmail(callbackArg_0);
            }
        }
    };
    /**
     * edCountry also receives the click listener, so it is both a tap target and a two-way text
     * field; edState and edDate are wired the same way.
     */
    private androidx.databinding.InverseBindingListener edCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setIChooseRegion
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edCountry);
            com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
            if (model != null) {
                model.setIChooseRegion(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setIChooseState
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edState);
            com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
            if (model != null) {
                model.setIChooseState(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPostcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setIPostCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPostcode);
            com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
            if (model != null) {
                model.setIPostCode(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edControlUnitandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setIControlUnitSerial
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edControlUnit);
            com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
            if (model != null) {
                model.setIControlUnitSerial(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setIChooseDate
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edDate);
            com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
            if (model != null) {
                model.setIChooseDate(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPurchaseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setIPurchaseLocation
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPurchase);
            com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
            if (model != null) {
                model.setIPurchaseLocation(callbackArg_0);
            }
        }
    };

    public FragmentRegisterProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, thirteen tagged views at 1 to 13 and the six id-only labels
        // at 14 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in the superclass constructor's parameter order, so the slot numbers jump
        // around, for example edName is slot 2 and btnNext slot 13; each cast must match the view
        // type at its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.ralvitra.library_base.view.PhoneEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.ralvitra.user.view.EditCapitalizeView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags mapBindings used to find the thirteen bound views; the six labels found
        // by id are not touched.
        this.btnNext.setTag(null);
        this.edContactNumber.setTag(null);
        this.edControlUnit.setTag(null);
        this.edCountry.setTag(null);
        this.edDate.setTag(null);
        this.edEmail.setTag(null);
        this.edName.setTag(null);
        this.edPostcode.setTag(null);
        this.edProductModel.setTag(null);
        this.edPurchase.setTag(null);
        this.edState.setTag(null);
        this.ivBack.setTag(null);
        this.tvSelectCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which matches all three masks in executeBindings, so the first
        // pass sets every text, sets the click listeners (null while no handler is set) and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because both the 0x5 and the 0x6 masks
                // include 0x4.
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
        // Ids are compared with the generated BR constants; a variable of the wrong type fails the
        // cast, and an unknown id returns false so the caller can tell it was not used.
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.main.more.product.ProductVModel) variable);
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
    public void setModel(@Nullable com.ralvitra.user.ui.main.more.product.ProductVModel Model) {
        // The model is stored before bit 0x1 is set under the lock, so any pass that picks up the
        // bit reads the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks observing this binding; requestRebind then
        // schedules the pass, and setter calls made before it runs merge their bits, e.g. setModel
        // then setClick leaves 0x3 and one pass handles both.
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click) {
        // A null handler still sets 0x2, and the next pass then clears the click listener on all
        // seven views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (the local field count is 0), so
        // the binding never reacts to changes inside the model.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so every group below works from the same snapshot even if
        // a setter runs during the pass.
        com.ralvitra.user.ui.main.more.product.ProductVModel model = mModel;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        java.lang.String modelName = null;
        java.lang.String modelNumber = null;
        java.lang.String modelEmail = null;
        java.lang.String modelChooseRegion = null;
        java.lang.String modelChooseState = null;
        java.lang.String modelPostCode = null;
        java.lang.String modelControlUnitSerial = null;
        java.lang.String modelChooseDate = null;
        java.lang.String modelPurchaseLocation = null;

        // 0x5 means model or full rebind. After setModel alone the flags are 0x1: this group runs,
        // 0x1 & 0x6 is 0 so the listeners stay as they are, and 0x1 & 0x4 is 0 so no watchers are
        // re-added.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model all nine strings stay null, and the setText calls below pass
                // null to every field.
                if (model != null) {
                    // read model.iName
                    modelName = model.getIName();
                    // read model.iNumber
                    modelNumber = model.getINumber();
                    // read model.iEmail
                    modelEmail = model.getIEmail();
                    // read model.iChooseRegion
                    modelChooseRegion = model.getIChooseRegion();
                    // read model.iChooseState
                    modelChooseState = model.getIChooseState();
                    // read model.iPostCode
                    modelPostCode = model.getIPostCode();
                    // read model.iControlUnitSerial
                    modelControlUnitSerial = model.getIControlUnitSerial();
                    // read model.iChooseDate
                    modelChooseDate = model.getIChooseDate();
                    // read model.iPurchaseLocation
                    modelPurchaseLocation = model.getIPurchaseLocation();
                }
        }
        // 0x6 means click handler or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is created on first use and reused, with setValue
                // swapping in the current handler; with a null handler the local stays null, so
                // the seven views below get a null listener.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener serves all seven views and passes the tapped view to
            // ClickInformBack.onClick, so the handler has to tell them apart by the view it
            // receives.
            this.ivBack.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectCode.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.edCountry.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.edState.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            // edProductModel gets only a click listener and has no text binding, so its text is
            // never read into or written from the model here.
            this.edProductModel.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.edDate.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnNext.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText leaves a field untouched when its text already equals the
        // value, so a rebind after the user's own edit does not rewrite what they typed.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.edName, modelName);
            TextViewBindingAdapter.setText(this.edContactNumber, modelNumber);
            TextViewBindingAdapter.setText(this.edEmail, modelEmail);
            TextViewBindingAdapter.setText(this.edCountry, modelChooseRegion);
            TextViewBindingAdapter.setText(this.edState, modelChooseState);
            TextViewBindingAdapter.setText(this.edPostcode, modelPostCode);
            TextViewBindingAdapter.setText(this.edControlUnit, modelControlUnitSerial);
            TextViewBindingAdapter.setText(this.edDate, modelChooseDate);
            TextViewBindingAdapter.setText(this.edPurchase, modelPurchaseLocation);
        }
        // Watchers are installed only on a full rebind, which the constructor's invalidateAll
        // provides, and each one calls its field's inverse listener on every text change. They are
        // set after the texts above, so the first pass's initial setText calls do not feed back
        // into the model.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edContactNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edContactNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edCountry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edCountryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edState, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edStateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPostcode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPostcodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edControlUnit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edControlUnitandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPurchase, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPurchaseandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvitra.library_base.listener.ClickInformBack value;
        /**
         * Returns null for a null handler so the caller gets no listener; otherwise it returns
         * this instance, which now holds the handler.
         */
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached to a view, because setValue
            // hands out this object only for a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
