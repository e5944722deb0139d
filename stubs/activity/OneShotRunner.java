// Stand-in (unreached): a library holder of one pending runnable under an invented name.
package activity;

public class OneShotRunner {
    public Runnable pending;
}
