// Stand-in (unreached): Firebase in-app messaging's ModalMessage model under an invented name.
package messagemodel;

public class ModalContent extends DisplayMessage {
    public ImageInfo image;
    public TextInfo body;
    public TextInfo title;
    public ActionInfo action;
    public String backgroundHexColor;
}
