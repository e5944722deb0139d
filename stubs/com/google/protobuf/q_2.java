// Stand-in (unreached): protobuf-lite's ExtensionRegistryLite under an obfuscated name.
package com.google.protobuf;

public class q_2 {
}
