// Stand-in: CountryCodePicker.OnCountryChangeListener under the name listeners.NetworkCallback
// (ProfileResponseListener is registered on the country picker and overrides onCountrySelected).
package listeners;

import com.hbb20.CountryCodePicker;

public interface NetworkCallback extends CountryCodePicker.OnCountryChangeListener {
}
