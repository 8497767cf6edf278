/*
 * Lists a territory's service staff and places, and lets the lord remove entries and submit the
 * set for audit. One adapter shows every ServiceMemberBean, routing type 201 rows to the place
 * binder and all others to the member binder. Each row's remove asks for confirmation, then the
 * presenter removes members by uid and places by sid. Loading runs as a chain: setMembers stores
 * the list and then asks for the submit status, which returns through updateSubmitButton and uses
 * that list to decide whether submitting is allowed. A TerritoryMemberEvent reloads the list, and
 * a removal reloads both parts and posts a TerritoryRemoveMemberEvent.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.eventbus.TerritoryMemberEvent;
import com.lansarix.common.eventbus.TerritoryRemoveMemberEvent;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.binder.ServiceMemberBinder;
import com.lansarix.lord.binder.ServicePoiBinder;
import com.lansarix.lord.databinding.ActivityTerritoryServiceMemberManageBinding;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.lord.presenter.TerritoryServiceMemberManagePresenter;

import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/territory_service_member_manage", name = "领地服务人员管理页面")
public class TerritoryServiceMemberManageActivity extends BaseDataBindingActivity<TerritoryServiceMemberManagePresenter, ActivityTerritoryServiceMemberManageBinding> {

    /**
     * Territory id from the intent; every load, removal, audit and chooser call is keyed by it.
     */
    private String territoryId;

    private PowerAdapter adapter;
    /**
     * Tile coordinates, default 0, passed on only to the place chooser.
     */
    private int tileX;
    private int tileY;

    /**
     * Last list given to setMembers; updateSubmitButton reads it to decide canSubmit.
     */
    List<ServiceMemberBean> members;
    /**
     * Status code from the last updateSubmitButton call; the button only submits while it is 0.
     */
    int approvalStatus;

    /**
     * Role code from the intent. Only 2 may submit for audit; any other value gets a toast.
     */
    private int type;

    /**
     * Starts true, so a tap before any status arrives still submits. It is recomputed on each
     * status with code 0.
     */
    boolean canSubmit = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_territory_service_member_manage;
    }

    private void initMemberList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.memberRecycler.setLayoutManager(manager);

        adapter = new PowerAdapter();
        binding.memberRecycler.setAdapter(adapter);

        ServiceMemberBinder memberBinder = new ServiceMemberBinder(this, new ServiceMemberBinder.OnMemberActionListener() {
            @Override
            public void onRemoveClick(ServiceMemberBean bean, int position) {
                String title;
                String content;


                // The class linker below sends type 201 beans to the place binder, so this branch
                // normally takes the member wording.
                if (bean.getType() == 201) {
                    title = getString(R.string.remove_poi_title);
                    content = String.format(getResources().getString(R.string.remove_poi_content), bean.getName());
                } else {
                    title = getString(R.string.remove_member_title);
                    content = String.format(getResources().getString(R.string.remove_menber_content), bean.getName());
                }

                new ConfirmDialog(TerritoryServiceMemberManageActivity.this, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Members are removed by their uid turned into a string, and the row
                        // position goes along with the request.
                        presenter.removeMember(bean.getUid() + "", territoryId, bean.getType(), position);
                    }
                }, title, content).show();
            }

            @Override
            public void onItemClick(int position, String name) {
                // Opens the member chooser for this row's slot, passing its position and current
                // name.
                NavigationUtils.toServiceMemberChoose(context, territoryId, position, name);
            }
        });
        ServicePoiBinder poiBinder = new ServicePoiBinder(this, new ServicePoiBinder.OnPoiActionListener() {
            @Override
            public void onRemoveClick(ServiceMemberBean bean, int position) {
                String title;
                String content;
                if (bean.getType() == 201) {
                    title = getString(R.string.remove_poi_title);
                    content = String.format(getResources().getString(R.string.remove_poi_content), bean.getName());
                } else {
                    title = getString(R.string.remove_member_title);
                    content = String.format(getResources().getString(R.string.remove_menber_content), bean.getName());
                }

                new ConfirmDialog(TerritoryServiceMemberManageActivity.this, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Places are removed by sid rather than uid.
                        presenter.removeMember(bean.getSid(), territoryId, bean.getType(), position);
                    }
                }, title, content).show();
            }

            @Override
            public void onItemClick(int position) {
                // The place chooser gets this territory's tile coordinates so it can load places
                // for that tile.
                NavigationUtils.toServicePoiChoose(context, position, tileX, tileY, territoryId);
            }
        });

        // One bean class maps to two binders, and the linker picks one per item by its type.
        adapter.register(ServiceMemberBean.class)
                .to(memberBinder, poiBinder)
                .withClassLinker(new ClassLinker<ServiceMemberBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<ServiceMemberBean, ?>> index(@NonNull ServiceMemberBean bean) {
                        if (bean.getType() != 201) {
                            return ServiceMemberBinder.class;
                        } else {
                            return ServicePoiBinder.class;
                        }
                    }
                });
    }

    @Override
    protected TerritoryServiceMemberManagePresenter createPresenter() {
        return new TerritoryServiceMemberManagePresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshMembers(TerritoryMemberEvent event) {
        presenter.loadMembers(territoryId);
    }

    @Override
    public void initViews() {
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        type = getIntent().getIntExtra("intentkey_type", 0);

        initMemberList();

        // Title and body text come from the "territory_manager_detail" config entry. An empty or
        // failed response leaves the layout's own text in place.
        presenter.requestDynamicText(new ConfigCallback() {
            @Override
            public void onSuccess(String json, String update) {
                if (!TextUtils.isEmpty(json)) {
                    DynamicTxtBean dynamicTxtBean = JSON.parseObject(json,DynamicTxtBean.class);
                    if (dynamicTxtBean!=null){
                        binding.contentView.setText(dynamicTxtBean.getContent());
                        binding.titleView.setText(dynamicTxtBean.getTitle());
                    }
                }
            }

            @Override
            public void onFailure(String resCode) {

            }
        },"territory_manager_detail");

        // Starts the chain: the member list comes back in setMembers, which then requests the
        // submit status.
        presenter.loadMembers(territoryId);

        binding.statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs role 2, approval status 0 and no member with status "2". With a
                // nonzero status a tap does nothing.
                if (type == 2) {
                    if (approvalStatus == 0) {
                        if (canSubmit) {
                            presenter.submitAudit(territoryId);
                        } else {
                            showToastRes(R.string.add_member_tips);
                        }
                    }
                } else {
                    showToast("只有领主可提交审核！");
                }
            }
        });
    }

    public void updateSubmitButton(String statusText, Integer statusCode) {
        this.approvalStatus = statusCode;
        binding.statusView.setText(statusText);
        // For status 0 the button's look follows canSubmit. Any other status always shows the
        // gradient background, and taps then do nothing.
        if (statusCode == 0) {
            // canSubmit turns false at the first member with status "2". An empty list leaves it
            // true. This relies on members already holding the current list.
            canSubmit = true;
            for (ServiceMemberBean seller : members) {
                if (seller.getStatus().equals("2")) {
                    canSubmit = false;
                    break;
                }
                canSubmit = true;
            }
            binding.statusView.setBackground(canSubmit ? getResources().getDrawable(R.drawable.season2_base_gradient_corner_15dp) : getResources().getDrawable(R.drawable.season2_gray_corner_15dp));
        } else {
            binding.statusView.setBackground(getResources().getDrawable(R.drawable.season2_base_gradient_corner_15dp));
        }
    }

    /**
     * The list must be stored before the status is requested, because updateSubmitButton scans
     * members when the status arrives.
     */
    public void setMembers(List<ServiceMemberBean> serviceMemberBeans) {
        this.members = serviceMemberBeans;
        adapter.setItems(serviceMemberBeans);

        presenter.loadSubmitStatus(territoryId);
    }

    /**
     * Reloads status and list and tells other screens a member left; the position is not used
     * here.
     */
    public void onMemberRemoved(int position) {
        presenter.loadSubmitStatus(territoryId);
        presenter.loadMembers(territoryId);
        EventBus.getDefault().post(new TerritoryRemoveMemberEvent());
    }

    /**
     * Only the submit status is refreshed; the member list itself is left as it is.
     */
    public void reloadMembers() {
        presenter.loadSubmitStatus(territoryId);
    }
}
