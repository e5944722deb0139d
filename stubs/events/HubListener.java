// Stand-in (unreached): a listener attached to an event hub, under an invented name.
package events;

public interface HubListener {
    void attach(Hub hub);
}
