/*
 * Shows a paged list of help entries for one category, provide or apply, chosen by an integer type
 * argument. The server object's "aid_basic_infos" array is parsed into HelpBean rows, which are
 * drawn on a white shadowed background with 1dp dividers. Tapping a provide or apply entry opens
 * its detail URL in a web screen.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.ProvideBinder;
import com.lansarix.lord.bean.response.HelpBean;
import com.lansarix.lord.databinding.ItemProvideBinding;
import com.lansarix.lord.presenter.HelpListRequest;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class HelpListFragment extends BaseListFragment {

    HelpListRequest helpListRequest;

    public static HelpListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        HelpListFragment fragment = new HelpListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        setTransparentBackground();
        binding.recyclerView.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_white_shadow));
    }

    @Override
    public List fetchData(String result) {
        // Expects a JSON object whose "aid_basic_infos" field holds the array of rows.
        JSONObject json = JSON.parseObject(result);
        return JSON.parseArray(json.getString("aid_basic_infos"), HelpBean.class);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{new Param("category",getCategory())};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(getAppContext(),ScreenUtils2.dp2px(getAppContext(),1.0F),R.drawable.divider_list_grey_left_16dp_right_16dp);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{new TypeBinding<>(HelpBean.class,createHelpBinder())};
    }

    private ProvideBinder createHelpBinder() {
        ProvideBinder binder = new ProvideBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<HelpBean,ItemProvideBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemProvideBinding> holder, @NonNull HelpBean data) {
                // Both known categories open the detail URL; an entry with any other category does
                // nothing on tap.
                if ("provide".equals(data.getCategory())) {
                    ActivityRouter.openMainRadarWeb(getActivity(),data.getDetail_url());
                }else if ("apply".equals(data.getCategory())){
                    ActivityRouter.openMainRadarWeb(getActivity(),data.getDetail_url());
                }
            }
        });
        return binder;
    }

    @Override
    protected HelpListRequest createPresenter() {
        return helpListRequest = new HelpListRequest(getRequestKey(),this,1);
    }

    /**
     * Type 0 maps to "provide" and 1 to "apply". Any other value, or no arguments, sends an empty
     * category.
     */
    private String getCategory() {
        if (getArguments() != null) {
            int type = getArguments().getInt("type");
            if (type == 0){//供
                return "provide";
            }else if (type == 1){//需
                return "apply";
            }
        }
        return "";
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/aid/listUserAids";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
