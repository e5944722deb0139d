// Stand-in (unreached): AndroidX ContentInfoCompat platform wrapper under an invented name.
package platform;

public class ContentInfoHolder {
    public ContentInfoHolder(Object info) {
    }
}
