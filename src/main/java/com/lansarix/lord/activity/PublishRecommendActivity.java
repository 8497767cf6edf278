/*
 * Shows a single RecommendStoreFragment in R.id.layout_fragment and passes it everything it needs
 * from the intent. initViews reads the extras first, then adds the fragment, because the
 * fragment's factory takes those values.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MyShopBean;
import com.lansarix.lord.databinding.ActivityPublishRecommendBinding;
import com.lansarix.lord.fragment.RecommendStoreFragment;

@Route(path = "/app/publish_recommend_activity", name = "推荐店铺")
public class PublishRecommendActivity extends BaseDataBindingActivity<BasePresenter, ActivityPublishRecommendBinding> {

    private int fromType;
    private int tileX;
    private int tileY;
    private String territoryId;
    private String storeId; // 店铺ID
    private MyShopBean shopInfo;
    private String shopName;
    private RecommendStoreFragment storeFragment;

    /**
     * Missing int extras default to 0; missing string or serializable extras come back null and
     * are handed to the fragment as null.
     */
    private void readIntentExtras() {
        fromType = getIntent().getIntExtra("intentkey_from", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        storeId = getIntent().getStringExtra("intentkey_storeId");
        shopInfo = (MyShopBean) getIntent().getSerializableExtra("intentkey_shopinfo");
        shopName = getIntent().getStringExtra("intentkey_shopname");
    }

    private void addStoreFragment() {
        // The null check makes repeated calls keep the existing fragment instead of replacing it.
        if (storeFragment == null) {
            storeFragment = RecommendStoreFragment.newInstance(territoryId, fromType, tileX, tileY, storeId, shopName, shopInfo);
            replaceFragment(R.id.layout_fragment, storeFragment);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_recommend;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void initViews() {
        readIntentExtras();
        addStoreFragment();
    }
}
