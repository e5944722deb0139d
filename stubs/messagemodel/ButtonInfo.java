// Stand-in (unreached): Firebase in-app messaging's Button model under an invented name.
package messagemodel;

public class ButtonInfo {
    public TextInfo text;
}
