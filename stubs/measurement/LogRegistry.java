// Stand-in (unreached): measurement's log channels by level.
package measurement;

import logs.LogChannel;

public class LogRegistry {
    public LogChannel verbose;
    public LogChannel debug;
    public LogChannel info;
    public LogChannel warning;
    public LogChannel flaggedWarning;
    public LogChannel warningFromService;
    public LogChannel error;
    public LogChannel flaggedError;
    public LogChannel errorFromService;
}
