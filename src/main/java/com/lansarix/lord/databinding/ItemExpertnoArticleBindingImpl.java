/*
 * Binds an ArticleVideoBean to an article card with a thumbnail, an icon, a title, a content
 * description and two count texts for fudou and diamonds. setArticle (or setVariable) stores the
 * bean, registers it for property callbacks and sets a dirty bit. onFieldChange and
 * handleArticleChange turn later property events into their own dirty bits. executeBindings copies
 * and clears those bits, then rewrites only the views whose bits are set. All these paths share
 * mDirtyFlags under the object's lock, so an event that arrives during a bind sets fresh bits for
 * the next pass.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemExpertnoArticleBindingImpl extends ItemExpertnoArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    /**
     * Holds one dirty bit per source, as listed in the flag mapping at the end of the class; any
     * non-zero value means a rebind is pending. The constructor replaces the initial all-ones
     * value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemExpertnoArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, one for each view index 0 to 6 used below; no included layouts
        // or id-only views are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExpertnoArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the article bean, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views through their tags, and clearing the tags leaves them free
        // for other use.
        this.iconView.setTag(null);
        this.thumbView.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.contentView.setTag(null);
        this.diamondsView.setTag(null);
        this.fudouView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, because bit 0x8 falls inside every mask that executeBindings
        // checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 on its own already reaches every view.
                mDirtyFlags = 0x8L;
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

    /**
     * Generic entry point for variable id 179. It returns false for any other id, so the caller
     * knows the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179: id of the bound bean variable
        if (179 == variableId) {
            setArticle((com.lansarix.lord.bean.response.ArticleVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.lansarix.lord.bean.response.ArticleVideoBean Article) {
        // Registers the new bean under local slot 0, which replaces any earlier bean's
        // registration, so its property notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x1 lies in all three masks 0x9, 0xb and 0xd, so a new bean refreshes every
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 179 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleArticleChange((com.lansarix.lord.bean.response.ArticleVideoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true so the base class schedules a rebind;
     * an unknown id returns false and causes no work. Example: an event for id 191 sets 0x4, which
     * only mask 0xd contains, so only the diamonds text is rewritten.
     */
    private boolean handleArticleChange(com.lansarix.lord.bean.response.ArticleVideoBean Article, int fieldId) {
        // 0: the whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 187: totalFudouNum changed
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 191: totalDiamondsNum changed
        else if (fieldId == 191) {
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
        // Copying and clearing under the lock means a change that lands while views are being set
        // leaves its bit in mDirtyFlags and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.ArticleVideoBean article = mArticle;
        java.lang.String articlePicObserver = null;
        java.lang.String articleContentObserver = null;
        java.lang.String articleIconObserver = null;
        int articleIconVisibility = 0;
        java.lang.String totalFudouNumArticle = null;
        java.lang.String articleTitleObserver = null;
        java.lang.String totalDiamondsNumArticle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb combines the article, fudou and invalidate bits (0x1|0x2|0x8), so a change to
            // totalFudouNum alone reaches only this block.
            if ((dirtyFlags & 0xbL) != 0) {


                    // read String.valueOf(article.totalFudouNum)
                    totalFudouNumArticle = java.lang.String.valueOf(article != null ? article.getTotalFudouNum() : null);
            }
            // 0x9 combines only the article and invalidate bits. Thumb, content, title and icon
            // have no per-property bit, so they refresh only when the whole bean is replaced or
            // invalidated.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null bean the four strings stay null, so the icon counts as empty and is
                // hidden.
                if (article != null) {
                    // read article.thumb
                    articlePicObserver = article.getThumb();
                    // read article.contentDescribe
                    articleContentObserver = article.getContentDescribe();
                    // read article.title
                    articleTitleObserver = article.getTitle();
                    // read article.icon
                    articleIconObserver = article.getIcon();
                }
                boolean articleIconEmpty = TextUtils.isEmpty(articleIconObserver);
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= articleIconEmpty ? 0x20L : 0x10L;
                }
                // hide the icon when there is none
                if (articleIconEmpty) {
                    articleIconVisibility = View.GONE;
                }
            }
            // 0xd combines the article, diamonds and invalidate bits (0x1|0x4|0x8).
            if ((dirtyFlags & 0xdL) != 0) {


                    // read String.valueOf(article.totalDiamondsNum)
                    totalDiamondsNumArticle = java.lang.String.valueOf(article != null ? article.getTotalDiamondsNum() : null);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility defaults to 0 (View.VISIBLE), so a non-empty icon shows again when a
            // later bean is bound after an icon-less one.
            this.iconView.setVisibility(articleIconVisibility);
            ImageBindingAdapters.loadCircleImageFallback(this.iconView, articleIconObserver, null);
            ImageBindingAdapters.loadRoundImage(this.thumbView, articlePicObserver, 0.0f, ViewDataBinding.getDrawableFromResource(this.thumbView, R.drawable.article_bg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, articleContentObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitleObserver);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondsView, totalDiamondsNumArticle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fudouView, totalFudouNumArticle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): article.totalFudouNum
        flag 2 (0x4L): article.totalDiamondsNum
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
