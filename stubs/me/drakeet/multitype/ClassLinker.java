// Stand-in for MultiType 3.3.0 (me.drakeet.multitype): the served artifact is built on android.support RecyclerView.
package me.drakeet.multitype;

import androidx.annotation.NonNull;

public interface ClassLinker<T> {
    @NonNull Class<? extends ItemViewBinder<T, ?>> index(@NonNull T t);
}
