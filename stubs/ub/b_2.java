// Stand-in: ChipNavigationBar's OnItemSelectedListener under its obfuscated name (g = onItemSelected).
package ub;

public interface b_2 {
    void g(int id);
}
