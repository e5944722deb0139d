/*
 * Binds a modal in-app message to the views of the modal layout. bindView inflates the layout and
 * stores each child view in a field. For messages of type MODAL only, it also sets the image
 * visibility, title, body, action button, image size limits, dismiss handling and background from
 * the ModalContent. The getters return those fields, so they return null until bindView has run.
 * bindView returns the layoutListener field on both paths.
 */
package app.bradalix;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.lanlenix.smm_work.R;

import displayconfig.DisplayConfig;

import java.util.HashMap;

import listeners.DismissClickListener;

import messagemodel.ActionInfo;
import messagemodel.ButtonInfo;
import messagemodel.DisplayMessage;
import messagemodel.ImageInfo;
import messagemodel.ModalContent;
import messagemodel.TextInfo;

public final class ModalView extends MessageBinding {

    /**
     * Set only in the MODAL branch of bindView, from the same object as the inherited message
     * field.
     */
    public ModalContent modalMessage;
    public LayoutListener layoutListener;
    public TextView messageBody;
    public TextView messageTitle;
    public ScrollView bodyScroll;
    public ImageView imageView;
    public FiamRelativeLayout modalRoot;
    public Button actionButton;
    public View collapseButton;
    public ViewGroup contentRoot;

    @Override
    public final DisplayConfig getViewConfig() {
        return this.config;
    }

    @Override
    public final View getBodyView() {
        return this.contentRoot;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getModalRoot() {
        return this.modalRoot;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener bindView(
            HashMap actionListeners, DismissClickListener dismissListener) {
        // Inflated with a null parent, so the view is not attached anywhere and the inflater does
        // not apply the layout root's own layout parameters.
        View root = this.inflater.inflate(R.layout.modal, (ViewGroup) null);
        bodyScroll = (ScrollView) root.findViewById(R.id.body_scroll);
        actionButton = (Button) root.findViewById(R.id.button);
        collapseButton = root.findViewById(R.id.collapse_button);
        imageView = (ImageView) root.findViewById(R.id.image_view);
        messageBody = (TextView) root.findViewById(R.id.message_body);
        messageTitle = (TextView) root.findViewById(R.id.message_title);
        modalRoot = (FiamRelativeLayout) root.findViewById(R.id.modal_root);
        contentRoot = (ViewGroup) root.findViewById(R.id.modal_content_root);

        DisplayMessage message = this.message;

        // Any other message type returns early: the view fields are filled, but no content,
        // listeners or visibility are set.
        if (!message.messageType.equals(MessageType.MODAL)) {
            return layoutListener;
        } else {
            ModalContent modal = (ModalContent) message;
            this.modalMessage = modal;
            ImageInfo imageData = modalMessage.image;
            TextInfo body = modalMessage.body;
            TextInfo title = modalMessage.title;

            // Image visibility
            if (imageData != null && !TextUtils.isEmpty(imageData.imageUrl)) {
                // The image view is shown only when a non-empty URL exists; nothing in this method
                // loads an image into it.
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

            // Title
            if (title != null) {
                // With a null title object the title view keeps its inflated visibility; a colour
                // is applied only when hexColor is non-empty, and Color.parseColor throws
                // IllegalArgumentException on a format it does not recognise.
                String titleText = title.text;
                String titleColor = title.hexColor;
                if (!TextUtils.isEmpty(titleText)) {
                    messageTitle.setVisibility(View.VISIBLE);
                    messageTitle.setText(titleText);
                } else {
                    messageTitle.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(titleColor)) {
                    messageTitle.setTextColor(Color.parseColor(titleColor));
                }
            }

            // Body
            String bodyText;
            // The assignment inside the condition runs only when body is non-null; the scroll
            // container and the text are hidden together when there is no body text.
            if (body != null && !TextUtils.isEmpty(bodyText = body.text)) {
                bodyScroll.setVisibility(View.VISIBLE);
                messageBody.setVisibility(View.VISIBLE);
                messageBody.setTextColor(Color.parseColor(body.hexColor));
                messageBody.setText(bodyText);
            } else {
                bodyScroll.setVisibility(View.GONE);
                messageBody.setVisibility(View.GONE);
            }

            // Action Button
            ActionInfo action = modalMessage.action;
            if (action != null) {
                ButtonInfo actionBtn = action.button;
                // The button is shown only when its label text is non-empty; a null action or a
                // null button hides it.
                if (actionBtn != null && !TextUtils.isEmpty(actionBtn.text.text)) {
                    styleButton(this.actionButton, actionBtn);
                    Button actionButton = this.actionButton;
                    // Listeners are keyed by the ActionInfo object itself; a key with no entry
                    // yields null, leaving the button without a click listener.
                    View.OnClickListener clickListener =
                            (View.OnClickListener) actionListeners.get(this.modalMessage.action);
                    if (actionButton != null) {
                        actionButton.setOnClickListener(clickListener);
                    }

                    this.actionButton.setVisibility(View.VISIBLE);
                } else {
                    this.actionButton.setVisibility(View.GONE);
                }
            } else {
                this.actionButton.setVisibility(View.GONE);
            }
            // The size caps come from the display config and are applied whether or not the image
            // is visible.
            imageView.setMaxHeight(config.maxImageHeight());
            imageView.setMaxWidth(config.maxImageWidth());
            // The same dismiss listener serves the collapse button and the root layout's own
            // dismiss handling.
            collapseButton.setOnClickListener(dismissListener);
            modalRoot.setDismissListener(dismissListener);
            applyBackgroundColor(this.contentRoot, modalMessage.backgroundHexColor);
            return layoutListener;
        }
    }
    public ModalView(DisplayConfig viewConfig, LayoutInflater inflater, DisplayMessage message) {
        super(viewConfig, inflater, message);
    }
}
