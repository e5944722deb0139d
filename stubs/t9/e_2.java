// Stand-in (unreached): Firebase components' ComponentFactory under an obfuscated name.
package t9;

import a3.a_2;

public interface e_2 {
    Object e(a_2 container);
}
