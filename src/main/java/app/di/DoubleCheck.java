package app.di;

/**
 * A provider that calls its delegate once and caches the result, using double-checked locking.
 */
public final class DoubleCheck implements pe.a_2 {
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedProvider delegate;
  public volatile Object value;

  @Override
  public final Object get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object currentValue = value;

          // The delegate may have called get() on this provider again while producing its
          // result, so check whether the value was initialized reentrantly.
          if (currentValue != UNINITIALIZED && currentValue != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          value = result;
          // The delegate is not needed any more, so let it be garbage collected.
          delegate = null;
        }
      }
    }

    return result;
  }

  /**
   * Returns a {@link pe.a_2} that caches the value from the given delegate provider.
   *
   * <p>If {@code delegate} is already a {@link DoubleCheck}, it is returned as is.
   *
   * @param delegate The provider whose result is made scoped
   */
  public static pe.a_2 of(ScopedProvider delegate) {
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    DoubleCheck doubleCheck = new DoubleCheck();
    doubleCheck.value = UNINITIALIZED;
    doubleCheck.delegate = delegate;
    return doubleCheck;
  }
}
