// Stand-in (unreached): a sheet with close() under an invented name.
package sheets;

public interface SheetController {
    void close();
}
