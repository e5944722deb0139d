/*
 * Routes clicks from many unrelated views through one listener class. The constructor fixes an
 * integer kind and a target object, and onClick casts the target to the type that kind expects and
 * runs that handler. Kinds 0 to 2 drive a settings popup and a controls layout, several kinds
 * finish an activity or cancel or close a dialog or sheet, 8 and 10 check form input and send
 * encoded JSON requests through Volley, and 15 onward act on text field end icons. A kind paired
 * with a target of the wrong type fails with a ClassCastException on the first click.
 */
package app.dispatch;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.Earning.DateWiseIncomeActivity;
import com.lanlenix.smm_work.Fragment.ComingSoon.ComingSoonActivity;
import com.lanlenix.smm_work.Fragment.LegalPolicyActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Splash.Firebase.NotificationActivity;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.ForgotPasswordActivity;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.OtpVerificationActivity;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.ResetPasswordActivity;
import com.lanlenix.smm_work.User.ProfileTransaction.ProfileActivity;

import api.ApiCrypto;
import api.ApiUrls;
import callbacks.ResponseCallback;
import chipmenu.ChipItemHandler;
import compat.ErrorCallback;
import dialogs.CancelableDialog;
import logging.ErrorLogger;
import fieldicons.ClearTextAction;
import fieldicons.EndIconAction;
import fieldicons.PasswordToggleAction;
import reset.ResetPasswordCallback;
import sheets.SheetController;

import org.json.JSONObject;

/**
 * Pairs a handler number with the object it acts on; both fields are final, so one instance always
 * runs the same branch.
 */
