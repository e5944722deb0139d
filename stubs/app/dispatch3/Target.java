// Stand-in (unreached): the target type of Action.accept under an invented name.
package app.dispatch3;

public interface Target {
    void applyPrimary();

    void applySecondary();
}
