// Stand-in (unreached): a function (apply).
package common;

public interface Transform {
    Object apply(Object input);
}
