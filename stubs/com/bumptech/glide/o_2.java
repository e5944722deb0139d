// Stand-in (unreached): Glide's RequestManager under an obfuscated name.
package com.bumptech.glide;

public class o_2 {
    public Lifecycle q;

    // The lifecycle a request manager registers with.
    public interface Lifecycle {
        void b(o_2 listener);
    }
}
