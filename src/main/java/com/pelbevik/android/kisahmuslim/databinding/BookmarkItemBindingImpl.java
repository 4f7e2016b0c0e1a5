/*
 * Fills a card's title, excerpt and image from a SinglePost, and forwards card clicks to a
 * BookmarkHandlers. Each setter records a bit in mDirtyFlags (0x1 for the handler, 0x2 for the
 * bookmark, 0x4 for a full refresh) and requests a rebind. executeBindings reads and clears those
 * bits, then updates only the views they select. The click listener is installed on a full refresh
 * and calls _internalCallbackOnClick, which reads the handler and bookmark current at click time.
 */
package com.pelbevik.android.kisahmuslim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.kisahmuslim.BR;

public class BookmarkItemBindingImpl extends BookmarkItemBinding implements com.pelbevik.android.kisahmuslim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map here. mapBindings finds the four views by their binding tags, and
        // slot 0 is the root card.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BookmarkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root card, title, excerpt and image, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookmarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.itemExcerpt.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelbevik.android.kisahmuslim.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both tests in executeBindings, so the first pass applies the text,
                // the image and the click listener.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.handler == variableId) {
            setHandler((com.pelbevik.android.kisahmuslim.handlers.BookmarkHandlers) variable);
        }
        else if (BR.bookmark == variableId) {
            setBookmark((com.pelbevik.android.kisahmuslim.database.SinglePost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.pelbevik.android.kisahmuslim.handlers.BookmarkHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in neither mask used by executeBindings, so a handler change alone
            // updates no view. The new handler is still used, because clicks read mHandler when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the handler property changed, and then schedules
        // the rebind.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBookmark(@Nullable com.pelbevik.android.kisahmuslim.database.SinglePost Bookmark) {
        this.mBookmark = Bookmark;
        synchronized(this) {
            // Bit 0x2 marks the bookmark and is part of the 0x6 mask that refreshes the text and
            // the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookmark);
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
            // Copies and clears under the lock. A setter that runs after this point sets its bit
            // again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelbevik.android.kisahmuslim.handlers.BookmarkHandlers handler = mHandler;
        java.lang.String bookmarkTitle = null;
        java.lang.String bookmarkImageUrl = null;
        java.lang.String bookmarkExcerpt = null;
        // The fields are read once into locals, so every view in this pass sees the same bookmark
        // even if a setter runs meanwhile.
        com.pelbevik.android.kisahmuslim.database.SinglePost bookmark = mBookmark;

        // 0x6 means the bookmark changed or a full refresh was asked for. After setBookmark alone
        // the flags are 0x2, and 0x2 & 0x6 = 2, so the views update. After setHandler alone, 0x1 &
        // 0x6 = 0, so they stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bookmark the three strings stay null, and the views are still
                // updated, with null values.
                if (bookmark != null) {
                    // read bookmark.title
                    bookmarkTitle = bookmark.getTitle();
                    // read bookmark.imageUrl
                    bookmarkImageUrl = bookmark.getImageUrl();
                    // read bookmark.excerpt
                    bookmarkExcerpt = bookmark.getExcerpt();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExcerpt, bookmarkExcerpt);
            com.pelbevik.android.kisahmuslim.utils.DataBinder.setImageUrl(this.itemImage, bookmarkImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, bookmarkTitle);
        }
        // Only a full refresh (0x4) sets the listener. It is the same object every time and does
        // not depend on either variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootView.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not examined, because only one callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.pelbevik.android.kisahmuslim.handlers.BookmarkHandlers handler = mHandler;
        com.pelbevik.android.kisahmuslim.database.SinglePost bookmark = mBookmark;



        // With no handler set, the click is dropped. A null bookmark, by contrast, is passed to
        // openArticle as it is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.openArticle(callbackArg_0, bookmark);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
