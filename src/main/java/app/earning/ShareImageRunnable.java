/*
 * Captures the container as it looks now, with the buttons hidden by ImageToggleClickListener,
 * which posts this runnable. It then shows the buttons again and hides the logo. The picture is
 * saved as PNG in the app cache and offered to other apps through a FileProvider content URI and a
 * share chooser.
 */
package app.earning;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareImageRunnable implements Runnable {
    public final View view;
    public final LinearLayout container;
    public final TextView shareButton;
    public final ImageView copyIdButton;
    public final ImageView copyBonusButton;
    public final ImageView logo;

    public ShareImageRunnable(LinearLayout container, TextView shareButton, ImageView copyIdButton, ImageView copyBonusButton, ImageView logo, View view) {
        this.container = container;
        this.shareButton = shareButton;
        this.copyIdButton = copyIdButton;
        this.copyBonusButton = copyBonusButton;
        this.logo = logo;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        View container = this.container;
        // The bitmap matches the container's current size. A width or height of 0 makes
        // createBitmap throw, and the IOException catch does not handle that.
        Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        // Visibility is restored right after drawing, before any file work, so it comes back even
        // when saving fails.
        shareButton.setVisibility(View.VISIBLE);
        copyIdButton.setVisibility(View.VISIBLE);
        copyBonusButton.setVisibility(View.VISIBLE);
        logo.setVisibility(View.GONE);

        try {
            File cacheDir = new File(view.getContext().getCacheDir(), "images");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // The same file name is reused, so each share overwrites the previous image.
            File file = new File(cacheDir, "shared_image.png");
            // The stream is closed even when writing fails.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }

            // The authority must match a provider declared for the app, and the file must lie
            // under one of its configured paths. Otherwise getUriForFile throws.
            Uri imageUri = FileProvider.getUriForFile(view.getContext(), "com.technetia.technetia.fileprovider", file);
            if (imageUri != null) {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(imageUri, view.getContext().getContentResolver().getType(imageUri));
                shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                view.getContext().startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        } catch (IOException e) {
            Toast.makeText(view.getContext(), "Error sharing image", Toast.LENGTH_SHORT).show();
        }
    }
}
