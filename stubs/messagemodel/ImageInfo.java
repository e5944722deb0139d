// Stand-in (unreached): Firebase in-app messaging's ImageData model under an invented name.
package messagemodel;

public class ImageInfo {
    public String imageUrl;
}
