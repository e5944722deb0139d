// Stand-in (unreached): measurement's consent status.
package measurement;

public enum ConsentStatus {
    UNINITIALIZED
}
