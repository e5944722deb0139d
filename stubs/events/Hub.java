// Stand-in (unreached): an event hub a listener attaches to, under an invented name.
package events;

public class Hub {
}
