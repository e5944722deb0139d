// Stand-in (unreached): protobuf-lite's GeneratedMessageLite under an obfuscated name.
package com.google.protobuf;

public class y_2 {
}
