/*
 * Shows and edits the profile for the mobile number kept in the "UserDetails" preferences. It
 * inflates the form, fetches the profile, and wires each button to a typed listener that reads and
 * writes this fragment's public fields. Response listeners hide loadingAnimation and report
 * through showSnackbar, and a successful update calls loadProfile again. The saved* fields and the
 * stored "ProfileImage" string are the baseline used to detect an unchanged form.
 */
package app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;

import api.ApiCrypto;
import api.ApiUrls;
import app.dispatch2.TaskDispatcher;
import app.earning.ActionClickListener;
import results.ResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.snackbar.Snackbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.lanlenix.smm_work.R;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

public class ProfileFragment extends Fragment {
    public LottieAnimationView loadingAnimation;
    public TextInputEditText currentPasswordField, newPasswordField, confirmPasswordField;
    public CardView updateProfileButton, changePasswordButton, appLogo;
    public LinearLayout accountDeleteButton, logOutButton;
    public RadioGroup genderGroup;
    public RadioButton maleButton, femaleButton;
    public String dateOfBirth, countryCode, email, userName, address, gender;
    public ImageView profileImage;
    public TextInputEditText nameField, mobileField, emailField, dateOfBirthField, addressField;
    public CountryCodePicker countryPicker;
    /**
     * country has no value until the country picker reports a selection. The saved* strings are
     * what ProfileClickListener compares the form against before reporting no changes.
     */
    public String mobileNumber, referCode, savedName, savedDateOfBirth, savedAddress, savedCountry, country, profileImageUrl, savedGender;
    /**
     * It is registered as a field initializer so the launcher exists before the fragment is
     * created, as the activity-result API requires. Results go to a ResultCallback built with type
     * 21.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(21, this));

    /**
     * Encodes whatever bitmap the profile ImageView currently shows, so the image stored by
     * ProfileImageTarget and the form's current picture get the same encoding. The drawable must
     * be a BitmapDrawable or the cast throws.
     */
    public final String encodeProfileImage(){
        Bitmap bitmap = ((BitmapDrawable) profileImage.getDrawable()).getBitmap();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 50 is lossy, so a string matches only one made from the same bitmap with these
        // same settings.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        byte[] bytes = outputStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Sends the encrypted mobile number and API key as the body, which makes Volley use POST. The
     * request waits 5000 ms and is not retried. A reply goes to a TaskDispatcher built with type 7
     * and the mobile. A failure goes to ProfileResponseListener type 5, whose default branch hides
     * the animation and shows a connection hint.
     */
    public final void loadProfile(String mobile) {
        // Show the loading animation while the request is being made
        loadingAnimation.setVisibility(View.VISIBLE);

        // Initialize the URL and RequestQueue for the API call
        String url = ApiUrls.resolve(ApiUrls.PROFILE_FETCH);
        RequestQueue volleyRequestQueue = Volley.newRequestQueue(requireActivity());

        // Prepare the JSON object to be sent in the request body
        JSONObject jsonObject = new JSONObject();
        // If encryption throws, the animation is hidden again and nothing is sent, with no message
        // shown.
        try {
            // Encrypt the mobile number and API key
            String mobileEncrypted = ApiCrypto.encrypt(mobile);
            String key = ApiCrypto.encrypt(ApiCrypto.apiKey());

            // Put the encrypted data into the JSON object
            jsonObject.put("mobile", mobileEncrypted);
            jsonObject.put("key", key);
        } catch (Exception e) {
            // Hide loading animation if there is an error in encryption
            loadingAnimation.setVisibility(View.GONE);
            return;
        }

        // Create a JSON object request to fetch profile data
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, jsonObject, new TaskDispatcher(7, this, mobile), new ProfileResponseListener(this, 5));

        // Set the retry policy for the request
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Add the JSON request to the request queue
        volleyRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Needs the fragment's view, so call it only between onCreateView and onDestroyView.
     */
    public final void showSnackbar(String message){
        Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Any views already in the container are cleared before this layout is returned.
        if (container != null) {
            container.removeAllViews();
        }
        appLogo = view.findViewById(R.id.app_logo);
        // setOnClickListener further down makes the view clickable again, so the logo still opens
        // the image picker.
        appLogo.setClickable(false);
        profileImage = view.findViewById(R.id.profileImage);
        nameField = view.findViewById(R.id.nameField);
        mobileField = view.findViewById(R.id.mobileField);
        emailField = view.findViewById(R.id.emailField);
        dateOfBirthField = view.findViewById(R.id.dobField);
        addressField = view.findViewById(R.id.addressField);

        updateProfileButton = view.findViewById(R.id.btnUpdateProfile);
        changePasswordButton = view.findViewById(R.id.btnChangePassword);
        accountDeleteButton = view.findViewById(R.id.btnAccountDel);
        logOutButton = view.findViewById(R.id.btnLogOut);

        loadingAnimation = view.findViewById(R.id.loadingAnimation);

        currentPasswordField = view.findViewById(R.id.edCurrentPassword);
        newPasswordField = view.findViewById(R.id.edNewPassword);
        confirmPasswordField = view.findViewById(R.id.edConfirmPassword);

        genderGroup = view.findViewById(R.id.genderGroup);
        maleButton = view.findViewById(R.id.radioMale);
        femaleButton = view.findViewById(R.id.radioFemale);

        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        // With the empty default, no fetch is made and the form stays as inflated.
        mobileNumber = sharedPreferences.getString("mobile", "");

        if (!mobileNumber.isEmpty()) {
            loadProfile(mobileNumber);
        }

        // ProfileClickListener types: 0 is date of birth, 1 is the image picker, 2 is delete
        // confirmation, 3 is profile update and 4 is password change.
        dateOfBirthField.setOnClickListener(new ProfileClickListener(this, 0));
        // Logout receives the same preferences instance read above.
        logOutButton.setOnClickListener(new ActionClickListener(5, this, sharedPreferences));
        appLogo.setOnClickListener(new ProfileClickListener(this, 1));
        accountDeleteButton.setOnClickListener(new ProfileClickListener(this, 2));

        countryPicker = view.findViewById(R.id.countryPicker);
        // Type 4 stores the selected country's name code in country (the fetch selects the saved one).
        countryPicker.setOnCountryChangeListener(new ProfileResponseListener(this, 4));

        genderGroup.setOnCheckedChangeListener(new GenderCheckListener());
        updateProfileButton.setOnClickListener(new ProfileClickListener(this, 3));
        changePasswordButton.setOnClickListener(new ProfileClickListener(this, 4));

        return view;
    }
}
