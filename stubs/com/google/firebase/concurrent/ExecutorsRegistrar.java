// Stand-in (unreached): Firebase's executors registrar.
package com.google.firebase.concurrent;

import registry.LazyValue;

public final class ExecutorsRegistrar {
    public static LazyValue a;
    public static LazyValue b;
    public static LazyValue c;
}
