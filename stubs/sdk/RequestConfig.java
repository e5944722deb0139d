// Stand-in (unreached): Facebook SDK graph request constants under an invented name.
package sdk;

public final class RequestConfig {
    public static String label;
}
