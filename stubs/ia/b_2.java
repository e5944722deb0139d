// Stand-in (unreached): Firebase in-app messaging display's display-metrics provider under an obfuscated name.
package ia;

public class b_2 {
    public Object get() {
        return null;
    }
}
