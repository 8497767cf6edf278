// Stand-in for MultiType 3.3.0 (me.drakeet.multitype): the served artifact is built on android.support RecyclerView.
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private @NonNull List<?> items;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewBinder<?, ?>> binders = new ArrayList<>();
    private final List<Linker<?>> linkers = new ArrayList<>();

    public MultiTypeAdapter() {
        this(Collections.emptyList());
    }

    public MultiTypeAdapter(@NonNull List<?> items) {
        this.items = items;
    }

    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        for (int i = classes.size() - 1; i >= 0; i--) {
            if (classes.get(i).equals(clazz)) {
                classes.remove(i);
                binders.remove(i);
                linkers.remove(i);
            }
        }
        add(clazz, binder, new Linker<T>() {
            @Override
            public int index(@NonNull T t) {
                return 0;
            }
        });
    }

    private void add(Class<?> clazz, ItemViewBinder<?, ?> binder, Linker<?> linker) {
        classes.add(clazz);
        binders.add(binder);
        linkers.add(linker);
        binder.adapter = this;
    }

    @SuppressWarnings("unchecked")
    public @NonNull <T> OneToManyFlow<T> register(@NonNull final Class<? extends T> clazz) {
        // Registering a class here adds its binders without first removing any binders already
        // registered for that class. MultiType's register(Class) does remove them first, the same
        // way the two-argument register above does.
        return new OneToManyFlow<T>() {
            @Override
            public @NonNull OneToManyEndpoint<T> to(@NonNull final ItemViewBinder<T, ?>... group) {
                return new OneToManyEndpoint<T>() {
                    @Override
                    public void withLinker(@NonNull Linker<T> linker) {
                        for (ItemViewBinder<T, ?> binder : group) add(clazz, binder, linker);
                    }

                    @Override
                    public void withClassLinker(@NonNull final ClassLinker<T> classLinker) {
                        withLinker(new Linker<T>() {
                            @Override
                            public int index(@NonNull T t) {
                                Class<?> binderClass = classLinker.index(t);
                                for (int i = 0; i < group.length; i++) {
                                    if (group[i].getClass().equals(binderClass)) return i;
                                }
                                throw new IndexOutOfBoundsException(binderClass.getName() + " is out of your registered binders'(" + java.util.Arrays.toString(group) + ") bounds.");
                            }
                        });
                    }
                };
            }
        };
    }

    public void setItems(@NonNull List<?> items) {
        this.items = items;
    }

    public @NonNull List<?> getItems() {
        return items;
    }

    int indexInTypesOf(@NonNull Object item) {
        int index = classes.indexOf(item.getClass());
        if (index == -1) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).isAssignableFrom(item.getClass())) {
                    index = i;
                    break;
                }
            }
        }
        if (index == -1) throw new BinderNotFoundException(item.getClass());
        @SuppressWarnings("unchecked") Linker<Object> linker = (Linker<Object>) linkers.get(index);
        return index + linker.index(item);
    }

    @Override
    public final int getItemViewType(int position) {
        return indexInTypesOf(items.get(position));
    }

    @Override
    public final @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int indexViewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return binders.get(indexViewType).onCreateViewHolder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        ItemViewBinder binder = binders.get(holder.getItemViewType());
        binder.onBindViewHolder(holder, items.get(position), payloads);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final long getItemId(int position) {
        ItemViewBinder binder = binders.get(getItemViewType(position));
        return binder.getItemId(items.get(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((ItemViewBinder) binders.get(holder.getItemViewType())).onViewRecycled(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return ((ItemViewBinder) binders.get(holder.getItemViewType())).onFailedToRecycleView(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((ItemViewBinder) binders.get(holder.getItemViewType())).onViewAttachedToWindow(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((ItemViewBinder) binders.get(holder.getItemViewType())).onViewDetachedFromWindow(holder);
    }
}
