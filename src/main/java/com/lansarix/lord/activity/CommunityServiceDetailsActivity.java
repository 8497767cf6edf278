/*
 * Shows a community's service description and its member list, with a button that opens a chat.
 * initData reads the intent extras and wires the contact button. It then asks the presenter for a
 * configured text block and fills the list from the passed-in members. The presenter request for
 * community info by territory id comes last. The list is filled from intent data alone, so it does
 * not wait on any network reply.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.binder.ServiceMemberBinder2;
import com.lansarix.lord.binder.ServiceMemberVipBinder;
import com.lansarix.lord.databinding.ActivityCommunityServiceDetailsBinding;
import com.lansarix.lord.presenter.CommunityServicePresenter;

import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

@Route(name = "社区服务5+1详情说明", path = "/app/community_service_details_activity")
public class CommunityServiceDetailsActivity extends BaseDataBindingActivity<CommunityServicePresenter, ActivityCommunityServiceDetailsBinding>{
    /**
     * Comes from the "intentkey_bean" extra and is handed to the adapter as is; nothing in this
     * class fetches or changes it.
     */
    private List<ServiceMemberBean> serviceMembers;
    private String territoryId;
    private int tileX;
    private int tileY;


    @Override
    protected CommunityServicePresenter createPresenter() {
        return new CommunityServicePresenter(this);
    }

    @Override
    public void initData() {
        // Chat target for the contact button; when this extra is absent or empty, tapping the
        // button does nothing.
        String contractId = getIntent().getStringExtra("contractID");
        serviceMembers = (List<ServiceMemberBean>) getIntent().getSerializableExtra("intentkey_bean");
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        territoryId = getIntent().getStringExtra("intentkey_territoryid");

        binding.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(contractId)) {
                    NimUIKit.startP2PSession(CommunityServiceDetailsActivity.this, contractId);
                }
            }
        });

        // Looks up the text stored under the "community_service_details" key; on failure the title
        // and content keep whatever the layout already shows.
        presenter.getDynamicText(new ConfigCallback() {
            @Override
            public void onSuccess(String data, String key) {
                // A null parse result is skipped, so a bad or empty reply never blanks the title
                // and content views.
                DynamicTxtBean bean = JSON.parseObject(data, DynamicTxtBean.class);
                if (bean != null) {
                    binding.tvTitle.setText(bean.getTitle());
                    binding.tvContent.setText(bean.getContent());
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        }, "community_service_details");

        // The list is set up before the community info request, so members appear from the intent
        // data without waiting for that reply.
        setupMemberList();
        presenter.loadCommunityInfo(territoryId);
    }

    @Override
    public void initViews() {
    }

    private void setupMemberList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        final PowerAdapter adapter = new PowerAdapter();
        binding.recyclerView.setAdapter(adapter);
        ServiceMemberBinder2 memberBinder = new ServiceMemberBinder2(context);
        ServiceMemberVipBinder vipBinder = new ServiceMemberVipBinder(context);
        // type 201 members use the VIP layout
        adapter.register(ServiceMemberBean.class).to(memberBinder, vipBinder).withClassLinker(new ClassLinker<ServiceMemberBean>() {
            @NonNull
            @Override
            public Class<? extends ItemViewBinder<ServiceMemberBean, ?>> index(@NonNull ServiceMemberBean serviceMemberBean) {
                // Any other type value, for example 5, falls through to the standard
                // ServiceMemberBinder2 layout.
                if (serviceMemberBean.getType() != 201) {
                    return ServiceMemberBinder2.class;
                }
                return ServiceMemberVipBinder.class;
            }
        });
        adapter.setItems(serviceMembers);
    }

    public void showTitle(String communityName, Integer level) {
        binding.tvCommunityName.setText(communityName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_service_details;
    }
}
