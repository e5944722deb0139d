// Stand-in (unreached): Firebase installations' id fetch.
package installations;

public class InstallationFetcher {
    public Object fetch() {
        return null;
    }
}
