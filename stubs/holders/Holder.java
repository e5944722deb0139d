// Stand-in (unreached): a value holder of the measurement SDK under an invented name.
package holders;

public class Holder {
    public Object value;
}
