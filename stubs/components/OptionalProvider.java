// Stand-in (unreached): Firebase components' OptionalProvider.
package components;

import inject.ProviderHandler;

public class OptionalProvider {
    public static Object EMPTY;

    public Object delegate;
    public ProviderHandler handler;
}
