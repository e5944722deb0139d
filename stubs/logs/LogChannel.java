// Stand-in (unreached): measurement's log channel (one per level).
package logs;

public class LogChannel {
    public void log(String message) {}

    public void log(String message, Object first) {}

    public void log(String message, Object first, Object second) {}

    public void log(String message, Object first, Object second, Object third) {}
}