public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;

   /**
    * Nothing ties kind to the target's type, and any kind outside 0 to 16 reaches the default
    * branch, which expects a PasswordToggleAction.
    */
   public ClickDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // kind selects which of the merged click handlers runs
      switch (kind) {
         case 0: {
            SettingsPopup popup = (SettingsPopup) target;
            // Passes the negation of the current expanded flag, so each click flips the popup
            // between expanded and collapsed.
            popup.setExpanded(!popup.expanded);
            return;
         }
         case 1: {
            SettingsEntryViewHolder holder = (SettingsEntryViewHolder) target;
            SettingsPopup popup = holder.owner;
            RecyclerView.Adapter bindingAdapter = holder.s;
            // Position stays -1 unless s is non-null, r is non-null and has an adapter, the item
            // view has an adapter position, and that adapter is the same object as s; if any check
            // fails, the dismiss branch below runs.
            int position = -1;
            if (bindingAdapter != null) {
                RecyclerView recyclerView = holder.r;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        int adapterPosition = holder.r.getChildAdapterPosition(holder.itemView);
                        if (adapterPosition != -1 && holder.s == adapter) {
                            position = adapterPosition;
                        }
                    }
                }
            }
            View anchor = popup.anchorView;
            // Row 0 opens the options list and row 1 the sub-settings list, both anchored on the
            // popup's anchor view; any other row, including -1, closes the popup window.
            if (position == 0) {
                OptionsAdapter optionsAdapter = popup.optionsAdapter;
                // Calling getClass() makes a null anchor fail here with a NullPointerException
                // before showMenu is reached.
                anchor.getClass();
                popup.showMenu(optionsAdapter, anchor);
                return;
            } else if (position == 1) {
                SettingsListAdapter subSettingsAdapter = popup.subSettingsAdapter;
                anchor.getClass();
                popup.showMenu(subSettingsAdapter, anchor);
                return;
            } else {
                popup.popupWindow.dismiss();
                return;
            }
         }
         case 2: {
            ControlsLayout controlsLayout = (ControlsLayout) target;
            // hide() runs for every click in this kind; then the animator matching the clicked
            // view's id starts, and a view with neither id only gets the hide.
            controlsLayout.hide();
            if (view.getId() == R.id.exo_overflow_show) {
                controlsLayout.overflowShowAnimator.start();
            } else if (view.getId() == R.id.exo_overflow_hide) {
                controlsLayout.overflowHideAnimator.start();
            }
            return;
         }
         case 3:
            ((DateWiseIncomeActivity) target).finish();
            return;
         case 4:
            ((com.google.android.material.datepicker.o_2) target).T();
            throw null;
         case 5:
            ((LegalPolicyActivity) target).finish();
            return;
         case 6:
            ((ComingSoonActivity) target).finish();
            return;
         case 7:
            ((NotificationActivity) target).finish();
            return;
         case 8: {
            ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
            // For example, an empty field shows the first toast, "abc" fails the email pattern and
            // shows the second, and only a matching address reaches the request.
            String email = forgotPasswordActivity.emailInput.getText().toString();
            if (email.isEmpty()) {
                Toast.makeText(forgotPasswordActivity, "Enter Email Address.", Toast.LENGTH_SHORT).show();
                return;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(forgotPasswordActivity, "Enter a valid email address.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The loading spinner is shown, and the send button is gone from view
                // while the request is pending.
                forgotPasswordActivity.loadingAnimation.setVisibility(View.VISIBLE);
                forgotPasswordActivity.sendCodeButton.setVisibility(View.GONE);
                // A new Volley queue is created on each valid click rather than reused.
                RequestQueue queue = Volley.newRequestQueue(forgotPasswordActivity);
                String url = ApiUrls.resolve(ApiUrls.FORGOT_PASSWORD);
                JSONObject body = new JSONObject();
                // Both fields are encoded before sending. If encoding throws, the error is
                // reported, nothing is queued, and the spinner and the button are restored.
                try {
                    body.put("email", ApiCrypto.encrypt(email));
                    body.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
                } catch (Exception exception) {
                    ErrorLogger.logException(exception);
                    forgotPasswordActivity.loadingAnimation.setVisibility(View.GONE);
                    forgotPasswordActivity.sendCodeButton.setVisibility(View.VISIBLE);
                    return;
                }
                // Success goes to ResponseCallback kind 6, which carries the activity and the
                // typed email, and failure goes to ErrorCallback kind 9; nothing in this method
                // restores the spinner or the send button once the request is queued.
                Request request = new JsonObjectRequest(url, body,
                        new ResponseCallback(6, (Object) forgotPasswordActivity, (Object) email),
                        new ErrorCallback(9, forgotPasswordActivity));
                // DefaultRetryPolicy applies Volley's default timeout and retry count.
                request.setRetryPolicy(new DefaultRetryPolicy());
                queue.add(request);
                return;
            }
         }
         case 9:
            ((OtpVerificationActivity) target).onBackPressed();
            return;
         case 10: {
            ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) target;
            // Email and OTP come from the launching intent's extras, not from fields on screen;
            // getStringExtra gives null when an extra is absent.
            String email = resetPasswordActivity.getIntent().getStringExtra("email");
            String otp = resetPasswordActivity.getIntent().getStringExtra("otp");
            String password = resetPasswordActivity.passwordInput.getText().toString();
            String confirmPassword = resetPasswordActivity.confirmPasswordInput.getText().toString();
            // Passwords must match and be 6 to 15 characters inclusive. "abc123" in both fields
            // passes, while a 5- or 16-character value or any mismatch fails, and a failure only
            // shows a toast.
            if (!password.equals(confirmPassword) || password.length() < 6 || password.length() > 15) {
                Toast.makeText(resetPasswordActivity,
                        "\u0989\u09ad\u09df \u099c\u09be\u09df\u0997\u09be\u09df \u09ec-\u09e7\u09eb \u09a1\u09bf\u099c\u09bf\u099f\u09c7\u09b0 \u09b8\u09a0\u09bf\u0995 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a6\u09bf\u09a8!",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // The progress view is shown and the submit button made unclickable so the form cannot
            // be sent twice while the request is pending; the catch below undoes both if encoding
            // throws.
            resetPasswordActivity.progressView.setVisibility(View.VISIBLE);
            resetPasswordActivity.submitButton.setClickable(false);
            RequestQueue queue = Volley.newRequestQueue(resetPasswordActivity);
            String url = ApiUrls.resolve(ApiUrls.RESET_PASSWORD);
            JSONObject body = new JSONObject();
            try {
                body.put("email", ApiCrypto.encrypt(email));
                body.put("otp", ApiCrypto.encrypt(otp));
                body.put("password", ApiCrypto.encrypt(password));
                body.put("confirm_password", ApiCrypto.encrypt(confirmPassword));
                body.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
            } catch (Exception exception) {
                ErrorLogger.logException(exception);
                resetPasswordActivity.progressView.setVisibility(View.GONE);
                resetPasswordActivity.submitButton.setClickable(true);
                return;
            }
            // Two separate ResetPasswordCallback instances bound to the same activity serve as the
            // success listener and the error listener.
            Request request = new JsonObjectRequest(url, body,
                    new ResetPasswordCallback(resetPasswordActivity), new ResetPasswordCallback(resetPasswordActivity));
            request.setRetryPolicy(new DefaultRetryPolicy());
            queue.add(request);
            return;
         }
         case 11:
            ((ProfileActivity) target).finish();
            return;
         case 12:
            ((CancelableDialog) target).cancel();
            return;
         case 13:
            ((ChipItemHandler) target).onItemClick(view);
            return;
         case 14:
            ((SheetController) target).close();
            return;
         case 15: {
            ClearTextAction clearTextAction = (ClearTextAction) target;
            EditText editText = clearTextAction.editText;
            // Without an edit text the click does nothing; otherwise the text is cleared when
            // getText() returns an Editable, and the icon state is refreshed even when it returns
            // null.
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                clearTextAction.refreshIconState();
                return;
            }
            return;
         }
         case 16:
            ((EndIconAction) target).onIconClicked();
            return;
         default: {
            // Every kind not matched above lands here, so the target must be a
            // PasswordToggleAction.
            PasswordToggleAction toggleAction = (PasswordToggleAction) target;
            TextView textView = toggleAction.editText;
            if (textView != null) {
                // The cursor position is saved before the transformation is swapped and restored
                // afterwards; a negative value, meaning no selection, is not restored.
                int selectionEnd = textView.getSelectionEnd();
                // An active password mask is replaced with null, which shows plain text, and any
                // other state gets the shared PasswordTransformationMethod instance.
                toggleAction.editText.setTransformationMethod(toggleAction.editText.getTransformationMethod() instanceof PasswordTransformationMethod ? null : PasswordTransformationMethod.getInstance());
                if (selectionEnd >= 0) {
                    toggleAction.editText.setSelection(selectionEnd);
                }
                toggleAction.refreshIconState();
                return;
            }
            return;
         }
      }
   }
}
