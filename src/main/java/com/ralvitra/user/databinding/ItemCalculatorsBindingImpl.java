/*
 * Pushes the icon, title and content of a CalculatorsEntity into the item's ImageView and two
 * TextViews. setItemCalculatorsEntity stores the entity, sets bit 0x1 in mDirtyFlags and requests
 * a rebind. invalidateAll sets bit 0x2 to force a full refresh. executeBindings takes and clears
 * the bits, and when either bit is set it reads the entity and writes all three views together.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCalculatorsBindingImpl extends ItemCalculatorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by its tag, so no id lookup table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemCalculatorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root ConstraintLayout, and 1 to 3 for the tagged icon and text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCalculatorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order here: slot 3 feeds tvContent and slot 2 feeds
        // tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Performs a first bind, so a new item shows the current entity, or empty values if none
        // is set.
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
        // Accepts only BR.itemCalculatorsEntity; any other id returns false and stores nothing.
        if (com.ralvitra.user.BR.itemCalculatorsEntity == variableId) {
            setItemCalculatorsEntity((com.ralvitra.user.entity.CalculatorsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCalculatorsEntity(@Nullable com.ralvitra.user.entity.CalculatorsEntity ItemCalculatorsEntity) {
        this.mItemCalculatorsEntity = ItemCalculatorsEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.itemCalculatorsEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a bit set by a concurrent setter survives
        // until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCalculatorsEntityIcon = 0;
        com.ralvitra.user.entity.CalculatorsEntity itemCalculatorsEntity = mItemCalculatorsEntity;
        java.lang.String itemCalculatorsEntityTitle = null;
        java.lang.String itemCalculatorsEntityContent = null;

        // Mask 0x3 combines the entity bit and the full-refresh bit. After invalidateAll, 0x2 &
        // 0x3 = 0x2, so the views are written even when no entity is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the icon stays 0 and both texts stay null. These defaults are
                // still written below, replacing whatever the views showed before.
                if (itemCalculatorsEntity != null) {
                    // read itemCalculatorsEntity.getIcon()
                    itemCalculatorsEntityIcon = itemCalculatorsEntity.getIcon();
                    // read itemCalculatorsEntity.getTitle()
                    itemCalculatorsEntityTitle = itemCalculatorsEntity.getTitle();
                    // read itemCalculatorsEntity.getContent()
                    itemCalculatorsEntityContent = itemCalculatorsEntity.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindingImageDraw receives the icon value read above, which is 0 when there is no
            // entity.
            com.ralvitra.library_base.adapter.DataBindingAdapterKt.bindingImageDraw(this.ivIcon, itemCalculatorsEntityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemCalculatorsEntityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemCalculatorsEntityTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemCalculatorsEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
