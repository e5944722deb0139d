// Stand-in (unreached): measurement's component that hosts its logger.
package measurement;

import base.HostedComponent;

public class MeasurementLoggerHost extends HostedComponent {
}
