/*
 * Implements the webview screen's binding, whose only content is an included
 * public_fragment_webview layout. The constructor takes that inner binding from slot 1 of
 * mapBindings and registers it with setContainedBinding. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the inner binding
 * after handling this binding's own single dirty bit. As a result, the outer binding reports
 * pending work whenever the inner one has any.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has no expressions of its own: it only carries the included public_fragment_webview binding
 * along with its own invalidation, pending state and lifecycle owner.
 */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included webview layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the root at index 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"public_fragment_webview"},
            new int[] {1},
            new int[] {com.ralvitra.user.R.layout.public_fragment_webview});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralvitra.library_base.databinding.PublicFragmentWebviewBinding mboundView01;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralvitra.library_base.databinding.PublicFragmentWebviewBinding) bindings[1];
        // Registers the inner binding as a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the inner binding as well makes a full rebind reach the webview layout's
        // own expressions.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so the result is true if either binding has work
        // pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner binding is given the same owner so it observes lifecycle-aware data on the
        // same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the inner binding's pending work even though this binding has nothing of its own to
        // apply.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
