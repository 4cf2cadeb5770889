/*
 * Puts a KIEntity's key on the layout's radio button. The constructor maps two slots, the root and
 * the button, clears their binding tags and requests a full rebind. The setter and invalidateAll
 * raise dirty bits under a lock and schedule a rebind. executeBindings reads getKey() once per
 * rebind and sets it as the button text.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a shape's name on its radio button. Dirty bits: 0x1 entity, 0x2 full rebind.
 */
public class ItemSizeShapeBindingImpl extends ItemSizeShapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone. The button carries a binding expression, so mapBindings
     * finds it by its tag and no id table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSizeShapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSizeShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.radioBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind. The button shows empty text at that point, since no entity is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false, so a caller binding by id can tell the variable is not in this
        // layout.
        if (com.ralvitra.user.BR.itemShapeEntity == variableId) {
            setItemShapeEntity((com.ralvitra.library_base.entity.KIEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemShapeEntity(@Nullable com.ralvitra.library_base.entity.KIEntity ItemShapeEntity) {
        this.mItemShapeEntity = ItemShapeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on the binding hear the change before the rebind is scheduled, and
        // they can read the new entity through getItemShapeEntity.
        notifyPropertyChanged(com.ralvitra.user.BR.itemShapeEntity);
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
        com.ralvitra.library_base.entity.KIEntity itemShapeEntity = mItemShapeEntity;
        java.lang.String itemShapeEntityKey = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity skips getKey(), so the button text is set from null and shows
                // nothing.
                if (itemShapeEntity != null) {
                    // read itemShapeEntity.getKey()
                    itemShapeEntityKey = itemShapeEntity.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBtn, itemShapeEntityKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
