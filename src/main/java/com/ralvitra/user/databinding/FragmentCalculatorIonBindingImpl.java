/*
 * Binds the ION calculator layout to an IONBoostCalculatorsVModel and a ClickInformBack. The
 * model's mValidTime and mDays observable strings fill tvName and tvDays. Its isOpenPush
 * observable boolean is passed to bindVisibility for mboundView4, and the click handler becomes
 * one shared OnClickListener on the two selector text views. setModel, setClick and field
 * callbacks routed through onFieldChange OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then re-reads and re-registers only
 * the values whose bits are set before writing to the views.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvitra.library_base.adapter.DataBindingAdapterKt;
import com.ralvitra.user.R;

public class FragmentCalculatorIonBindingImpl extends FragmentCalculatorIonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are mapped by id to array slots 6 to 11. Slots 0 to 5
        // hold the root and the views that carry expressions, none of which appear in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_number_hint, 7);
        sViewsWithIds.put(R.id.tv_days_unit, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.switch_open, 10);
        sViewsWithIds.put(R.id.fl_bottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    @Nullable
    private FragmentCalculatorIonBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentCalculatorIonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one for each index 0 to 11 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCalculatorIonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to. They are local ids
        // 0 to 2, handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollView.setTag(null);
        this.tvDays.setTag(null);
        this.tvName.setTag(null);
        this.tvSelectQuartzOrSimilar.setTag(null);
        this.tvSelectSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask tested in executeBindings (0x2f,
                // 0x29, 0x2a, 0x2c, 0x30) includes it, so the first pass evaluates every
                // expression.
                mDirtyFlags = 0x20L;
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
            setModel((com.ralvitra.user.ui.main.calculators.ion.IONBoostCalculatorsVModel) variable);
        }
        else if (com.ralvitra.user.BR.click == variableId) {
            setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvitra.user.ui.main.calculators.ion.IONBoostCalculatorsVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 belongs to all three model masks (0x29, 0x2a, 0x2c), so a new model re-reads
            // every field. It is not in 0x30, so the click listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 appears only in the 0x30 mask, so changing the click handler rebuilds the
            // listener without touching any model value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for valid
        // time, 1 for days, 2 for the push flag.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMValidTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsOpenPush((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMValidTime(androidx.databinding.ObservableField<java.lang.String> ModelMValidTime, int fieldId) {
        // ObservableField and ObservableBoolean report value changes with BR._all, so any other
        // field id is ignored. Returning true makes the base class schedule a rebind.
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDays(androidx.databinding.ObservableField<java.lang.String> ModelMDays, int fieldId) {
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsOpenPush(androidx.databinding.ObservableBoolean ModelIsOpenPush, int fieldId) {
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelMValidTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMValidTime = null;
        String modelMDaysGet = null;
        boolean modelIsOpenPushGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelMDays = null;
        androidx.databinding.ObservableBoolean modelIsOpenPush = null;
        com.ralvitra.user.ui.main.calculators.ion.IONBoostCalculatorsVModel model = mModel;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        FragmentCalculatorIonBindingImpl.OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2f is the three field bits plus the model and invalidate bits. When only the click bit
        // 0x10 is set, all model reads are skipped.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x1, 0x8 and 0x20. For example, setting mValidTime sets 0x1, which passes
            // this test but fails 0x2a and 0x2c, so only tvName is refreshed.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.mValidTime
                        modelMValidTime = model.getMValidTime();
                    }
                    // This registers the current field under id 0 so its callbacks reach case 0 of
                    // onFieldChange. Passing null, when there is no model, drops the previous
                    // registration.
                    updateRegistration(0, modelMValidTime);


                    // If the model or the field is null, modelMValidTimeGet stays null and that
                    // null is passed to setText for tvName.
                    if (modelMValidTime != null) {
                        // read model.mValidTime.get()
                        modelMValidTimeGet = modelMValidTime.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.mDays
                        modelMDays = model.getMDays();
                    }
                    // This registers the field under id 1, matching case 1 of onFieldChange.
                    updateRegistration(1, modelMDays);


                    if (modelMDays != null) {
                        // read model.mDays.get()
                        modelMDaysGet = modelMDays.get();
                    }
            }
            // 0x2c is 0x4, 0x8 and 0x20. If the model or the field is null, modelIsOpenPushGet
            // keeps its false default, and that false goes to bindVisibility.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.isOpenPush
                        modelIsOpenPush = model.isOpenPush();
                    }
                    // This registers the field under id 2, matching case 2 of onFieldChange.
                    updateRegistration(2, modelIsOpenPush);


                    if (modelIsOpenPush != null) {
                        // read model.isOpenPush.get()
                        modelIsOpenPushGet = modelIsOpenPush.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read click
                if (click == null) {
                    // A null handler produces a null listener, which clears the click listener on
                    // both selector views.
                    clickOnClickAndroidViewViewOnClickListener = null;
                } else {
                    // One listener instance is created on first use and cached. Later passes only
                    // swap its target through setValue.
                    clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener;
                    if (clickOnClickAndroidViewViewOnClickListener == null) {
                        clickOnClickAndroidViewViewOnClickListener = new FragmentCalculatorIonBindingImpl.OnClickListenerImpl();
                        mClickOnClickAndroidViewViewOnClickListener = clickOnClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns null only when given null. Here click is non-null, so the
                    // cached listener comes back.
                    clickOnClickAndroidViewViewOnClickListener = clickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            DataBindingAdapterKt.bindVisibility(this.mboundView4, modelIsOpenPushGet, 1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, modelMDaysGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelMValidTimeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both selector views share one listener, so the callback receives the clicked view
            // and must tell the two apart by it.
            this.tvSelectQuartzOrSimilar.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectSize.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to the held ClickInformBack, passing along the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvitra.library_base.listener.ClickInformBack value;
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue received a non-null handler. A null
            // handler makes setValue return null, and executeBindings skips setValue entirely when
            // click is null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mValidTime
        flag 1 (0x2L): model.mDays
        flag 2 (0x4L): model.isOpenPush
        flag 3 (0x8L): model
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
