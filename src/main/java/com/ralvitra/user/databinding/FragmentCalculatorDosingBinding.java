/*
 * Abstract binding for the fragment_calculator_dosing layout. It holds one final reference per
 * view the layout exposes: a RecyclerView, many TextViews and a divider View. It also holds two
 * bindable variables, the dosing model and a click callback. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, and the data binding library returns the concrete
 * subclass for that layout. The setters are abstract so that subclass can record what changed and
 * schedule a rebind. Callers inflate or bind first, then set the model and click so the views
 * receive data and listeners.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.user.R;
import com.ralvitra.user.ui.main.calculators.dosing.DosingCalculatorsVModel;

/**
 * Views are exposed as public final fields so a fragment can reach them directly without
 * findViewById. The model and click values reach the views only through the subclass's binding
 * pass.
 */
public abstract class FragmentCalculatorDosingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the view the subclass
   * pulled out of the inflated hierarchy.
   */
  @NonNull
  public final RecyclerView recycleTexture;

  @NonNull
  public final TextView tvBagsHint;

  @NonNull
  public final TextView tvBagsUnit;

  @NonNull
  public final TextView tvBagsValue;

  @NonNull
  public final TextView tvCalciumTitle;

  @NonNull
  public final TextView tvHardnessHint;

  @NonNull
  public final TextView tvHardnessSolution;

  @NonNull
  public final TextView tvHardnessUnit;

  @NonNull
  public final TextView tvHardnessValue;

  @NonNull
  public final TextView tvHydrochloric;

  @NonNull
  public final TextView tvHydrochloricHint;

  @NonNull
  public final TextView tvHydrochloricUnit;

  @NonNull
  public final TextView tvIdeal;

  @NonNull
  public final TextView tvIndicators;

  @NonNull
  public final TextView tvMineralAlkalinity;

  @NonNull
  public final TextView tvMineralHint;

  @NonNull
  public final TextView tvMineralSolution;

  @NonNull
  public final TextView tvMineralUnit;

  @NonNull
  public final TextView tvMineralValue;

  @NonNull
  public final TextView tvPhHint;

  @NonNull
  public final TextView tvPhTest;

  @NonNull
  public final TextView tvPoolSizeTitle;

  @NonNull
  public final TextView tvSelectHardness;

  @NonNull
  public final TextView tvSelectInterior;

  @NonNull
  public final TextView tvSelectPhSolution;

  @NonNull
  public final TextView tvSelectSize;

  @NonNull
  public final TextView tvSelectTaAlkalinity;

  @NonNull
  public final TextView tvSelectTaSolution;

  @NonNull
  public final TextView tvTaHint;

  @NonNull
  public final TextView tvTaTest;

  @NonNull
  public final TextView tvTaUnit;

  @NonNull
  public final TextView tvTaValue;

  @NonNull
  public final TextView tvTesting;

  @NonNull
  public final TextView tvTitleSalt;

  @NonNull
  public final View viewLineTexture;

  /**
   * Read by the subclass when it rebinds; it stays null until setModel is called, and getModel
   * returns whatever was last set.
   */
  @Bindable
  protected DosingCalculatorsVModel mModel;

  /**
   * The one click handler the subclass wraps in a listener shared by every selectable TextView;
   * null means no listeners are attached.
   */
  @Bindable
  protected ClickInformBack mClick;

  /**
   * _localFieldCount tells the base class how many observable fields it must be able to track; the
   * concrete subclass passes 5. The view arguments must arrive in exactly this parameter order,
   * since each one is stored into the field of the same position.
   */
  protected FragmentCalculatorDosingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleTexture, TextView tvBagsHint, TextView tvBagsUnit,
      TextView tvBagsValue, TextView tvCalciumTitle, TextView tvHardnessHint,
      TextView tvHardnessSolution, TextView tvHardnessUnit, TextView tvHardnessValue,
      TextView tvHydrochloric, TextView tvHydrochloricHint, TextView tvHydrochloricUnit,
      TextView tvIdeal, TextView tvIndicators, TextView tvMineralAlkalinity, TextView tvMineralHint,
      TextView tvMineralSolution, TextView tvMineralUnit, TextView tvMineralValue,
      TextView tvPhHint, TextView tvPhTest, TextView tvPoolSizeTitle, TextView tvSelectHardness,
      TextView tvSelectInterior, TextView tvSelectPhSolution, TextView tvSelectSize,
      TextView tvSelectTaAlkalinity, TextView tvSelectTaSolution, TextView tvTaHint,
      TextView tvTaTest, TextView tvTaUnit, TextView tvTaValue, TextView tvTesting,
      TextView tvTitleSalt, View viewLineTexture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleTexture = recycleTexture;
    this.tvBagsHint = tvBagsHint;
    this.tvBagsUnit = tvBagsUnit;
    this.tvBagsValue = tvBagsValue;
    this.tvCalciumTitle = tvCalciumTitle;
    this.tvHardnessHint = tvHardnessHint;
    this.tvHardnessSolution = tvHardnessSolution;
    this.tvHardnessUnit = tvHardnessUnit;
    this.tvHardnessValue = tvHardnessValue;
    this.tvHydrochloric = tvHydrochloric;
    this.tvHydrochloricHint = tvHydrochloricHint;
    this.tvHydrochloricUnit = tvHydrochloricUnit;
    this.tvIdeal = tvIdeal;
    this.tvIndicators = tvIndicators;
    this.tvMineralAlkalinity = tvMineralAlkalinity;
    this.tvMineralHint = tvMineralHint;
    this.tvMineralSolution = tvMineralSolution;
    this.tvMineralUnit = tvMineralUnit;
    this.tvMineralValue = tvMineralValue;
    this.tvPhHint = tvPhHint;
    this.tvPhTest = tvPhTest;
    this.tvPoolSizeTitle = tvPoolSizeTitle;
    this.tvSelectHardness = tvSelectHardness;
    this.tvSelectInterior = tvSelectInterior;
    this.tvSelectPhSolution = tvSelectPhSolution;
    this.tvSelectSize = tvSelectSize;
    this.tvSelectTaAlkalinity = tvSelectTaAlkalinity;
    this.tvSelectTaSolution = tvSelectTaSolution;
    this.tvTaHint = tvTaHint;
    this.tvTaTest = tvTaTest;
    this.tvTaUnit = tvTaUnit;
    this.tvTaValue = tvTaValue;
    this.tvTesting = tvTesting;
    this.tvTitleSalt = tvTitleSalt;
    this.viewLineTexture = viewLineTexture;
  }

  /**
   * Implementations must store the value and mark the binding dirty, otherwise a new model would
   * never reach the views.
   */
  public abstract void setModel(@Nullable DosingCalculatorsVModel model);

  @Nullable
  public DosingCalculatorsVModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable ClickInformBack click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default binding component, so binding adapters that need a component
   * instance resolve through it.
   */
  @NonNull
  public static FragmentCalculatorDosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component; inflateInternal resolves the
   * concrete binding class from the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentCalculatorDosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculatorDosingBinding>inflateInternal(inflater, R.layout.fragment_calculator_dosing, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and the view is returned unattached.
   */
  @NonNull
  public static FragmentCalculatorDosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalculatorDosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculatorDosingBinding>inflateInternal(inflater, R.layout.fragment_calculator_dosing, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentCalculatorDosingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculatorDosingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_calculator_dosing; the library
    // picks the binding class from the layout id passed here.
    return (FragmentCalculatorDosingBinding)bind(component, view, R.layout.fragment_calculator_dosing);
  }
}
