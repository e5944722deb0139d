// Stand-in: Facebook's AppEvent under an invented name; only dead code uses it.
package events;

public final class Event {
}
