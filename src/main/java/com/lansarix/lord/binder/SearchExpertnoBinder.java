package com.lansarix.lord.binder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ComprehensiveBean;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.databinding.ItemSearchExpertnoBinding;

public class SearchExpertnoBinder extends BindingItemBinder<ComprehensiveBean, ItemSearchExpertnoBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemSearchExpertnoBinding> holder, @NonNull ComprehensiveBean comprehensiveBean) {
        String object = comprehensiveBean.getObject();
        // The object is a JSON string that fastjson parses into an ExpertnoBean on every bind.
        // When it is empty, the binding's expertno is cleared to null.
        if (!TextUtils.isEmpty(object)) {
            ExpertnoBean expertno = JSON.parseObject(object, ExpertnoBean.class);
            holder.binding.setExpertno(expertno);
        } else {
            holder.binding.setExpertno(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_expertno;
    }
}
