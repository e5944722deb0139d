/*
 * Forwards its constructor argument to the w_2 superclass and adds nothing.
 */
package app.proto;

import com.google.protobuf.w_2;
import com.google.protobuf.y_2;

public final class ProtoWrapper extends w_2 {
  public ProtoWrapper(y_2 emptyInstance) {
    super(emptyInstance);
  }
}
