// Stand-in (unreached): a sheet listener type under an invented name.
package sheet;

public interface SheetListener {
}
