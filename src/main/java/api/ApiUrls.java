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
    /** Not named by the first commit: the OTP check of the password-reset flow (OtpVerificationActivity). */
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
    public static final String SERVICE_STATUS_URL = "service_status";
    public static final String SUBMIT_ORDER_URL = "submit_order";
    public static final String SOCIAL_HISTORY = "social_history";
    public static final String earningSummary = "earning_summary";
    public static final String earningHistory = "earning_history";
    public static final String bonusHistory = "bonus_history";
    public static final String dateWiseIncome = "date_wise_income";
    public static final String addCreditUrl = "add_credit";
    public static final String exchangeUrl = "exchange";
    public static final String addBalanceHistory = "add_balance_history";
    public static final String withdrawPath = "withdraw";
    public static final String withdrawHistory = "withdraw_history";

    private ApiUrls() {
    }

    public static String resolve(String path) {
        return System.getProperty("smm.api.base", "http://127.0.0.1:8080/api/") + path;
    }

    public static String build(String path) {
        return resolve(path);
    }

    public static String get(String path) {
        return resolve(path);
    }

    public static String url(String path) {
        return resolve(path);
    }

    public static String decode(String path) {
        return resolve(path);
    }
}
