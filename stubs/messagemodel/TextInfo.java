// Stand-in (unreached): Firebase in-app messaging's Text model under an invented name.
package messagemodel;

public class TextInfo {
    public String text;
    public String hexColor;
}
