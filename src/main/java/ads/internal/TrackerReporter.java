package ads.internal;

import android.text.TextUtils;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;

import java.util.Set;

/**
 * Reports an exchange ad's impression and VAST errors through their tracking URLs.
 */
public final class TrackerReporter {

    /**
     * Sends each error tracker with its [ERRORCODE] macro filled in.
     */
    public static void reportErrorUrls(Set<String> errorUrls, String errorCode, String mediaUrl) {
        for (String url : errorUrls) {
            TrackingUrlSender.send(url.replace("[ERRORCODE]", errorCode), mediaUrl);
        }
    }

    /**
     * Sends the bid's billing notice; the show event itself goes through the event message beforehand.
     */
    public static void reportImpression(TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage eventMessage, String mediaUrl) {
        if (bid != null && !TextUtils.isEmpty(bid.getBurl())) {
            TrackingUrlSender.send(bid.getBurl(), mediaUrl);
        }
    }
}
