// Stand-in (unreached): Firebase A/B Testing's AbtException.
package abtesting;

/**
 * Unchecked here, while Firebase's AbtException extends the checked Exception.
 */
public class AbTestingException extends RuntimeException {
    public AbTestingException(String message) {
        super(message);
    }
}
