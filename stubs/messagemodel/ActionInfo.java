// Stand-in (unreached): Firebase in-app messaging's Action model under an invented name.
package messagemodel;

public class ActionInfo {
    public ButtonInfo button;
}
