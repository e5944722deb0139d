package app.di;

/**
 * A provider whose result can be cached by {@link DoubleCheck}.
 */
public interface ScopedProvider extends pe.a_2 {}
