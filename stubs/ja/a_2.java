// Stand-in (unreached): a Firebase in-app messaging display binding wrapper subclass under an obfuscated name.
package ja;

public class a_2 extends c_2 {
}
