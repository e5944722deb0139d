// Stand-in (unreached): Firebase in-app messaging's InAppMessageLayoutConfig under an invented name.
package displayconfig;

public class DisplayConfig {
    /**
     * Always 0, where the real layout config returns its configured maximum.
     */
    public int maxImageHeight() {
        return 0;
    }

    public int maxImageWidth() {
        return 0;
    }
}
