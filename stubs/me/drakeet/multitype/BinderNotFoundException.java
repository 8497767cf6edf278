// Stand-in for MultiType 3.3.0 (me.drakeet.multitype): the served artifact is built on android.support RecyclerView.
package me.drakeet.multitype;

public class BinderNotFoundException extends RuntimeException {
    public BinderNotFoundException(Class<?> clazz) {
        super("Do you have registered the binder for " + clazz.getName() + ".class in the adapter/pool?");
    }
}
