// Stand-in (unreached): Glide's ModelLoader.
package loader;

public interface DataLoader {
}
