/*
 * Concrete binding for the dosing layout. It locates the views and copies five string fields of
 * the model into five TextViews. It also attaches one shared click listener to nine selectable
 * TextViews. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * The later executeBindings pass snapshots and clears that mask under a lock, re-reads and
 * re-registers only the model fields whose bits are set, and writes only the views that depend on
 * them. Bit 7, set by invalidateAll, is part of every check, so it forces a full refresh.
 */
package com.ralvitra.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.user.R;

public class FragmentCalculatorDosingBindingImpl extends FragmentCalculatorDosingBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots 15–35 in the bindings
     * array. Slots 0–14 (the root and the fourteen bound TextViews) are found by their tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pool_size_title, 15);
        sViewsWithIds.put(R.id.tv_indicators, 16);
        sViewsWithIds.put(R.id.tv_testing, 17);
        sViewsWithIds.put(R.id.tv_ideal, 18);
        sViewsWithIds.put(R.id.view_line_texture, 19);
        sViewsWithIds.put(R.id.recycle_texture, 20);
        sViewsWithIds.put(R.id.tv_ph_test, 21);
        sViewsWithIds.put(R.id.tv_hydrochloric_hint, 22);
        sViewsWithIds.put(R.id.tv_hydrochloric_unit, 23);
        sViewsWithIds.put(R.id.tv_ph_hint, 24);
        sViewsWithIds.put(R.id.tv_ta_test, 25);
        sViewsWithIds.put(R.id.tv_ta_hint, 26);
        sViewsWithIds.put(R.id.tv_ta_unit, 27);
        sViewsWithIds.put(R.id.tv_calcium_title, 28);
        sViewsWithIds.put(R.id.tv_hardness_hint, 29);
        sViewsWithIds.put(R.id.tv_hardness_unit, 30);
        sViewsWithIds.put(R.id.tv_title_salt, 31);
        sViewsWithIds.put(R.id.tv_bags_hint, 32);
        sViewsWithIds.put(R.id.tv_bags_unit, 33);
        sViewsWithIds.put(R.id.tv_mineral_hint, 34);
        sViewsWithIds.put(R.id.tv_mineral_unit, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree into a 36-slot array: slot 0 is the NestedScrollView
     * root, 1–14 are the tagged TextViews and 15–35 come from sViewsWithIds.
     */
    public FragmentCalculatorDosingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentCalculatorDosingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable model fields tracked, matching local field ids 0–4 in
        // onFieldChange. The casts must follow the base constructor's parameter order; for example
        // bindings[13] becomes tvBagsValue and bindings[14] becomes tvMineralValue.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that were used to find these views during mapping, leaving each view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.tvBagsValue.setTag(null);
        this.tvHardnessSolution.setTag(null);
        this.tvHardnessValue.setTag(null);
        this.tvHydrochloric.setTag(null);
        this.tvMineralAlkalinity.setTag(null);
        this.tvMineralSolution.setTag(null);
        this.tvMineralValue.setTag(null);
        this.tvSelectHardness.setTag(null);
        this.tvSelectInterior.setTag(null);
        this.tvSelectPhSolution.setTag(null);
        this.tvSelectSize.setTag(null);
        this.tvSelectTaAlkalinity.setTag(null);
        this.tvSelectTaSolution.setTag(null);
        this.tvTaValue.setTag(null);
        // Stores this binding on the root so a later lookup of the binding from the view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every text and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings includes it (0xbf,
                // 0xa1–0xb0, 0xc0). Plain assignment is enough because this single bit already
                // covers whatever other bits were pending.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a binding pass has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR id. It returns false for ids this layout does not declare,
     * so a caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.main.calculators.dosing.DosingCalculatorsVModel) variable);
        }
        else if (com.ralvitra.user.BR.click == variableId) {
            setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 5 (0x20) is part of all five field masks. A new model therefore makes the next pass
     * re-read all five fields and move each observer registration onto the new model's fields.
     */
    public void setModel(@Nullable com.ralvitra.user.ui.main.calculators.dosing.DosingCalculatorsVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }
    /**
     * Bit 6 (0x40) appears only in the 0xc0 listener checks, so changing the click callback leaves
     * the texts untouched.
     */
    public void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.click);
        super.requestRebind();
    }

    /**
     * Called by the library when a field registered through updateRegistration changes.
     * localFieldId is the index used at registration: 0 mineral weight, 1 alkalinity, 2 bags, 3
     * hardness, 4 hydrochloric acid. Returning true asks the library to rebind; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMMineralWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMAlkalinityIncreaserRequired((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMMineralBagsRequired((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMHardnessIncreaserRequired((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMHydrochloricAcidRequired((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a set through notifyChange, which arrives as BR._all. That sets
     * bit 0 so only the mineral weight text is refreshed; any other property id is ignored and
     * triggers no rebind.
     */
    private boolean onChangeModelMMineralWeight(androidx.databinding.ObservableField<java.lang.String> ModelMMineralWeight, int fieldId) {
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the alkalinity increaser field, using bit 1 (0x2), which drives tvTaValue.
     */
    private boolean onChangeModelMAlkalinityIncreaserRequired(androidx.databinding.ObservableField<java.lang.String> ModelMAlkalinityIncreaserRequired, int fieldId) {
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), which drives tvBagsValue.
     */
    private boolean onChangeModelMMineralBagsRequired(androidx.databinding.ObservableField<java.lang.String> ModelMMineralBagsRequired, int fieldId) {
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), which drives tvHardnessValue.
     */
    private boolean onChangeModelMHardnessIncreaserRequired(androidx.databinding.ObservableField<java.lang.String> ModelMHardnessIncreaserRequired, int fieldId) {
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), which drives tvHydrochloric.
     */
    private boolean onChangeModelMHydrochloricAcidRequired(androidx.databinding.ObservableField<java.lang.String> ModelMHydrochloricAcidRequired, int fieldId) {
        if (fieldId == com.ralvitra.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMAlkalinityIncreaserRequiredGet = null;
        java.lang.String modelMHydrochloricAcidRequiredGet = null;
        com.ralvitra.user.ui.main.calculators.dosing.DosingCalculatorsVModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMHydrochloricAcidRequired = null;
        androidx.databinding.ObservableField<java.lang.String> modelMAlkalinityIncreaserRequired = null;
        androidx.databinding.ObservableField<java.lang.String> modelMMineralWeight = null;
        java.lang.String modelMMineralWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMHardnessIncreaserRequired = null;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelMMineralBagsRequired = null;
        java.lang.String modelMMineralBagsRequiredGet = null;
        java.lang.String modelMHardnessIncreaserRequiredGet = null;

        // 0xbf covers bits 0–5 and 7, so model reads are skipped when only the click callback
        // changed (mask 0x40).
        if ((dirtyFlags & 0xbfL) != 0) {


                // 0xa1 is the field's own bit 0x1 plus model 0x20 plus full refresh 0x80. Example:
                // setting only the mineral weight field yields mask 0x1, so only this block runs
                // and only tvMineralValue is rewritten.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (model != null) {
                            modelMMineralWeight = model.getMMineralWeight();
                        }
                        // Moves the observer for slot 0 onto the current field object, or drops it
                        // when the model or field is null, so a replaced model's old field no
                        // longer triggers rebinds.
                        updateRegistration(0, modelMMineralWeight);
                        // With a null model or field the string stays null, and null is what gets
                        // passed to the TextView.
                        if (modelMMineralWeight != null) {
                            modelMMineralWeightGet = modelMMineralWeight.get();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (model != null) {
                            modelMAlkalinityIncreaserRequired = model.getMAlkalinityIncreaserRequired();
                        }
                        updateRegistration(1, modelMAlkalinityIncreaserRequired);
                        if (modelMAlkalinityIncreaserRequired != null) {
                            modelMAlkalinityIncreaserRequiredGet = modelMAlkalinityIncreaserRequired.get();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (model != null) {
                            modelMMineralBagsRequired = model.getMMineralBagsRequired();
                        }
                        updateRegistration(2, modelMMineralBagsRequired);
                        if (modelMMineralBagsRequired != null) {
                            modelMMineralBagsRequiredGet = modelMMineralBagsRequired.get();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (model != null) {
                            modelMHardnessIncreaserRequired = model.getMHardnessIncreaserRequired();
                        }
                        updateRegistration(3, modelMHardnessIncreaserRequired);
                        if (modelMHardnessIncreaserRequired != null) {
                            modelMHardnessIncreaserRequiredGet = modelMHardnessIncreaserRequired.get();
                        }
                }
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (model != null) {
                            modelMHydrochloricAcidRequired = model.getMHydrochloricAcidRequired();
                        }
                        updateRegistration(4, modelMHydrochloricAcidRequired);
                        if (modelMHydrochloricAcidRequired != null) {
                            modelMHydrochloricAcidRequiredGet = modelMHydrochloricAcidRequired.get();
                        }
                }
        }
        // the listener stays null while no click handler is set
        if ((dirtyFlags & 0xc0L) != 0 && click != null) {
            // One listener instance is created lazily and reused for all nine views and across
            // rebinds; only its delegate changes.
            if (this.mClickOnClickAndroidViewViewOnClickListener == null) {
                this.mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickOnClickAndroidViewViewOnClickListener = this.mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        // The text writes run after every registration and read above, each gated by the same mask
        // as its read block, so a view is written only when its value was actually re-read.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagsValue, modelMMineralBagsRequiredGet);
        }
        // Runs on a click change or a full refresh. When click is null the local listener is still
        // null, so this removes any listener left from an earlier handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvHardnessSolution.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvMineralAlkalinity.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvMineralSolution.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectHardness.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectInterior.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectPhSolution.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectSize.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectTaAlkalinity.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSelectTaSolution.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHardnessValue, modelMHardnessIncreaserRequiredGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHydrochloric, modelMHydrochloricAcidRequiredGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineralValue, modelMMineralWeightGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaValue, modelMAlkalinityIncreaserRequiredGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current click handler; replaced on each rebind that sees bit 6 or 7.
         */
        private ClickInformBack value;
        /**
         * Returns null for a null handler so the caller installs no listener at all rather than
         * one that would fail on click.
         */
        public OnClickListenerImpl setValue(ClickInformBack value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the handler, which is how one callback tells the nine
            // selectable TextViews apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mMineralWeight
        flag 1 (0x2L): model.mAlkalinityIncreaserRequired
        flag 2 (0x4L): model.mMineralBagsRequired
        flag 3 (0x8L): model.mHardnessIncreaserRequired
        flag 4 (0x10L): model.mHydrochloricAcidRequired
        flag 5 (0x20L): model
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
