/*
 * Implements the notification row binding by copying an entity's title, content and time string
 * into three TextViews. setItemNotifyEntity stores the entity, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and,
 * when either bit is set, reads the three strings once and sets all three views together.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a notification's title, content and formatted time. Dirty bits: 0x1 entity, 0x2
 * full rebind.
 */
public class ItemNotifyListBindingImpl extends ItemNotifyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNotifyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, then 1 the title, 2 the content and 3 the time,
        // all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each tag is cleared after lookup, leaving it free for other use.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies whatever entity has been set by the time it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, because 0x2 alone reapplies all three texts.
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
        // The variable id is BR.item_notify_entity, which differs from the setter's name. Any
        // other id returns false.
        if (com.ralvitra.user.BR.item_notify_entity == variableId) {
            setItemNotifyEntity((com.ralvitra.user.entity.PushInfoItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemNotifyEntity(@Nullable com.ralvitra.user.entity.PushInfoItemEntity ItemNotifyEntity) {
        this.mItemNotifyEntity = ItemNotifyEntity;
        synchronized(this) {
            // Example: flags of 0 become 0x1 here, and 0x1 & 0x3 is nonzero, so the next pass
            // refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's item_notify_entity property.
        notifyPropertyChanged(com.ralvitra.user.BR.item_notify_entity);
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
            // The flags are copied and cleared under the lock, so a set that arrives during the
            // pass marks them again and is applied on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvitra.user.entity.PushInfoItemEntity itemNotifyEntity = mItemNotifyEntity;
        java.lang.String itemNotifyEntityTitle = null;
        java.lang.String itemNotifyEntityContent = null;
        java.lang.String itemNotifyEntityTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves all three strings null, so every view is cleared.
                if (itemNotifyEntity != null) {
                    // read itemNotifyEntity.getTitle()
                    itemNotifyEntityTitle = itemNotifyEntity.getTitle();
                    // read itemNotifyEntity.getContent()
                    itemNotifyEntityContent = itemNotifyEntity.getContent();
                    // read itemNotifyEntity.getTimeStr()
                    itemNotifyEntityTimeStr = itemNotifyEntity.getTimeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views are always set together, because a single bit covers the whole
            // entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNotifyEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNotifyEntityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNotifyEntityTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
