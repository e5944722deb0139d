// Stand-in (unreached): Firebase in-app messaging's MessageType (not served).
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    MODAL
}
