/*
 * Turns app occurrences into analytics hits by calling the static AnalyticsTracker helpers with
 * fixed category, action and label strings. These occurrences are screen views, lookup outcomes,
 * rating choices, and network-read and map failures. Building an instance initializes the shared
 * tracker, so the methods only send once some AnalyticsLogger has been constructed; before that
 * the tracker calls do nothing. Two methods bucket a millisecond duration into a range label, so
 * reports group timings into a small fixed set of values rather than one per distinct number.
 */
package com.evrivel.android.iplocation.domain.analytics;

import android.content.Context;

import com.evrivel.android.iplocation.remote.ServiceError;

/**
 * Holds no state of its own; every instance sends through the one static tracker in
 * AnalyticsTracker.
 */
public class AnalyticsLogger {

    private static final String logTag = AnalyticsLogger.class.getName();

    /**
     * Initialization only creates the tracker on the first call, so the context given to any later
     * instance is not used by the tracker.
     */
    public AnalyticsLogger(Context context) {
        AnalyticsTracker.initialize(context);
    }

    public void logLaunch() {
        AnalyticsTracker.sendScreenView("Launcher");
    }

    /**
     * Uses 50 ms buckets up to 299 ms, then 100 ms buckets up to 999 ms, and one open-ended label
     * from one second up. Each test is an exclusive upper bound, so 250 and 299 both give
     * "250-299ms". A negative delay falls into "0-49ms".
     */
    public void logLauncherTimeSpent(long delay) {
        String delayString;
        if (delay < 50) {
            delayString = "0-49ms";
        } else if (delay < 100) {
            delayString = "50-99ms";
        } else if (delay < 150) {
            delayString = "100-149ms";
        } else if (delay < 200) {
            delayString = "150-199ms";
        } else if (delay < 250) {
            delayString = "200-249ms";
        } else if (delay < 300) {
            delayString = "250-299ms";
        } else if (delay < 400) {
            delayString = "300-399ms";
        } else if (delay < 500) {
            delayString = "400-499ms";
        } else if (delay < 600) {
            delayString = "500-599ms";
        } else if (delay < 700) {
            delayString = "600-699ms";
        } else if (delay < 800) {
            delayString = "700-799ms";
        } else if (delay < 900) {
            delayString = "800-899ms";
        } else if (delay < 1000) {
            delayString = "900-999ms";
        } else {
            delayString = "1000-Xms";
        }
        // Category and action are fixed, so the report counts launches per bucket label.
        AnalyticsTracker.sendEventWithLabel("Launcher", "LauncherTimeSpent", delayString);
    }

    public void logFeedView() {
        AnalyticsTracker.sendScreenView("Feed");
    }

    public void logHistoryView() {
        AnalyticsTracker.sendScreenView("History");
    }

    /**
     * Success and error share category and action and differ only by label, so both outcomes
     * appear under one HistoryGet event.
     */
    public void logHistoryGetSuccess() {
        AnalyticsTracker.sendEventWithLabel("History", "HistoryGet", "HistoryGetSuccess");
    }

    public void logHistoryGetError() {
        AnalyticsTracker.sendEventWithLabel("History", "HistoryGet", "HistoryGetError");
    }

    public void logHistoryDetailsView() {
        AnalyticsTracker.sendScreenView("HistoryDetails");
    }

    public void logHelpView() {
        AnalyticsTracker.sendScreenView("Help");
    }

    /**
     * The Me and Custom variants use separate actions with the same success and error labels, so
     * outcomes can be compared per action.
     */
    public void logIPLookupMeSuccess() {
        AnalyticsTracker.sendEventWithLabel("IPLookup", "IPLookupMe", "IPLookupSuccess");
    }

    public void logIPLookupMeError() {
        AnalyticsTracker.sendEventWithLabel("IPLookup", "IPLookupMe", "IPLookupError");
    }

    public void logIPLookupCustomSuccess() {
        AnalyticsTracker.sendEventWithLabel("IPLookup", "IPLookupCustom", "IPLookupSuccess");
    }

