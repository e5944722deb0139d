// Stand-in (unreached): a relay of a source's result to a receiver.
package pipeline;

import androidx.core.util.Consumer;

public class ResultRelay {
    public Consumer receiver;
    public Object source;
}
