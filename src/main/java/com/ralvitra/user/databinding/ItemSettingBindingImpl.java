/*
 * Fills the profile row's name and value texts from a SettingItemEntity. The constructor maps the
 * layout's views into a six-slot array, hands the id-found ones to the parent, and calls
 * invalidateAll so the first rebind draws the current entity. The setter and invalidateAll set
 * dirty bits under a lock and request a rebind. executeBindings later swaps the bits out and
 * writes both texts. No observable fields are watched, so only a setter call or invalidateAll
 * refreshes the row.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

/**
 * Shows a profile row's name and value; the row, arrow and divider are found by id. Dirty
 * bits: 0x1 entity, 0x2 full rebind.
 */
public class ItemSettingBindingImpl extends ItemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are filled by view id. Slots 0 to 2 are the views that carry binding
        // expressions, which is why mapBindings is asked for six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The bound views drop their binding tags here, while llContent, ivNext and viewLine keep
        // theirs.
        this.tvValue.setTag(null);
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
                // Assigning instead of OR-ing is enough, because executeBindings tests 0x3, so 0x2
                // alone rewrites both texts.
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
        // Any other variable id returns false, so a caller that sets variables by id can tell this
        // layout has no such variable.
        if (com.ralvitra.user.BR.itemSettingEntity == variableId) {
            setItemSettingEntity((com.ralvitra.user.entity.SettingItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSettingEntity(@Nullable com.ralvitra.user.entity.SettingItemEntity ItemSettingEntity) {
        this.mItemSettingEntity = ItemSettingEntity;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings reads and zeroes the
            // flags. A bit set after that swap stays for the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.itemSettingEntity);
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
        com.ralvitra.user.entity.SettingItemEntity itemSettingEntity = mItemSettingEntity;
        java.lang.String itemSettingEntityName = null;
        java.lang.String itemSettingEntityValue = null;

        // Example: after setItemSettingEntity the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters run. A null entity leaves both strings null and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemSettingEntity != null) {
                    // read itemSettingEntity.getName()
                    itemSettingEntityName = itemSettingEntity.getName();
                    // read itemSettingEntity.getValue()
                    itemSettingEntityValue = itemSettingEntity.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSettingEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, itemSettingEntityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
