// Stand-in (unreached): a result wrapper.
package pipeline;

public final class Results {
    public static Object wrap(Object source) {
        return null;
    }
}