    public void logIPLookupCustomError() {
        AnalyticsTracker.sendEventWithLabel("IPLookup", "IPLookupCustom", "IPLookupError");
    }

    /**
     * Uses 500 ms buckets below one second, then one-second buckets up to 19999 ms, and
     * "20000-Xms" for anything longer. Example: 1500 fails the tests against 500 and 1000, then
     * passes the test against 2000, giving "1000-1999ms".
     */
    public void logIPLookupTime(long time) {
        String timeString;
        if (time < 500) {
            timeString = "0-499ms";
        } else if (time < 1000) {
            timeString = "500-999ms";
        } else if (time < 2000) {
            timeString = "1000-1999ms";
        } else if (time < 3000) {
            timeString = "2000-2999ms";
        } else if (time < 4000) {
            timeString = "3000-3999ms";
        } else if (time < 5000) {
            timeString = "4000-4999ms";
        } else if (time < 6000) {
            timeString = "5000-5999ms";
        } else if (time < 7000) {
            timeString = "6000-6999ms";
        } else if (time < 8000) {
            timeString = "7000-7999ms";
        } else if (time < 9000) {
            timeString = "8000-8999ms";
        } else if (time < 10000) {
            timeString = "9000-9999ms";
        } else if (time < 11000) {
            timeString = "10000-10999ms";
        } else if (time < 12000) {
            timeString = "11000-11999ms";
        } else if (time < 13000) {
            timeString = "12000-12999ms";
        } else if (time < 14000) {
            timeString = "13000-13999ms";
        } else if (time < 15000) {
            timeString = "14000-14999ms";
        } else if (time < 16000) {
            timeString = "15000-15999ms";
        } else if (time < 17000) {
            timeString = "16000-16999ms";
        } else if (time < 18000) {
            timeString = "17000-17999ms";
        } else if (time < 19000) {
            timeString = "18000-18999ms";
        } else if (time < 20000) {
            timeString = "19000-19999ms";
        } else {
            timeString = "20000-Xms";
        }
        AnalyticsTracker.sendEventWithLabel("IPLookup", "IPLookupTime", timeString);
    }

    public void logDonationView() {
        AnalyticsTracker.sendScreenView("Donation");
    }

    /**
     * Rating choices are sent without a label: category Rate, with the choice as the action.
     */
    public void logRateNow() {
        AnalyticsTracker.sendEvent("Rate", "Now");
    }

    public void logRateNever() {
        AnalyticsTracker.sendEvent("Rate", "Never");
    }

    public void logRateLater() {
        AnalyticsTracker.sendEvent("Rate", "Later");
    }

    public void logRateCancel() {
        AnalyticsTracker.sendEvent("Rate", "Cancel");
    }

    /**
     * These four share category Error and action DeviceNetworkInfoError and differ only in label.
     * NetworkInfoReader sends the first three when one static setting cannot be read, and the
     * unknown one when the whole read fails.
     */
    public void logIPNotFoundError() {
        AnalyticsTracker.sendEventWithLabel("Error", "DeviceNetworkInfoError", "ErrorIPNotFound");
    }

    public void logGatewayNotFoundError() {
        AnalyticsTracker.sendEventWithLabel("Error", "DeviceNetworkInfoError", "ErrorGatewayNotFound");
    }

    public void logDNSNotFoundError() {
        AnalyticsTracker.sendEventWithLabel("Error", "DeviceNetworkInfoError", "ErrorDNSNotFound");
    }

    public void logDeviceNetworkInfoUnknownError() {
        AnalyticsTracker.sendEventWithLabel("Error", "DeviceNetworkInfoError", "ErrorDeviceNetworkInfoUnknown");
    }

    /**
     * The label is the exception message, which Throwable returns as null when none was set.
     */
    public void logMapError(Exception ex) {
        AnalyticsTracker.sendEventWithLabel("Error", "MapError", ex.getMessage());
    }

    /**
     * The label is whatever ServiceError.toString returns, so changing that method changes the
     * reported values.
     */
    public void logIPLookupError(ServiceError error) {
        AnalyticsTracker.sendEventWithLabel("Error", "IPLookupError", error.toString());
    }

}
