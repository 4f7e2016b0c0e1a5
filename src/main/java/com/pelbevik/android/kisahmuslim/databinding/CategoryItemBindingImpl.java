/*
 * Turns the category and handler variables into view state for one row. Each setter stores its
 * value, sets its dirty bit under the lock and requests a rebind. executeBindings then takes and
 * clears the bits and applies only what they cover, so setter calls made before a frame merge into
 * one pass. The click listener is attached on a full rebind and reads the fields at click time.
 */
package com.pelbevik.android.kisahmuslim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.kisahmuslim.BR;

/**
 * Implements the callback listener so one click listener object can route clicks back here by
 * source id.
 */
public class CategoryItemBindingImpl extends CategoryItemBinding implements com.pelbevik.android.kisahmuslim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bindings array holds the 2 tagged views: 0 root, 1 name.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.categoryName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelbevik.android.kisahmuslim.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 category, 0x2 handler, 0x4 full rebind.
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
        if (BR.category == variableId) {
            setCategory((com.pelbevik.android.kisahmuslim.api.model.Category) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.pelbevik.android.kisahmuslim.handlers.CategoryHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.pelbevik.android.kisahmuslim.api.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Example: after the first pass, setCategory leaves the flags at 0x1. executeBindings
            // sees 0x1 & 0x5 = 1 and updates the name, but 0x1 & 0x4 = 0, so the click listener is
            // not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.pelbevik.android.kisahmuslim.handlers.CategoryHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 falls under neither mask in executeBindings (0x2 & 0x5 = 0, 0x2 & 0x4 = 0), so
            // the pass this requests changes no view. The new handler takes effect at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means setters called during the pass mark
        // work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelbevik.android.kisahmuslim.api.model.Category category = mCategory;
        java.lang.String categoryCategoryName = null;

        // 0x5 means category (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null category leaves the text null, which empties the name view.
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryCategoryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    /**
     * Uses the category and handler current at click time. With a null handler the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Copied to locals so the null check and the call use the same handler even if setHandler
        // runs in between.
        com.pelbevik.android.kisahmuslim.handlers.CategoryHandlers handler = mHandler;
        com.pelbevik.android.kisahmuslim.api.model.Category category = mCategory;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // The category is passed as it is, so the handler receives null if no category was
            // set.
            handler.openCategoryPosts(callbackArg_0, category);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
