/*
 * Shows the name, minimum range and maximum range strings of an ATextureRangeEntity in three
 * TextViews. setItemTextureEntity sets bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x2, and
 * each is followed by a rebind request. executeBindings takes and clears the bits, and when any
 * bit is set it reads the three strings and writes all of them.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

public class ItemDosingRangeBindingImpl extends ItemDosingRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // viewLine has an id but no binding, so it is looked up by id and placed in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemDosingRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root, 1 to 3 for the tagged text views, and 4 for viewLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDosingRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order here: slot 2 feeds tvMin and slot 1 feeds tvName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // viewLine is skipped in the tag clearing because it was found by id, not by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMin.setTag(null);
        this.tvName.setTag(null);
        this.tvTdsMax.setTag(null);
        setRootTag(root);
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
        // Accepts only BR.item_texture_entity; any other id returns false and stores nothing.
        if (com.ralvitra.user.BR.item_texture_entity == variableId) {
            setItemTextureEntity((com.ralvitra.user.entity.ATextureRangeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemTextureEntity(@Nullable com.ralvitra.user.entity.ATextureRangeEntity ItemTextureEntity) {
        this.mItemTextureEntity = ItemTextureEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.item_texture_entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvitra.user.entity.ATextureRangeEntity itemTextureEntity = mItemTextureEntity;
        java.lang.String itemTextureEntityAMaxRange = null;
        java.lang.String itemTextureEntityAMinRange = null;
        java.lang.String itemTextureEntityName = null;

        // Mask 0x3 lets either bit through: 0x1 after the setter, or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three strings null, and the three views are then set to
                // null text.
                if (itemTextureEntity != null) {
                    // read itemTextureEntity.getAMaxRange()
                    itemTextureEntityAMaxRange = itemTextureEntity.getAMaxRange();
                    // read itemTextureEntity.getAMinRange()
                    itemTextureEntityAMinRange = itemTextureEntity.getAMinRange();
                    // read itemTextureEntity.getName()
                    itemTextureEntityName = itemTextureEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The minimum range goes to tvMin and the maximum range to tvTdsMax.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMin, itemTextureEntityAMinRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTextureEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTdsMax, itemTextureEntityAMaxRange);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemTextureEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
