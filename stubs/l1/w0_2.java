// Stand-in (unreached): AndroidX fragment SpecialEffectsController.Operation under an obfuscated name.
package l1;

public class w0_2 {
}
