/*
 * Sends clicks on the net-address and phone TextViews to one ClickInformBack. setClick stores the
 * callback, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later reads and clears the flags under the object's lock. If either bit was set,
 * it attaches one shared OnClickListenerImpl, or null, to both views. The constructor locates
 * every view once through mapBindings.
 */
package com.ralvitra.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.user.R;

public class FragmentMineAboutBindingImpl extends FragmentMineAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_about_version has no binding expression, so it is found by its id and placed in slot 3.
    sViewsWithIds.put(R.id.tv_about_version, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Kept across rebinds so that a new callback only replaces the value it forwards to, and no new
   * listener is created.
   */
  @Nullable
  private com.ralvitra.user.databinding.FragmentMineAboutBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root LinearLayout at 0, net address at 1, phone at 2 and version at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMineAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable local fields are tracked, which is why onFieldChange just returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNetAddress.setTag(null);
    this.tvPhone.setTag(null);
    // After the located views' tags are cleared, the root is tagged with this binding.
    setRootTag(root);
    // Schedules the first executeBindings, so listeners are applied even if setClick is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags instead of ORing them in. The 0x3 mask in executeBindings treats this
        // bit the same as the click bit.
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
      // Only the click variable is known here. Any other id returns false, so the caller can tell
      // that it was not accepted.
      if (com.ralvitra.user.BR.click == variableId) {
        setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setClick(@Nullable ClickInformBack Click) {
    this.mClick = Click;
    synchronized(this) {
      // ORing keeps any pending invalidate bit until the next executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralvitra.user.BR.click);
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
      // Copying and clearing happen under one lock, so a setClick during this pass sets a new bit
      // and gets its own rebind.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
    com.ralvitra.library_base.listener.ClickInformBack click = mClick;

    // Example: after construction with no click the flags are 0x2, so this block runs and click is
    // null. Both views then get a null listener.
    if ((dirtyFlags & 0x3L) != 0) {
      if (click != null) {
        // read click::onClick
        if (this.mClickOnClickAndroidViewViewOnClickListener == null) {
          this.mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        clickOnClickAndroidViewViewOnClickListener = this.mClickOnClickAndroidViewViewOnClickListener.setValue(click);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvNetAddress.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
      this.tvPhone.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralvitra.library_base.listener.ClickInformBack value;
    public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
      this.value = value;
      // Returning null for a null value lets the caller pass the result straight to
      // setOnClickListener to clear the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
