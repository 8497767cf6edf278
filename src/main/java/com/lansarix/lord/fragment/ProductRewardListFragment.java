/*
 * A paged list fragment that sends no parameters and registers no item binders; its request key
 * and parsed page data are both null.
 */
package com.lansarix.lord.fragment;

import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.fragment.SupportListFragment;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class ProductRewardListFragment extends SupportListFragment {
    @Override
    public String getRequestKey() {
        return null;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public List fetchData(String data) {
        return null;
    }

    @Override
    public Param[] getParams() {
        return new Param[0];
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[0];
    }

}
