// Stand-in (unreached): Firebase in-app messaging display's InAppMessageLayoutConfig under an obfuscated name.
package ia;

public class l_2 {
    public Float a;
    public Float b;
    public Integer c;
    public Integer d;
    public Integer e;
    public Integer f;
    public Integer g;
    public Integer h;
    public Boolean i;
    public Boolean j;
    public Boolean k;
}
