// Stand-in (unreached): a mode-coded factory.
package factory;

public class ModeFactory {
    public ModeFactory(int mode) {}
}
