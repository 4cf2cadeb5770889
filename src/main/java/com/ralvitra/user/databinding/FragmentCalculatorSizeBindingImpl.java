/*
 * Binds the pool size layout to a PoolSizeCalculatorVModel and shows the model's mPoolSize
 * observable string in tvSize. setModel and change callbacks from mPoolSize set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the flags, reads the field from the
 * current model, moves the observer registration to that field and sets the text. The bits are 0x1
 * for the pool size value, 0x2 for the model and 0x4 for invalidate-all.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvitra.user.R;

public class FragmentCalculatorSizeBindingImpl extends FragmentCalculatorSizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions take slots 2 to 7. Slot 0 is the root and slot 1 is tvSize,
        // the only view that receives a value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.recycle_shape, 3);
        sViewsWithIds.put(R.id.iv_shape, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.recycle_value, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCalculatorSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indices 0 to 7 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCalculatorSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields listened to. Its single local id 0 is the
        // mPoolSize field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value with only the invalidate
                // bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.main.calculators.size.PoolSizeCalculatorVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvitra.user.ui.main.calculators.size.PoolSizeCalculatorVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x2 is inside the 0x7 mask, so a new model causes a full re-read and
            // re-registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPoolSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMPoolSize(androidx.databinding.ObservableField<java.lang.String> ModelMPoolSize, int fieldId) {
        // Only BR._all notifications, which ObservableField sends on a value change, mark the
        // field dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.ralvitra.user.ui.main.calculators.size.PoolSizeCalculatorVModel model = mModel;
        java.lang.String modelMPoolSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMPoolSize = null;

        // The flags are taken and zeroed under the lock, so bits set by a change during this pass
        // survive for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three bits, so any dirty bit leads to a read. For example, a new pool
        // size sets only 0x1, and 0x1 & 0x7 is non-zero, so the new text is fetched.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.mPoolSize
                    modelMPoolSize = model.getMPoolSize();
                }
                // This registers the field under id 0, matching case 0 of onFieldChange. With no
                // model, null is passed and the previous registration is dropped.
                updateRegistration(0, modelMPoolSize);


                // With a null model or field, modelMPoolSizeGet stays null.
                if (modelMPoolSize != null) {
                    // read model.mPoolSize.get()
                    modelMPoolSizeGet = modelMPoolSize.get();
                }
        }
        // This uses the same mask as the read, so tvSize is set on every pass that read the field,
        // including to null when no value is available.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, modelMPoolSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mPoolSize
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
