// Stand-in (unreached): protobuf-lite's GeneratedMessageLite.Builder under an obfuscated name.
package com.google.protobuf;

public class w_2 {
    public final Object o;
    public Object p;

    public w_2(y_2 defaultInstance) {
        // Unlike protobuf, p starts as the default instance itself.
        this.o = defaultInstance;
        this.p = defaultInstance;
    }

    public void c() {
    }

    public Object a() {
        return p;
    }

    public static void d(Object target, Object source) {
    }
}
