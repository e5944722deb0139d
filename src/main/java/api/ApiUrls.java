/*
 * Builds backend request URLs. Each constant holds a bare path segment, and `resolve` joins it to
 * the base address read from the system property. The property is read on every call, so setting
 * it later changes the address of all requests built afterwards. Paths have no leading slash, so
 * the base must end with one.
 */
package api;

/**
 * The backend's request URLs: a base address and one path per endpoint. The base address is a
 * setting (system property {@code smm.api.base}) that points at this machine by default.
 */
public final class ApiUrls {
    public static final String APP_VERSION = "app_version";
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
    public static final String DEVICE_INFO = "device_info";
    public static final String FORGOT_PASSWORD = "forgot_password";
    public static final String RESET_PASSWORD = "reset_password";
    /** The OTP check of the password-reset flow (OtpVerificationActivity). */
    public static final String VERIFY_OTP = "verify_otp";
    public static final String USER_DETAILS = "user_details";
    public static final String REGISTER_DEVICE = "register_device";
    public static final String REMOVE_DEVICE = "remove_device";
    public static final String DEVICE_LIST = "device_list";
    public static final String COUNT = "count";
    public static final String NOTIFICATION_LIST = "notification_list";
    public static final String SAVE_TOKEN = "save_token";
    public static final String PROFILE_FETCH = "profile_fetch";
    public static final String PROFILE_UPDATE = "profile_update";
    public static final String PASSWORD_CHANGE = "password_change";
    /**
     * Despite the _URL suffix, these two constants hold only a path segment and still need
     * `resolve`, like the rest.
     */
    public static final String SERVICE_STATUS_URL = "service_status";
    public static final String SUBMIT_ORDER_URL = "submit_order";
    public static final String SOCIAL_HISTORY = "social_history";
    public static final String EARNING_SUMMARY = "earning_summary";
    public static final String EARNING_HISTORY = "earning_history";
    public static final String BONUS_HISTORY = "bonus_history";
    public static final String DATE_WISE_INCOME = "date_wise_income";
    public static final String ADD_CREDIT = "add_credit";
    public static final String EXCHANGE = "exchange";
    public static final String ADD_BALANCE_HISTORY = "add_balance_history";
    public static final String WITHDRAW = "withdraw";
    public static final String WITHDRAW_HISTORY = "withdraw_history";

    private ApiUrls() {
    }

    /**
     * The strings are joined directly, so a base without a trailing slash has the path glued onto
     * its last segment. For example, `resolve(LOGIN)` gives the base followed by "login".
     */
    public static String resolve(String path) {
        return System.getProperty("smm.api.base", "http://127.0.0.1:8080/api/") + path;
    }
}
