/*
 * String event names of the kind passed as eventKey to AnalyticsUtil.trackEventAnalytics, which
 * logs them as Firebase Analytics events.
 */
package com.driver.towr.analytics;

public class AnalyticsEvent {
    public static final String SCHEDULED_TRIP_EVENT = "scheduled_trip";
    public static final String TRIP_PROCESS_DETAIL = "trip_process_detail";
    public static final String SCHEDULED_TRIP_NEW_EVENT = "scheduled_trip_new";
    public static final String SCHEDULED_TRIP_DETAIL_EVENT = "scheduled_trip_detail";
    public static final String LIST_TRIP_ACCEPTED = "list_trip_accepted";
    public static final String LIST_TRIP_UPCOMING = "list_trip_upcoming";
    public static final String COUNT_SCHEDULE_TRIP = "count_schedule_trip";
    public static final String GET_LIST_TRIP_REQUEST = "get_list_trip_request";
}
