/*
 * Keeps the mobile-number login layout in step with a LoginMobileVModel and a ClickInformBack. The
 * model's mobile value is written into edMobile, edits flow back through an inverse-binding
 * listener, and one click listener serves both btnNext and tvSelectCode. Setters mark bits in
 * mDirtyFlags under the lock and request a rebind; executeBindings takes and clears the bits and
 * applies only what they cover. Bit 0x1 is the model, 0x2 the click callback and 0x4 a full
 * rebind, the only case that attaches the text watcher.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

public class FragmentLoginMobileBindingImpl extends FragmentLoginMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into model.setMEditMobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMobile);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ralvitra.user.ui.login.mobile.LoginMobileVModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // The cast changes nothing, since getTextString already returns a String.
                model.setMEditMobile(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentLoginMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 edMobile, 2 tvSelectCode, 3 btnNext, and 4
        // tvHint from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.ralvitra.library_base.view.PhoneEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // tvHint is not cleared here, because it was located by id rather than by tag.
        this.btnNext.setTag(null);
        this.edMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectCode.setTag(null);
        setRootTag(root);
        // Last step of construction: the full-rebind bit makes the first pass fill edMobile, set
        // both click listeners and attach the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every branch in executeBindings, so overwriting the pending
                // bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until a pass clears the bits, including the all-ones start value.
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
            setModel((com.ralvitra.user.ui.login.mobile.LoginMobileVModel) variable);
        }
        else if (com.ralvitra.user.BR.click == variableId) {
            setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvitra.user.ui.login.mobile.LoginMobileVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR merges this change with bits already pending, so several setter calls before the
            // next pass are applied in one pass.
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
        // With zero local observable fields, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock; a setter that runs during this pass marks new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        com.ralvitra.user.ui.login.mobile.LoginMobileVModel model = mModel;
        java.lang.String modelEditMobile = null;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;

        // Example: after setModel alone the bits are 0x1; 0x1 & 0x5 is nonzero, so the mobile text
        // is refreshed, while 0x1 & 0x6 is 0, so the click listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.mEditMobile
                    modelEditMobile = model.getMEditMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is reused across passes; a null click leaves the local
                // listener null, which clears both listeners below.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener instance; the callback receives the pressed view,
            // which is how it can tell the two apart.
            this.btnNext.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectCode.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMobile, modelEditMobile);
        }
        // The watcher is attached only on a full rebind, so repeated model changes never stack
        // extra watchers on edMobile.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMobileandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvitra.library_base.listener.ClickInformBack value;
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            // A null result lets setOnClickListener remove the listeners when no click callback is
            // set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the pressed view unchanged to the callback.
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
