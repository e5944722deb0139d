// Stand-in (unreached): a constant name set of the Facebook SDK under an invented name.
package collect;

public class ConstantSet {
}
