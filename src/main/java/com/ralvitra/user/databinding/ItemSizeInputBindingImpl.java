/*
 * Writes the label string into the layout's text view. The constructor maps three slots, passes
 * the id-found number field to the parent, and starts with a full rebind. setItemShapeValueStr and
 * invalidateAll raise dirty bits under a lock and ask for a rebind. executeBindings takes and
 * clears the bits, then sets the label text.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

/**
 * Shows the field's label. The number field is found by id and keeps its tag, which the
 * fragment uses to hold its text watcher. Dirty bits: 0x1 label, 0x2 full rebind.
 */
public class ItemSizeInputBindingImpl extends ItemSizeInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slot 2 comes from an id. Slots 0 and 1 are the root and the label, found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_input, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSizeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSizeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvitra.user.view.EditLimitView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones value, and 0x2 alone is enough for
                // executeBindings to rewrite the label, since it tests 0x3.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id, so a generic caller learns the layout has no such
        // variable.
        if (com.ralvitra.user.BR.itemShapeValueStr == variableId) {
            setItemShapeValueStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemShapeValueStr(@Nullable java.lang.String ItemShapeValueStr) {
        this.mItemShapeValueStr = ItemShapeValueStr;
        synchronized(this) {
            // Guarded by the same lock executeBindings holds while it swaps the flags to zero, so
            // a bit set during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.itemShapeValueStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShapeValueStr = mItemShapeValueStr;

        // Both bits lead here: 0x1 after a setter call, 0x2 after invalidateAll. A null label
        // leaves the text empty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemShapeValueStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
