// Stand-in (unreached): a file-download callback under an obfuscated name.
package j5;

import java.io.File;

public interface k_2 {
    void b(File file);
}
