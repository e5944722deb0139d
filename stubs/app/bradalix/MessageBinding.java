// Stand-in (unreached): Firebase in-app messaging's BindingWrapper (base of ModalView) under an invented name.
package app.bradalix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import displayconfig.DisplayConfig;

import java.util.HashMap;

import listeners.DismissClickListener;

import messagemodel.ButtonInfo;
import messagemodel.DisplayMessage;

public abstract class MessageBinding {
    public final DisplayConfig config;
    public final LayoutInflater inflater;
    public final DisplayMessage message;

    public MessageBinding(DisplayConfig config, LayoutInflater inflater, DisplayMessage message) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
    }

    public abstract DisplayConfig getViewConfig();

    public abstract View getBodyView();

    public abstract ImageView getImageView();

    public abstract ViewGroup getModalRoot();

    public abstract ViewTreeObserver.OnGlobalLayoutListener bindView(
            HashMap actionListeners, DismissClickListener dismissListener);

    /**
     * Empty here, whereas BindingWrapper sets the button's text and colors from the model.
     */
    public void styleButton(Button button, ButtonInfo info) {
    }

    public void applyBackgroundColor(ViewGroup view, String hexColor) {
    }
}
