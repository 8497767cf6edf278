/*
 * Two-column grid of the expert numbers (ExpertnoBean items) of the user whose uid is passed to
 * newInstance, built on BaseListFragment and loaded without paging using a hostUid parameter.
 * fetchData parses the JSON array, and on the first page of the signed-in user's own list it
 * appends the string "new". getBinderPairs maps that string to the add-item binder and each bean
 * to ExpertNoBinder. Tapping an item opens its detail, the primary action opens the edit screen,
 * the secondary action deletes after a confirmation, and the add item calls
 * presenter.requestUnpaged. A CreatExpertsEvent refreshes the list.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.CreatExpertsEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.binder.ExpertnoAddBinder;
import com.lansarix.lord.binder.ExpertNoBinder;
import com.lansarix.lord.databinding.ItemAddExpertnoBinding;
import com.lansarix.lord.databinding.ItemPersonalExpertnoBinding;
import com.lansarix.lord.dialog.NoConditionDialog;
import com.lansarix.lord.presenter.PersonalExpertnoPresenter;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalExpertnoListFragment extends BaseListFragment {

    private String uid;
    /**
     * The object returned from createPresenter, kept with its concrete type so requestUnpaged and
     * deleteExpertNo can be called on it.
     */
    private PersonalExpertnoPresenter expertnoPresenter;
    /**
     * Kept so setDeleteMode can switch it; it stays null until getBinderPairs has run.
     */
    private ExpertNoBinder expertnoBinder;

    private ItemViewBinder createAddBinder() {
        BindingItemBinder<String, ItemAddExpertnoBinding> addExpertnoBinder = new ExpertnoAddBinder();
        addExpertnoBinder.setClickListener(new BindingItemBinder.ItemClickListener<String, ItemAddExpertnoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemAddExpertnoBinding> holder, @NonNull String s) {
                // The add item holds only the "new" string, so the click ignores its value and
                // asks the presenter for the unpaged request.
                expertnoPresenter.requestUnpaged();
            }
        });
        return addExpertnoBinder;
    }

    private ItemViewBinder createExpertnoBinder() {
        expertnoBinder = new ExpertNoBinder(new ExpertNoBinder.ExpertNoListener() {
            @Override
            public void onItemPrimaryClick(ExpertnoBean expertnoBean, int position) {
                ActivityRouter.openCreateExpertno(getActivity(), expertnoBean);
            }

            @Override
            public void onItemSecondaryClick(ExpertnoBean expertnoBean, int position) {
                // Nothing is deleted unless the user confirms in this dialog.
                DialogManager.getInstance().showConfirmDialog(getUIContext(),
                        getString(R.string.delete_expertno),
                        getString(R.string.cant_recovery),
                        getResources().getColor(R.color.black),
                        getString(R.string.click_tip_error),
                        getResources().getColor(R.color.base_green),
                        getResources().getString(R.string.confirm),
                        new DialogManager.OnConfirmListener() {
                            @Override
                            public void getConfirm(View view) {
                                // The position is passed along so removeExpertnoById can check it
                                // against the id later.
                                expertnoPresenter.deleteExpertNo(expertnoBean, position);
                            }
                        });
            }
        });
        expertnoBinder.setClickListener(new BindingItemBinder.ItemClickListener<ExpertnoBean, ItemPersonalExpertnoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemPersonalExpertnoBinding> holder, @NonNull ExpertnoBean expertnoBean) {
                ActivityRouter.openExpertnoDetail(getActivity(), expertnoBean.getExpertId());
            }
        });
        return expertnoBinder;
    }

    public static PersonalExpertnoListFragment newInstance(String uid) {
        Bundle args = new Bundle();
        PersonalExpertnoListFragment fragment = new PersonalExpertnoListFragment();
        args.putString("intentkey_uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            // Needs non-null arguments, which newInstance ensures; an empty value is read again on
            // every call.
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    public void showServiceHallDialog() {
        NoConditionDialog dialog = new NoConditionDialog(getActivity(), new NoConditionDialog.NoConditionListener() {
            @Override
            public void onConfirm() {
                ActivityRouter.openNormalWeb(getActivity(), ApiPath.URL_SERVICE_HALL_H5);
            }
        });
        dialog.show();
    }

    public void openExpertnoGuide() {
        ActivityRouter.openCreateExpertnoEmpty(getActivity());
    }

    public void setDeleteMode(boolean flag) {
        // Does nothing until both the binder and the adapter exist.
        if (expertnoBinder != null && adapter != null) {
            expertnoBinder.setSelectable(flag);
            // A full refresh, because the selectable state changes how every visible card is
            // drawn.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public List fetchData(String response) {
        List list = new ArrayList();
        // A null parse result is treated as an empty page; the list is raw because it holds beans
        // and the string "new".
        List<ExpertnoBean> expertnoBeans = JSON.parseArray(response, ExpertnoBean.class);
        if (expertnoBeans != null && expertnoBeans.size() > 0) {
            list.addAll(expertnoBeans);
        }
        // the owner sees an extra "add" item on the first page
        if (presenter.isFirstPage() && getUid() != null && getUid().equals(UserManager.selectUid())) {
            list.add("new");
        }
        return list;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so the add item takes the cell after the last bean.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreatExpertsEvent(CreatExpertsEvent event) {
        presenter.refresh();
    }

    @Override
    public Param[] getParams() {
        // The list is requested for the uid from the arguments, sent as hostUid.
        return new Param[]{new Param("hostUid", getUid())};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Items are matched to binders by class, so any String in the list is drawn as the add
        // item.
        return new TypeBinding[]{
                new TypeBinding<>(ExpertnoBean.class, createExpertnoBinder()),
                new TypeBinding<>(String.class, createAddBinder())
        };
    }

    public void removeExpertnoById(long expertid, int position) {
        // Stale or out-of-range positions are ignored, and an item is removed only if the bean at
        // that position still has the same id.
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        Object item = adapter.getItem(position);
        ExpertnoBean expertnoBean = item instanceof ExpertnoBean ? (ExpertnoBean) item : null;
        if (expertnoBean != null && expertnoBean.getExpertId() == expertid) {
            removeItem(position);
        }
    }

    @Override
    protected PersonalExpertnoPresenter createPresenter() {
        // Built with the request key and this fragment; the typed reference is kept before
        // returning it to the base.
        expertnoPresenter = new PersonalExpertnoPresenter(getRequestKey(), this, 2);
        return expertnoPresenter;
    }

    @Override
    public String getRequestKey() {
        return "expertNo/v2/expertNoListNew";
    }

    @Override
    public boolean isPaged() {
        // Not paged, so the full list comes back in one request.
        return false;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_expertno;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

}
