/*
 * Binds the home layout two ways. The model's search text is written into the search field, and
 * edits in the field are written back to the model. The click callback is attached to the
 * empty-state text. Setters and invalidateAll raise bits under the object lock: 0x1 for the model,
 * 0x2 for the click callback and 0x4 for a full refresh. executeBindings takes and clears those
 * bits and updates only the views whose masks match. The inverse listener
 * edSearchandroidTextAttrChanged closes the loop from the field back to the model.
 */
package com.ralvitra.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvitra.user.R;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are views found by id. Slots 1 and 2, the search field and the empty text,
        // come from binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycle_home, 4);
        sViewsWithIds.put(R.id.view_touch, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Replaced by 0x4 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array to indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatEditText) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3], (TextView) bindings[2], (android.view.View) bindings[5]);
        // Only tagged views have their mapping tag cleared. The views found by id carry none.
        this.edSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is a full refresh. It is the only bit that attaches the text watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.ralvitra.user.BR.model == variableId) {
            setModel((com.ralvitra.user.ui.main.home.MainHomeVModel) variable);
        } else if (com.ralvitra.user.BR.click == variableId) {
            setClick((com.ralvitra.library_base.listener.ClickInformBack) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvitra.user.ui.main.home.MainHomeVModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read the search text. For example, 0x1 & 0x5 = 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvitra.user.BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebuild the click listener. For example, 0x2 & 0x6 =
            // 0x2.
            mDirtyFlags |= 0x2L;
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
        // Taking and zeroing the flags under the lock means that a change made during this pass
        // gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvitra.user.ui.main.home.MainHomeVModel model = mModel;
        String modelMSearchText = null;
        com.ralvitra.library_base.listener.ClickInformBack click = mClick;
        View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // After setModel the flags are 0x1, so the text is read. A click-only change, 0x2, gives
        // 0x2 & 0x5 = 0, so the field is left alone. A null model leaves the text null, and null
        // is what is written.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read model.mSearchText
                modelMSearchText = model.getMSearchText();
            }
        }
        // The same OnClickListenerImpl is reused. With a null callback no listener is built, and
        // the empty text loses its listener below.
        if (((dirtyFlags & 0x6L) != 0) && (click != null)) {
            // read click::onClick
            clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.edSearch, modelMSearchText);
        }
        // The watcher is attached only on a full refresh, not on each model or click change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvEmpty.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in edSearch changes. It reads the current text as a String and writes
        // it into the model through setMSearchText.
        @Override
        public void onChange() {
            // Inverse of model.mSearchText
            //         is model.setMSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edSearch);
            com.ralvitra.user.ui.main.home.MainHomeVModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // With no model set, the typed text stays only in the view.
            if (modelJavaLangObjectNull) {




                model.setMSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvitra.library_base.listener.ClickInformBack value;
        /**
         * Returns this same instance, or null for a null callback, so the caller sets no listener.
         */
        public OnClickListenerImpl setValue(com.ralvitra.library_base.listener.ClickInformBack value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the stored callback.
            this.value.onClick(arg0); 
        }
    }
}
