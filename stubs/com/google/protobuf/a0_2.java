// Stand-in (unreached): protobuf-lite's Internal.ProtobufList under an obfuscated name.
package com.google.protobuf;

public interface a0_2 extends java.util.List {
}
