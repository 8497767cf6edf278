/*
 * Lists items waiting for review in one territory, filtered by a check status; both values come
 * from the arguments set in newInstance. Rows are loaded page by page from the
 * "recommend/store/v3/waitReview" request key with those two values as parameters, and fastjson
 * parses each reply into LordCheckBean objects. Row actions go through the LordCheckPresenter
 * created in createPresenter: approve, open a detail page, or, after a confirm dialog, delete a
 * store review message. The type field selects the path: 1 uses the store fields and 2 uses the
 * person fields.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordCheckBean;
import com.lansarix.lord.binder.LordCheckBinder;
import com.lansarix.lord.databinding.ItemLordCheckBinding;
import com.lansarix.lord.presenter.LordCheckPresenter;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class LordCheckFragment extends BaseListFragment {
    /**
     * Set only in createPresenter; the listeners built in createAdapter call it, so it must exist
     * before any row action happens.
     */
    private LordCheckPresenter checkPresenter;

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("territoryId", getTerritoryId()),
                new Param("item", getCheckStatus())};
    }

    private LordCheckBinder createAdapter() {
        LordCheckBinder binder = new LordCheckBinder(getAppContext(), getCheckStatus(), new LordCheckBinder.LordCheckListener() {
            @Override
            public void onApprove(LordCheckBean bean, int layoutPosition) {
                // Approval passes false and the row position to the presenter; a type other than 1
                // or 2 does nothing.
                if (bean.getType() == 1) {
                    checkPresenter.reviewStore(bean.getStoreId(),getTerritoryId(),false,layoutPosition);
                } else if (bean.getType() == 2) {
                    checkPresenter.reviewPerson(bean.getPersonRecordId(),getTerritoryId(),false,layoutPosition);
                }

            }

            @Override
            public void onReject(LordCheckBean bean, int layoutPosition) {
                // The reject action performs no review call; it only opens the profile of the
                // item's creator.
                ActivityRouter.openPersonalDetailsByUid(getAppContext(), String.valueOf(bean.getCreatorUid()));
            }
        });

        binder.setClickListener(new BindingItemBinder.ItemClickListener<LordCheckBean, ItemLordCheckBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemLordCheckBinding> h, @NonNull LordCheckBean m) {
                // A type 1 row opens the store detail URL as a web page, and a type 2 row opens
                // the profile of personId.
                if (m.getType() == 1) {
                    ActivityRouter.openProductDetailH5(activity, m.getStoreDetailUrl());
                } else if (m.getType() == 2) {
                    ActivityRouter.openPersonalDetailsByUid(getAppContext(), String.valueOf(m.getPersonId()));
                }
            }
        });
        binder.setLongClickListener(new BindingItemBinder.ItemLongClickListener<LordCheckBean, ItemLordCheckBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemLordCheckBinding> h, @NonNull LordCheckBean item) {
                // Only store rows (type 1) can be deleted; a long press on any other row does
                // nothing.
                if (item.getType() == 1) {
                    DialogManager.getInstance().showConfirmDialog(getUIContext(),
                            getString(R.string.confirm_del),
                            getResources().getColor(R.color.colorPrimary),
                            getString(R.string.confirm), new DialogManager.OnConfirmListener() {
                                @Override
                                public void getConfirm(View button) {
                                    // The row position is read when confirm is pressed, not at the
                                    // long press, so it follows any shift in the list while the
                                    // dialog is open.
                                    checkPresenter.deleteReviewStoreMsg(getTerritoryId(), item.getStoreId(), getCheckStatus(), h.getLayoutPosition());
                                }
                            });
                }

            }
        });

        return binder;
    }


    /**
     * Without arguments this gives -1; with arguments but no status key, Bundle.getInt gives 0.
     */
    private int getCheckStatus() {
        if (getArguments() == null) {
            return -1;
        }
        int status = getArguments().getInt("intentkey_check_status");
        return status;
    }

    /**
     * Without arguments this gives an empty string; with arguments but no territory key,
     * Bundle.getString gives null.
     */
    private String getTerritoryId() {
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString("intentkey_territoryid");
    }

    public void showEmptyMessage(int resId) {
        adapter.removeItem(resId);
    }

    public void showErrorMessage(int resId) {
        adapter.removeItem(resId);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
    }


    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{
                new TypeBinding<>(LordCheckBean.class, createAdapter()),
        };
    }

    /**
     * The argument keys here must match the ones read in getCheckStatus and getTerritoryId.
     */
    public static Fragment newInstance(String territoryId, int checkStatus) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        args.putInt("intentkey_check_status", checkStatus);
        Fragment fragment = new LordCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Turns pull-to-refresh on and sets a white background on top of the base view setup.
        refreshLayout.setEnabled(true);
        setBackgroundColorRes(R.color.white);
    }

    @Override
    public List fetchData(String data) {
        // Each page of reply text is parsed as a JSON array of LordCheckBean.
        return JSON.parseArray(data, LordCheckBean.class);
    }

    @Override
    protected LordCheckPresenter createPresenter() {
        // The presenter gets the same request key the list uses and this fragment as its view.
        checkPresenter = new LordCheckPresenter(getRequestKey(), this);
        return checkPresenter;
    }

    @Override
    public String getRequestKey() {
        return "recommend/store/v3/waitReview";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected boolean showRetryButton() {
        return true;
    }

}
