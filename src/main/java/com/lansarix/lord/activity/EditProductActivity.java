/*
 * Hosts an EditProductFragment that fills in product details, then submits them with a source type
 * and tile coordinates taken from the launching intent. A LinkProductBean from the intent is
 * passed to the fragment when it is created. Tapping release forwards those values to the
 * fragment, but only once the fragment reports that it is loaded.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LinkProductBean;
import com.lansarix.lord.databinding.ActivityEditProductBinding;
import com.lansarix.lord.fragment.EditProductFragment;

@Route(path = "/app/edit_product_info_activity", name = "完善商品信息页")
public class EditProductActivity extends BaseDataBindingActivity<BasePresenter, ActivityEditProductBinding> {
    private int sourceType;
    private int tileX;
    private int tileY;
    private EditProductFragment productFragment;
    private LinkProductBean linkProduct;
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        // Missing extras give 0 for the numbers, and linkProduct is null when its extra is absent.
        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        linkProduct = (LinkProductBean) getIntent().getSerializableExtra("intentkey_link_product_info");
        addProductFragment();

        binding.releaseText.setOnClickListener(v ->{
            // Taps made before the fragment has loaded are ignored rather than queued.
            if (productFragment != null && productFragment.isLoaded()){
                productFragment.submitProduct(sourceType, tileX, tileY);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_product;
    }

    private void addProductFragment(){
        // Only one fragment is created, and none once the activity is destroyed; it goes into
        // layout_content with 0 and 0L as its first arguments.
        if (productFragment == null && !isDestroyedCompatible()){
            productFragment = EditProductFragment.newInstance(0, 0L, linkProduct);
            replaceFragment(R.id.layout_content, productFragment);
        }
    }
}
