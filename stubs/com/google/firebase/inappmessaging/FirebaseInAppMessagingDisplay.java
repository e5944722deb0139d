// Stand-in (unreached): Firebase in-app messaging's FirebaseInAppMessagingDisplay (not served).
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(sa.h_2 message, ea.t_2 callbacks);
}
