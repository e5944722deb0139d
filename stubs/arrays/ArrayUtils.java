// Stand-in (unreached): an array-contains helper.
package arrays;

public final class ArrayUtils {
    public static boolean contains(Object array, Object value) {
        return false;
    }
}
