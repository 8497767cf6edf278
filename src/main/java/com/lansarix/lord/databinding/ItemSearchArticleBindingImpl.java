/*
 * Fills a search-result article card from a SearchArticleBean, showing its cover image,
 * description, formatted creation time and title. A setter or invalidateAll sets bits in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, reads the bean once and pushes the values into the cached views. The bean itself is
 * not observed, so the card changes only after a new call to setSearchArticle or invalidateAll.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemSearchArticleBindingImpl extends ItemSearchArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView descriptionText;

    /**
     * mapBindings walks the inflated tree and collects five views into an array indexed by their
     * binding tags. Both static tables are null, so there are no included layouts and no views
     * found by id alone.
     */
    public ItemSearchArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Hands bindings[4] and bindings[2] to the superclass as its two TextView fields and passes a
     * local field count of 0, since nothing is observed. It then caches the other three views and
     * clears every tag. invalidateAll runs last so the first bind is scheduled only after all view
     * fields are assigned.
     */
    private ItemSearchArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them, which drops a pending 0x1. This is
        // harmless because 0x2 alone also passes the 0x3 test in executeBindings, so every view is
        // rebound.
        synchronized(this) {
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
        // 179 is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell the variable was not applied.
        if (179 == variableId) {
            setSearchArticle((com.lansarix.lord.bean.response.SearchArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean without registering any listener on it, then marks flag 0x1 and requests a
     * rebind. Later edits inside the same bean object are not seen until this setter is called
     * again.
     */
    public void setSearchArticle(@Nullable com.lansarix.lord.bean.response.SearchArticleBean searchArticle) {
        this.mArticle = searchArticle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs during this bind
        // either lands in this snapshot or leaves its bit set for the next pass, so no change is
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleContentDescribe = null;
        java.lang.String articleTitle = null;
        java.lang.String coverImageUrl = null;
        com.lansarix.lord.bean.response.SearchArticleBean searchArticle = this.mArticle;
        java.lang.String dateDateTimeText = null;
        java.lang.String authorAuthorName = null;
        long articleCreateTime = 0;

        // For example, flags of 0x1 after setSearchArticle give 0x1 & 0x3 = 0x1, so the values are
        // recomputed. Flags of 0, with nothing changed, skip both blocks and leave the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean every string stays null and the creation time stays 0.
            // DateUtils.formatDateTime is still called with that 0.
            if (searchArticle != null) {
                // read searchArticle.contentDescribe
                articleContentDescribe = searchArticle.getContentDescribe();
                // read searchArticle.title
                articleTitle = searchArticle.getTitle();
                // read searchArticle.thumb
                coverImageUrl = searchArticle.getThumb();
                // read searchArticle.createTime
                articleCreateTime = searchArticle.getCreateTime();
            }


                // read DateUtils.formatDateTime(searchArticle.createTime)
                dateDateTimeText = com.lansarix.common.utils.DateUtils.formatDateTime(articleCreateTime);
                // read searchArticle.title
                authorAuthorName = articleTitle;
        }
        // titleText receives the formatted creation time and authorText receives the article
        // title. The cover image is loaded with the article_bg drawable passed as the last
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lansarix.lord.image.ImageBindingAdapters.loadRoundImage(this.coverImage, coverImageUrl, 0.0f, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.article_bg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, articleContentDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dateDateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, authorAuthorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchArticle
        flag 1 (0x2L): null
    flag mapping end*/
}
