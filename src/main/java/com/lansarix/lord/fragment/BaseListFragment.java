/*
 * Base for list fragments here, fixing the shared list fragment's binding type to
 * BindingRecyclerviewBinding.
 */
package com.lansarix.lord.fragment;

import com.lansarix.common.databinding.BindingRecyclerviewBinding;
import com.lansarix.common.fragment.SupportListFragment;

public abstract class BaseListFragment extends SupportListFragment<BindingRecyclerviewBinding> {
}
