// Stand-in: CountryCodePicker.OnCountryChangeListener under the name listeners.NetworkCallback
// (ProfileResponseListener is registered on the country picker); ProfileResponseListener has no
// country-change body, so selecting a country does nothing.
package listeners;

import com.hbb20.CountryCodePicker;

public interface NetworkCallback extends CountryCodePicker.OnCountryChangeListener {
    @Override
    default void onCountrySelected() {
    }
}
