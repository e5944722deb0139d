// Stand-in (unreached): a Firebase in-app messaging fallback function under an obfuscated name.
package app.dispatch2;

public class m_2 {
    public m_2(int kind, de.e_2 value) {
    }
}
