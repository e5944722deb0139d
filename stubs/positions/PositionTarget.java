// Stand-in (unreached): a library type with select(int) under an invented name.
package positions;

public interface PositionTarget {
    void select(int position);
}
