/*
 * Declares the two-argument accept callback and holds shared preset instances: factories built
 * with 27, 28 and 29, and handlers in modes 0 and 1.
 */
package app.dispatch3;

import factory.ModeFactory;

public interface Action {
    public static final ModeFactory FIRST_FACTORY = new ModeFactory(27);
    public static final ModeFactory SECOND_FACTORY = new ModeFactory(28);
    public static final ModeFactory THIRD_FACTORY = new ModeFactory(29);
    public static final MultiEventHandler FIRST = new MultiEventHandler(0);
    public static final MultiEventHandler SECOND = new MultiEventHandler(1);

    void accept(Target handler, Payload payload);
}
