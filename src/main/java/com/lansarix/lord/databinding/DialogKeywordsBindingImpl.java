/*
 * Fills the keywords dialog with an invitation line built from nickname and with keyword
 * statistics read from KeywordsParamBean. Each statistic is written to two TextViews, a main view
 * and a copy view. setNickname sets dirty bit 0x1 and setKeywordsParam sets 0x2, while
 * invalidateAll replaces the flags with 0x4; each then requests a rebind. executeBindings takes
 * and clears the flags under the object lock. It uses mask 0x5 for the invitation text, 0x6 for
 * the statistics and 0x4 alone for the QR image top margin, so setting one variable leaves the
 * other variable's views untouched.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.KeywordsParamBean;

public class DialogKeywordsBindingImpl extends DialogKeywordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take indexes 17 to 20, after the tagged views at 0 to 16, which is why the
        // bindings array has 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 17);
        sViewsWithIds.put(R.id.layout_share, 18);
        sViewsWithIds.put(R.id.iv_qrcode, 19);
        sViewsWithIds.put(R.id.tv_share, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView baiduIndexView;
    @NonNull
    private final android.widget.TextView collectionView;
    @NonNull
    private final android.widget.TextView keywordView;
    @NonNull
    private final android.widget.TextView pcPvView;
    @NonNull
    private final android.widget.TextView mobileIndexView;
    @NonNull
    private final android.widget.TextView inviteView;
    @NonNull
    private final android.widget.TextView haosouIndexView;
    @NonNull
    private final android.widget.TextView wisePvView;
    @NonNull
    private final android.widget.TextView baiduIndexCopyView;
    @NonNull
    private final android.widget.TextView collectionCopyView;
    @NonNull
    private final android.widget.TextView keywordCopyView;
    @NonNull
    private final android.widget.TextView pcPvCopyView;
    @NonNull
    private final android.widget.TextView mobileIndexCopyView;
    @NonNull
    private final android.widget.TextView haosouIndexCopyView;
    @NonNull
    private final android.widget.TextView wisePvCopyView;

    public DialogKeywordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must stay one more than the highest index used, 20 for tv_share.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogKeywordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: animation view 17, qrImageView 9,
        // qrCodeView 19, layoutShare 0, layoutCopy 18 and tvShare 20.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.qrImageView.setTag(null);
        this.layoutShare.setTag(null);
        // Index 1 holds the invitation text. Indexes 2 to 8 are the copy views and 10 to 16 their
        // main counterparts, and each pair shows the same statistic.
        this.inviteView = (android.widget.TextView) bindings[1];
        this.inviteView.setTag(null);
        this.baiduIndexView = (android.widget.TextView) bindings[14];
        this.baiduIndexView.setTag(null);
        this.collectionView = (android.widget.TextView) bindings[11];
        this.collectionView.setTag(null);
        this.keywordView = (android.widget.TextView) bindings[10];
        this.keywordView.setTag(null);
        this.pcPvView = (android.widget.TextView) bindings[13];
        this.pcPvView.setTag(null);
        this.mobileIndexView = (android.widget.TextView) bindings[15];
        this.mobileIndexView.setTag(null);
        this.haosouIndexView = (android.widget.TextView) bindings[16];
        this.haosouIndexView.setTag(null);
        this.wisePvView = (android.widget.TextView) bindings[12];
        this.wisePvView.setTag(null);
        this.baiduIndexCopyView = (android.widget.TextView) bindings[6];
        this.baiduIndexCopyView.setTag(null);
        this.collectionCopyView = (android.widget.TextView) bindings[3];
        this.collectionCopyView.setTag(null);
        this.keywordCopyView = (android.widget.TextView) bindings[2];
        this.keywordCopyView.setTag(null);
        this.pcPvCopyView = (android.widget.TextView) bindings[5];
        this.pcPvCopyView.setTag(null);
        this.mobileIndexCopyView = (android.widget.TextView) bindings[7];
        this.mobileIndexCopyView.setTag(null);
        this.haosouIndexCopyView = (android.widget.TextView) bindings[8];
        this.haosouIndexCopyView.setTag(null);
        this.wisePvCopyView = (android.widget.TextView) bindings[4];
        this.wisePvCopyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the only bit that triggers the QR margin, so the margin is applied on
            // construction and on later invalidateAll calls, but never by the setters.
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
        // Ids 46 and 179 are the ids the two setters notify. A value of the wrong type throws
        // ClassCastException from the cast, and any other id returns false.
        if (46 == variableId) {
            setNickname((String) variable);
        }
        else if (179 == variableId) {
            setKeywordsParam((KeywordsParamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable String Nickname) {
        this.nickname = Nickname;
        synchronized(this) {
            // Bit 0x1 is matched by the mask 0x5, so a new nickname redraws only the invitation
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setKeywordsParam(@Nullable KeywordsParamBean KeywordsParam) {
        this.keywordsParam = KeywordsParam;
        synchronized(this) {
            // Bit 0x2 is matched by the mask 0x6, so a new bean redraws only the statistic views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing the bean in place redraws nothing until
        // setKeywordsParam is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a setter that runs during this pass add its
        // bit for the next pass rather than lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameJavaLangStringInviteYouCreateLeads = null;
        java.lang.String UKeyword = null;
        java.lang.String baiduIndex = null;
        java.lang.String baiduIndexCopy = null;
        java.lang.String UCollectCount = null;
        java.lang.String UCollectCountCopy = null;
        java.lang.String bidwordWisePv = null;
        java.lang.String bidwordWisePvCopy = null;
        java.lang.String haosouIndex = null;
        java.lang.String haosouIndexCopy = null;
        java.lang.String baiduMobileIndex = null;
        java.lang.String baiduMobileIndexCopy = null;
        java.lang.String bidwordPcPv = null;
        java.lang.String bidwordPcPvCopy = null;
        String nickname = this.nickname;
        com.lansarix.lord.bean.response.KeywordsParamBean keywordsParam = this.keywordsParam;

        // 0x5 means the nickname changed or a full invalidate happened; the nickname is passed to
        // the format as it is, even when null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read @string/s_n_invite_you_create_leads
            nicknameJavaLangStringInviteYouCreateLeads = inviteView.getResources().getString(R.string.s_n_invite_you_create_leads, nickname);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // These start at 0, so a null bean still fills every statistic string with 0,
                // while UKeyword stays null and the keyword views get null text.
                int haosouIndexValue = 0;
                int collectCountValue = 0;
                int bidwordWisePvValue = 0;
                int baiduMobileIndexValue = 0;
                int baiduIndexValue = 0;
                int bidwordPcPvValue = 0;

                if (keywordsParam != null) {
                    // read keywordsParam.haosou_index
                    haosouIndexValue = keywordsParam.getHaosou_index();
                    // read keywordsParam.collect_count
                    collectCountValue = keywordsParam.getCollect_count();
                    // read keywordsParam.bidword_wisepv
                    bidwordWisePvValue = keywordsParam.getBidword_wisepv();
                    // read keywordsParam.keyword
                    UKeyword = keywordsParam.getKeyword();
                    // read keywordsParam.baidu_mobile_index
                    baiduMobileIndexValue = keywordsParam.getBaidu_mobile_index();
                    // read keywordsParam.baidu_index
                    baiduIndexValue = keywordsParam.getBaidu_index();
                    // read keywordsParam.bidword_pcpv
                    bidwordPcPvValue = keywordsParam.getBidword_pcpv();
                }
                // read @string/haosou_index_d
                haosouIndexCopy = haosouIndexCopyView.getResources().getString(R.string.haosou_index_d, Integer.valueOf(haosouIndexValue));
                // The main and copy strings of each statistic use the same resource and the same
                // number.
                haosouIndex = haosouIndexView.getResources().getString(R.string.haosou_index_d, Integer.valueOf(haosouIndexValue));
                // read @string/baidu_collection_d
                UCollectCountCopy = collectionCopyView.getResources().getString(R.string.baidu_collection_d, Integer.valueOf(collectCountValue));
                UCollectCount = collectionView.getResources().getString(R.string.baidu_collection_d, Integer.valueOf(collectCountValue));
                // read @string/bidword_wisepv_d
                bidwordWisePv = wisePvView.getResources().getString(R.string.bidword_wisepv_d, Integer.valueOf(bidwordWisePvValue));
                bidwordWisePvCopy = wisePvCopyView.getResources().getString(R.string.bidword_wisepv_d, Integer.valueOf(bidwordWisePvValue));
                // read @string/baidu_mobile_index_d
                baiduMobileIndexCopy = mobileIndexCopyView.getResources().getString(R.string.baidu_mobile_index_d, Integer.valueOf(baiduMobileIndexValue));
                baiduMobileIndex = mobileIndexView.getResources().getString(R.string.baidu_mobile_index_d, Integer.valueOf(baiduMobileIndexValue));
                // read @string/baidu_index_d
                baiduIndexCopy = baiduIndexCopyView.getResources().getString(R.string.baidu_index_d, Integer.valueOf(baiduIndexValue));
                baiduIndex = baiduIndexView.getResources().getString(R.string.baidu_index_d, Integer.valueOf(baiduIndexValue));
                // read @string/bidword_pcpv_d
                bidwordPcPv = pcPvView.getResources().getString(R.string.bidword_pcpv_d, Integer.valueOf(bidwordPcPvValue));
                bidwordPcPvCopy = pcPvCopyView.getResources().getString(R.string.bidword_pcpv_d, Integer.valueOf(bidwordPcPvValue));
        }
        // Sets the QR image's top margin to the status bar height, read through the root view's
        // context.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lansarix.lord.image.LayoutBindingAdapters.setCustomMarginTop(this.qrImageView, com.lansarix.common.utils.ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Written only under 0x5, matching where the text was built; otherwise the local would
            // still be null and would blank the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteView, nicknameJavaLangStringInviteYouCreateLeads);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baiduIndexView, baiduIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionView, UCollectCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordView, UKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pcPvView, bidwordPcPv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileIndexView, baiduMobileIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haosouIndexView, haosouIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wisePvView, bidwordWisePv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baiduIndexCopyView, baiduIndexCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionCopyView, UCollectCountCopy);
            // The copy keyword view gets the same UKeyword string as the main one, with no format
            // resource around it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordCopyView, UKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pcPvCopyView, bidwordPcPvCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileIndexCopyView, baiduMobileIndexCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haosouIndexCopyView, haosouIndexCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wisePvCopyView, bidwordWisePvCopy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
