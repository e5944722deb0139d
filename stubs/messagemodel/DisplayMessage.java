// Stand-in (unreached): Firebase in-app messaging's InAppMessage model under an invented name.
package messagemodel;

import com.google.firebase.inappmessaging.model.MessageType;

public class DisplayMessage {
    public MessageType messageType;
}
