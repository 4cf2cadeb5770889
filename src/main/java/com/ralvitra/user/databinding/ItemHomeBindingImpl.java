/*
 * Implements the help-item binding, which shows an entity's icon through
 * AppDataAdapterKt.loadHomeIcon and its title in a TextView. setItemHomeEntity stores the entity,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and, if either bit is set, reads drawID, icon and title once and
 * applies them. The close image is located by id and gets no expression here.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

/**
 * Shows a help article's icon and title. Dirty bits: 0x1 entity, 0x2 full rebind.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close image has an id but no expression, so it is found through this map in slot 3
        // and its tag is not cleared.
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the title and 3 the close
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close image from slot 3 is passed first, ahead of the icon and the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces every expression to be reapplied, so any earlier bits are
                // simply replaced.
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
        // Unknown ids fall through to false, so the caller knows this layout lacks the variable.
        if (com.ralvitra.user.BR.itemHomeEntity == variableId) {
            setItemHomeEntity((com.ralvitra.user.entity.AHomeItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHomeEntity(@Nullable com.ralvitra.user.entity.AHomeItemEntity ItemHomeEntity) {
        this.mItemHomeEntity = ItemHomeEntity;
        synchronized(this) {
            // Example: with the flags at 0 after a pass, setting an entity makes them 0x1, and 0x1
            // & 0x3 is nonzero, so the icon and title are reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.itemHomeEntity);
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
            // Taking and clearing the flags under the lock means a set during this pass marks them
            // again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        com.ralvitra.user.entity.AHomeItemEntity itemHomeEntity = mItemHomeEntity;
        int itemHomeEntityDrawID = 0;
        java.lang.String itemHomeEntityIcon = null;
        java.lang.String itemHomeEntityTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the locals stay 0 and null, so the icon call is skipped and
                // the title receives null.
                if (itemHomeEntity != null) {
                    // read itemHomeEntity.drawID
                    itemHomeEntityDrawID = itemHomeEntity.getDrawID();
                    // read itemHomeEntity.icon
                    itemHomeEntityIcon = itemHomeEntity.getIcon();
                    // read itemHomeEntity.title
                    itemHomeEntityTitle = itemHomeEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon adapter takes a non-null url, so it runs only once an entity is set; a
            // missing icon from the server is passed as an empty url.
            if (itemHomeEntity != null) {
                com.ralvitra.user.adapter.AppDataAdapterKt.loadHomeIcon(this.ivIcon, itemHomeEntityDrawID, itemHomeEntityIcon != null ? itemHomeEntityIcon : "");
            }
            // Runs whether or not an entity is set, so a null entity clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemHomeEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
