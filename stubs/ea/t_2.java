// Stand-in (unreached): Firebase in-app messaging's FirebaseInAppMessagingDisplayCallbacks under an obfuscated name.
package ea;

public class t_2 {
}
