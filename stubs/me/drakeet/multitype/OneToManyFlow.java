// Stand-in for MultiType 3.3.0 (me.drakeet.multitype): the served artifact is built on android.support RecyclerView.
package me.drakeet.multitype;

import androidx.annotation.NonNull;

public interface OneToManyFlow<T> {
    @SuppressWarnings("unchecked")
    @NonNull OneToManyEndpoint<T> to(@NonNull ItemViewBinder<T, ?>... binders);
}
