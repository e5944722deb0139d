// Stand-in (unreached): an int-coded library runnable (String, int) under an obfuscated name.
package app.dispatch2;

public class e_2 implements Runnable {
    public e_2(String key, int kind) {
    }

    @Override
    public void run() {
    }
}
