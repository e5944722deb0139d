// Stand-in (unreached): a holder with a payload and a completion call.
package media;

public class ImageLoadListener {
    public Object payload;

    public void complete() {}
}
