// Stand-in (unreached): Firebase in-app messaging's A/B testing experiment updater under an invented name.
package inapp;

public class ExperimentUpdater {
    public Experiments experiments;

    /** The A/B testing client the updater activates experiments on. */
    public static class Experiments {
        public void activate(abtesting.ExperimentInfo info) throws abtesting.AbTestingException {
        }
    }
}
