/*
 * Displays a territory card built from the TerritoryCache. bindData reads the cached card info,
 * pushes its fields into the layout binding, fills a horizontal member list and starts a rotating
 * notice line. initViews wires the buttons to a TerritoryCardListener, then sets up the member
 * adapter and the notice view before the first bindData, since bindData uses both. bindData is
 * public and can be called again later to refresh from the cache. The dialog reports itself as not
 * cancelable and takes 0.92 of the width.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddedInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;
import com.lansarix.lord.bean.response.TerritoryNoticeBean;
import com.lansarix.lord.binder.CardEmptyManagerBinder;
import com.lansarix.lord.binder.CardManagerBinder;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.lord.databinding.DialogTerritoryCardBinding;
import com.lansarix.lord.utils.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

public class TerritoryCardDialog extends BindingDialog<DialogTerritoryCardBinding> implements OnChartValueSelectedListener {

    /**
     * Both are replaced from the cache on each bindData, and they stay unchanged when the cache
     * has no usable card info.
     */
    private TerritoryInfoBean territoryInfo;
    private AddedInfoBean addedInfo;
    private TerritoryCardListener listener;
    /**
     * Holds LordMemberBean items and picks one of the two binders per item through the class
     * linker set up in initMemberList.
     */
    private PowerAdapter adapter;
    private CardManagerBinder memberBinder;
    private CardEmptyManagerBinder emptyMemberBinder;
    /**
     * The notice view shows the titles, while notices keeps the matching beans, so a clicked
     * position maps back to the bean at the same index.
     */
    ArrayList<String> noticeTitles;
    List<TerritoryNoticeBean> notices;

    public TerritoryCardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_territory_card;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        mBinding.btnClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
                dismiss();
            }
        });
        // This button and the ones after it only notify the listener and leave the dialog open.
        mBinding.btnHelp.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHelpClick();
            }
        });
        mBinding.btnCard.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCardClick();
            }
        });
        mBinding.btnSell.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSellClick();
            }
        });
        mBinding.btnTransfer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTransferClick();
            }
        });
        mBinding.btnCopy.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCopyClick();
            }
        });
        mBinding.btnRecommend.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRecommendClick();
            }
        });
        mBinding.btnInfo.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInfoClick();
            }
        });
        mBinding.btnRename.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRenameClick();
            }
        });
        mBinding.tvSpace.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSpaceClick();
            }
        });
        mBinding.btnHistory.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHistoryClick();
            }
        });
        mBinding.btnMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick();
            }
        });
        // The adapter, the empty-slot binder and the title list must exist before bindData, which
        // uses all three; in any other order the first bind would hit null fields.
        initMemberList(mBinding.rvMembers);
        initNotice();
        bindData();
    }

    /**
     * May be set after construction. The handlers read the field on each click, so a listener set
     * later is still used.
     */
    public void setListener(TerritoryCardListener listener) {
        this.listener = listener;
    }

    private void initNotice() {
        noticeTitles = new ArrayList<>();
        mBinding.noticeView.setTextStyle(14f, 0, R.color.color_333333);
        mBinding.noticeView.setOnItemClickListener(position -> {
            // The size check rejects a position past the end of the current notices list, for
            // example after a rebind with fewer items.
            if (notices != null && notices.size() > position) {
                if (listener != null) {
                    listener.onNoticeClick(notices.get(position));
                }
            }
        });
    }

    public void bindData() {
        // Card info comes only from the shared TerritoryCache instance, so the cache must be
        // filled before this runs for the card to show data.
        TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
        if (cardInfo == null) {
            return;
        }
        territoryInfo = cardInfo.getOriginInfo();
        addedInfo = cardInfo.getAddedInfo();
        // If either part is missing, the binding keeps its previous values; nothing is cleared.
        if (territoryInfo == null || addedInfo == null) {
            return;
        }
        mBinding.setTerritoryInfo(territoryInfo);
        mBinding.setAddedInfo(addedInfo);
        mBinding.setIsLord(territoryInfo.isLordId());
        // A status of 1 counts as active; any other value shows as inactive.
        mBinding.setTerritoryStatusActive(territoryInfo.getTerritory_status() == 1);
        mBinding.setPrice(formatPrice(territoryInfo));
        mBinding.setRecommendable(territoryInfo.isRecommendable());
        // The empty-slot binder receives the current identity before the items are set, so it is
        // in place when empty slots bind.
        emptyMemberBinder.setPosition(addedInfo.getCurrentIdentity());
        adapter.setItems(addedInfo.getLordMemberBeanList());
        notices = addedInfo.getInformationList();
        mBinding.tvSpace.setText(getContext().getString(R.string.territory_space));
        // A null or empty list hides the notice area, and the notice loop is started only when
        // there is at least one title.
        if (notices != null && notices.size() > 0) {
            mBinding.setHasNotice(true);
            showNotices(notices);
        } else {
            mBinding.setHasNotice(false);
        }
    }

    private void initMemberList(RecyclerView fixGridLayout) {
        // Members scroll horizontally in a single row.
        fixGridLayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new PowerAdapter();
        fixGridLayout.setAdapter(adapter);
        memberBinder = new CardManagerBinder(getContext());
        // Callbacks from empty slots are forwarded to the card listener only when one is set.
        emptyMemberBinder = new CardEmptyManagerBinder(getContext(), new CardEmptyManagerBinder.ManagerCardListener() {
            @Override
            public void onEditClick(LordMemberBean bean) {
                if (listener != null) {
                    listener.onMemberInvite(bean);
                }
            }

            @Override
            public void onRemoveClick(LordMemberBean bean) {
                if (listener != null) {
                    listener.onMemberDetail(bean);
                }
            }
        });
        adapter.register(LordMemberBean.class)
                .to(memberBinder, emptyMemberBinder)
                .withClassLinker(new ClassLinker<LordMemberBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<LordMemberBean, ?>> index(@NonNull LordMemberBean o) {
                        // Each member is routed by isEmpty(): a filled member uses
                        // CardManagerBinder and an empty slot uses CardEmptyManagerBinder. Both
                        // binders are passed to to(), so the linker can return either class.
                        if (!o.isEmpty()) {
                            return CardManagerBinder.class;
                        } else {
                            return CardEmptyManagerBinder.class;
                        }
                    }
                });
    }

    /**
     * The price text depends on sell_type. A value of 1 formats territory_price with the fudou
     * unit, and 2 formats diamond_price with the lingzhu_diamond unit, each joined by the
     * half_char_empty string. Any other type, such as 0, gives an empty string.
     */
    private String formatPrice(TerritoryInfoBean bean) {
        if (bean.getSell_type() == 1) {
            return DoubleUtil.formatGrouped(bean.getTerritory_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.fudou);
        } else if (bean.getSell_type() == 2) {
            return DoubleUtil.formatGrouped(bean.getDiamond_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.lingzhu_diamond);
        } else {
            return "";
        }
    }

    private void showNotices(List<TerritoryNoticeBean> noticeBeans) {
        // Clearing first keeps a second bindData from appending titles to the previous set; the
        // titles keep the order of the beans.
        noticeTitles.clear();
        for (int i = 0; i < noticeBeans.size(); i++) {
            noticeTitles.add(noticeBeans.get(i).getTitle());
        }
        mBinding.noticeView.setTextList(noticeTitles);
        // a single notice stays put instead of scrolling
        mBinding.noticeView.setTextStillTime(noticeTitles.size() > 1 ? 3000L : 2147483647L);
        mBinding.noticeView.setAnimTime(200L);
        mBinding.noticeView.startTextLoop();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(com.github.mikephil.charting.data.Entry dataSetIndex, com.github.mikephil.charting.highlight.Highlight dataSet) {

    }

    public interface TerritoryCardListener {
        void onClose();

        void onHelpClick();

        void onNoticeClick(TerritoryNoticeBean data);

        void onCardClick();

        void onSellClick();

        void onTransferClick();

        void onCopyClick();

        void onRecommendClick();

        void onInfoClick();

        void onRenameClick();

        void onSpaceClick();

        void onHistoryClick();

        void onMoreClick();

        void onMemberInvite(LordMemberBean bean);

        void onMemberDetail(LordMemberBean bean);
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected float getWidthPercent() {
        return 0.92f;
    }
}
