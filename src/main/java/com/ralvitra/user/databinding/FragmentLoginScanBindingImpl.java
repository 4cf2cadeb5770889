/*
 * Binds the login-scan layout to a click callback. The public constructor maps the inflated view
 * tree into a nine-slot array. The private constructor hands those views to the base class, clears
 * their tags, and schedules a first pass through invalidateAll. Setters and invalidateAll raise
 * bits in mDirtyFlags under the object lock. executeBindings takes those bits and, when the click
 * bit or the full-refresh bit is set, wraps the callback in one reused OnClickListenerImpl and
 * attaches it to the five clickable views.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvitra.user.R;

public class FragmentLoginScanBindingImpl extends FragmentLoginScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag get the fixed slots 6 to 8 in the bindings
        // array. Slot 0 is the root and slots 1 to 5 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iTextProduct, 6);
        sViewsWithIds.put(R.id.fl_scan, 7);
        sViewsWithIds.put(R.id.ed_scan, 8);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Field initializers run after the super call, so this all-ones value is replaced by 0x4 at
     * once when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array to indices 0 through 8, matching the highest slot
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLoginScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[3], (androidx.appcompat.widget.AppCompatEditText) bindings[8], (android.widget.FrameLayout) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[1], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[2]);
        // Clearing each tag removes the marker that was needed only to find the view during
        // mapping.
        this.btnConfirm.setTag(null);
        this.btnSkip.setTag(null);
        this.edInstallation.setTag(null);
        this.iEditProductModel.setTag(null);
        this.ivScan.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full refresh. For example, after this call the flags are 0x4, and
            // 0x4 & 0x6 = 0x4, so the next executeBindings re-attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.login.scan.LoginScanVModel) variable);
        } else if (com.ralvitra.user.BR.click == variableId) {
            setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvitra.user.ui.login.scan.LoginScanVModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click) {
        this.mClick = Click;
        // Setting bit 0x2 under the same lock that executeBindings uses to read and zero the flags
        // keeps the change from being lost.
        synchronized (this) {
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // With a null callback no listener is built, so the block below passes null and removes
        // the listeners from all five views.
        if (((dirtyFlags & 0x6L) != 0) && (click != null)) {
            // read click::onClick
            clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
        }

        // After setClick the flags are 0x2, and 0x2 & 0x6 is nonzero, so this block runs. A pass
        // with flags 0 skips it and leaves the views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnConfirm.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnSkip.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.edInstallation.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.iEditProductModel.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivScan.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvitra.library_base.listener.ClickInformBack value;
        /**
         * Stores the callback and returns this same instance, or null for a null callback, so one
         * listener object is reused across passes.
         */
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the stored callback.
            this.value.onClick(arg0); 
        }
    }
}
