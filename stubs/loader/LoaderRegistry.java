// Stand-in (unreached): Glide's MultiModelLoaderFactory.
package loader;

public class LoaderRegistry {
    public DataLoader build(Class modelClass, Class dataClass) {
        return null;
    }
}
