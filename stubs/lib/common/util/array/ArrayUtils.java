// Stand-in for the lib.common ArrayUtils helper (outside library, source not in the tree).
package lib.common.util.array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static <T> List<T> toList(T[] array) {
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
