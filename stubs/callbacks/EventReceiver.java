// Stand-in (unreached): the analytics connector's event receiver.
package callbacks;

public interface EventReceiver {
    void receive(String event);
}
