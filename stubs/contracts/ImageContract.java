// Stand-in: ActivityResultContracts.StartActivityForResult under another name (same as ImagePickContract).
package contracts;

public class ImageContract extends ImagePickContract {
    public final Object owner;

    public ImageContract(int code, Object owner) {
        super(code);
        this.owner = owner;
    }
}
