// Stand-in (unreached): Firebase in-app messaging display's FiamAnimator under an obfuscated name.
package ia;

public class d_2 {
}
