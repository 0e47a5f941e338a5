/*
 * App-wide constants: trip, service, payment and tracking codes exchanged with the server, intent
 * and preference keys, notification channel identifiers, and the error codes that HttpUtil and
 * GlobalFuntion use to build and react to ApiError values. Every member is static, and the private
 * constructor prevents instances.
 */
package com.driver.towr.constant;

public class Constant {

    public static final int TYPE_DEVICE_ANDROID = 1;
    public static final String SUCCESS = "success";
    /**
     * Unlike most members, this field and IS_CREDIT and IS_PASSING_CENTER are not final, so they
     * can be reassigned at run time.
     */
    public static int IS_CHANGE_DRIVER = 1;

    /**
     * Each string pairs a TRIP_STATUS_* number with IS_SCHEDULE or IS_NORMAL, joined by an
     * underscore. For example, 4_1 reads as accepted (4) and scheduled (1), and 1_0 as new (1) and
     * normal (0).
     */
    public static final String SCHEDULE_TRIP_STATUS_NEW = "1_1";
    public static final String SCHEDULE_TRIP_STATUS_ACCEPT = "4_1";
    public static final String NORMAL_TRIP_STATUS_NEW = "1_0";
    public static final String IS_COMPLETED = "IS_COMPLETED";

    public static final String IS_ONLINE = "1";
    public static final String IS_OFFLINE = "0";

    public static final int IS_SCHEDULE = 1;
    public static final int IS_NORMAL = 0;

    /**
     * Values of Trip.getService_type(). GlobalFuntion.setInforService and getTextPriceOfDriver
     * branch on them.
     */
    public static final int TYPE_SERVICE_RECOVERY = 1;
    public static final int TYPE_SERVICE_ROAD_SIDE = 2;
    public static final int TYPE_SERVICE_CAR_PASSING = 3;
    public static final int TYPE_SERVICE_CAR_WASH = 4;

    /**
     * Trip lifecycle states in ascending order, from new (1) to complete (8).
     */
    public static final int TRIP_STATUS_NEW = 1;
    public static final int TRIP_STATUS_CANCEL = 2;
    public static final int TRIP_STATUS_REJECT = 3;
    public static final int TRIP_STATUS_ACCEPT = 4;
    public static final int TRIP_STATUS_ARRIVED = 5;
    public static final int TRIP_STATUS_ON_GOING = 6;
    public static final int TRIP_STATUS_JOURNEY_COMPLETED = 7;
    public static final int TRIP_STATUS_COMPLETE = 8;

    public static final String PAYMENT_STATUS_PAYMENT_SUCCESS = "success";
    public static final String PAYMENT_STATUS_PAYMENT_FAIL = "fail";
    public static final String PAYMENT_STATUS_PAYMENT_PENDING = "pending";

    public static final String TYPE_PAYMENT_CASH = "cash";
    public static final String TYPE_PAYMENT_CARD = "card";

    public static final int STATUS_TIME_ENABLE = 1;
    public static final int STATUS_TIME_DISABLE = 0;
    public static final int STATUS_TIME_BOOKED = 2;

    /**
     * Filter codes are strings, unlike the int status codes above, so they must be compared with
     * equals.
     */
    public static final String FILTER_NONE = "0";
    public static final String FILTER_CASH = "1";
    public static final String FILTER_CARD = "2";
    public static int IS_CREDIT = 1;
    public static int IS_PASSING_CENTER = 1;

    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String VERIFICATION_ID = "mVerificationId";
    public static final String URL_WEB_VIEW = "URL_WEB_VIEW";

    public static final int IS_TRACKING_DISABLE = 0;
    public static final int IS_TRACKING_ENABLE = 1;

    /**
     * Fixed latitude/longitude pair in decimal degrees, independent of the device's location.
     */
    public static final double FIX_LATITUDE = 25.204849;
    public static final double FIX_LONGITUDE = 55.270782;

    /**
     * Channel IDs passed to NotificationCompat.Builder. GlobalFuntion.sendNotification posts
     * new-order messages on the first channel and all other messages on the second, so the
     * channels must be registered under these same strings.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "DRIVER_NOTIFICATION_CHANNEL_ID";
    public static final String NOTIFICATION_CHANNEL_ID_2 = "DRIVER_NOTIFICATION_CHANNEL_ID_2";
    public static final String NOTIFICATION_CHANNEL_ID_3 = "DRIVER_NOTIFICATION_CHANNEL_ID_3";

    public static final String NOTIFICATION_GROUP_KEY = "DRIVER_TOWR_NOTIFICATION_GROUP";

    public static final String OBJECT_TRIP = "OBJECT_TRIP";
    public static final String OBJECT_VIEW_ON_MAP = "OBJECT_VIEW_ON_MAP";

    public static final int GPS_REQUEST = 1001;

    /**
     * Client-side error codes are negative, so they cannot collide with the real HTTP status codes
     * (100–599) that HttpUtil puts in ApiError.
     */
    public static final int FAIL_CONNECT_CODE = -1;
    public static final String GENERIC_ERROR = "General error, please try again later";
    public static final String GENERIC_ERROR_URDU = "عمومی خرابی ، براہ کرم بعد میں دوبارہ کوشش کریں";
    public static final int JSON_PARSER_CODE = -10;
    public static final int OTHER_CODE = -20;

    /**
     * HTTP status codes that GlobalFuntion.showMessageError handles by name and that getCodeError
     * passes through unchanged.
     */
    public static final int CODE_HTTP_300 = 300;
    public static final int CODE_HTTP_413 = 413;
    public static final int CODE_HTTP_414 = 414;
    public static final int CODE_HTTP_421 = 421;
    public static final int CODE_HTTP_507 = 507;
    public static final int CODE_HTTP_508 = 508;
    public static final int CODE_HTTP_510 = 510;

    public static final int HTTP_CODE_FAKE_100 = 100;
    public static final int HTTP_CODE_FAKE_101 = 101;
    public static final int HTTP_CODE_FAKE_102 = 102;
    public static final int HTTP_CODE_FAKE_103 = 103;
    public static final int HTTP_CODE_FAKE_104 = 104;
    public static final int HTTP_CODE_FAKE_105 = 105;
    public static final int HTTP_CODE_FAKE_106 = 106;
    public static final int HTTP_CODE_FAKE_107 = 107;
    public static final int HTTP_CODE_FAKE_108 = 108;
    public static final int HTTP_CODE_FAKE_109 = 109;
    public static final int HTTP_CODE_FAKE_110 = 110;
    public static final int HTTP_CODE_FAKE_111 = 111;
    public static final int HTTP_CODE_FAKE_112 = 112;
    public static final int HTTP_CODE_FAKE_113 = 113;
    public static final int HTTP_CODE_FAKE_114 = 114;
    public static final int HTTP_CODE_FAKE_115 = 115;
    public static final int HTTP_CODE_FAKE_116 = 116;
    public static final int HTTP_CODE_FAKE_117 = 117;
    public static final int HTTP_CODE_FAKE_118 = 118;
    public static final int HTTP_CODE_FAKE_119 = 119;

    private Constant() {
    }
}
