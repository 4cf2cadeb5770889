/*
 * Connects a SettingEditVModel and a ClickInformBack to the setting-edit views through bits in
 * mDirtyFlags. Each setter records a bit and requests a rebind; executeBindings later takes and
 * clears the bits and refreshes only the views whose inputs changed. Bit 0x1 covers the model,
 * which supplies the hint and text of edSetting. Bit 0x2 covers the click handler, which supplies
 * the listeners on ivScan, tvCancel and tvSave. Bit 0x4 is a full refresh that also installs the
 * text watcher. Text typed into edSetting flows back into the model through the inverse listener,
 * so the edit text is bound both ways.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

public class FragmentSettingEditBindingImpl extends FragmentSettingEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and placed in slots 5 to 7
        // of the bindings array, so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // OnTextChanged callbacks
    private androidx.databinding.InverseBindingListener edSettingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of edSetting changes. It reads the current text and writes it to the
        // model with setMEdieValue, and does nothing while no model is set. It is attached only in
        // the full-refresh pass of executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.getMEdieValue()
            //         is model.setMEdieValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSetting);
            // localize variables for thread safety
            com.ralvitra.user.ui.main.more.setting.edit.SettingEditVModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setMEdieValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentSettingEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 8 slots: 0 for the root ConstraintLayout, 1 to 4
        // for views found by tag, and 5 to 7 for views found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvitra.user.view.EditCapitalizeView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.edSetting.setTag(null);
        this.ivScan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views pick up the current model and handler and the
        // text watcher gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings tests it through the masks 0x5, 0x6
                // and 0x4, and every block runs; for example 0x4 & 0x5 = 0x4, which is nonzero.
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

    /**
     * Routes the value to the typed setter and returns true when variableId is BR.model or
     * BR.click. A value of the wrong type makes the cast throw ClassCastException. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.main.more.setting.edit.SettingEditVModel) variable);
        }
        else if (com.ralvitra.user.BR.click == variableId) {
            setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvitra.user.ui.main.more.setting.edit.SettingEditVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit, so the next pass rereads the hint and text but skips the
            // click listeners (0x1 & 0x6 = 0) and the watcher (0x1 & 0x4 = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }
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
        // The base class was given a local field count of 0, so no observed field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvitra.user.ui.main.more.setting.edit.SettingEditVModel model = mModel;
        java.lang.String modelMEdieValue = null;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        java.lang.String modelMHint = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both strings stay null, and the hint and text of edSetting are
                // then set to null.
                if (model != null) {
                    // read model.getMEdieValue()
                    modelMEdieValue = model.getMEdieValue();
                    // read model.getMHint()
                    modelMHint = model.getMHint();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (click != null) {
                    // read click::onClickAndroidViewViewOnClickListener
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.edSetting.setHint(modelMHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSetting, modelMEdieValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSetting, null, null, null, edSettingandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three views share one listener, so the handler receives the clicked View as its
            // argument. A null handler leaves all three views with a null listener.
            this.ivScan.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvitra.library_base.listener.ClickInformBack value;
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            // Returns null for a null value so that callers set a null listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
