// Stand-in (unreached): a file-download request under an obfuscated name.
package k5;

import java.io.File;

public class c_2 {
    public File f;
    public b_2 g;
    public Runnable h;
}
