package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.lord.databinding.ItemWorkStationBinding;

/**
 * A work station the user is a member of (or may join). In select mode the role button selects
 * the station; otherwise it toggles joining, and enters a joined (status 1) station or applies to
 * another. The background opens the station home and a long press on the name reports a long
 * click. Each screen overrides only the callbacks it needs.
 */
public class WorkStationBinder extends ItemBinder<WorkStationInfo, ItemWorkStationBinding> {

    private final boolean selectMode;
    private final MemberWorkStationListener listener;

    public WorkStationBinder(boolean selectMode, MemberWorkStationListener listener) {
        this.selectMode = selectMode;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemWorkStationBinding> holder, @NonNull WorkStationInfo info) {
        ItemWorkStationBinding binding = holder.getBinding();
        binding.setWorkStation(info);
        binding.setHidden(selectMode);
        binding.roleView.setOnClickListener(v -> {
            if (listener == null) return;
            int position = holder.getLayoutPosition();
            if (selectMode) {
                listener.onSelect(info, position);
                return;
            }
            listener.onJoinStateClick(info, position);
            if (info.getStatus() == 1) {
                listener.onEnterClick(info, position);
            } else {
                listener.onApplyClick(info, position);
            }
        });
        binding.backgroundImage.setOnClickListener(v -> {
            if (listener != null) listener.onHomeClick(info, holder.getLayoutPosition());
        });
        binding.nameView.setOnLongClickListener(v -> {
            if (listener != null) listener.onLongClick(info, holder.getLayoutPosition());
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_station;
    }

    public interface MemberWorkStationListener {
        default void onSelect(WorkStationInfo info, int position) {
        }

        default void onLongClick(WorkStationInfo info, int position) {
        }

        default void onJoinStateClick(WorkStationInfo info, int position) {
        }

        default void onHomeClick(WorkStationInfo info, int position) {
        }

        default void onApplyClick(WorkStationInfo info, int position) {
        }

        default void onEnterClick(WorkStationInfo info, int position) {
        }
    }
}
