// Stand-in (unreached): a bounded regex cache under an invented name.
package compat;

import java.util.regex.Pattern;

public class PatternCache {
    public int maxSize;
    public Object entries;

    public void put(String regex, Pattern pattern) {
    }
}
