// Stand-in (unreached): a reserved event-name set of the Facebook SDK under an invented name.
package collect;

public class NameSet {
}
