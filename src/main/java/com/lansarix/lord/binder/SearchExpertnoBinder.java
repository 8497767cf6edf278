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
        // When it is empty, setExpertno is not called and the binding keeps its previous value.
        if (!TextUtils.isEmpty(object)) {
            ExpertnoBean expertno = JSON.parseObject(object, ExpertnoBean.class);
            holder.binding.setExpertno(expertno);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_expertno;
    }
}
