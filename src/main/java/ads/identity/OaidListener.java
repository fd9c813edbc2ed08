package ads.identity;

/**
 * Callback pair for an OAID lookup: id with limit flag, or error text.
 */
public interface OaidListener {

    /**
     * 获取到OAID
     *
     * @param isOaidTrackLimited 限制追踪广告ID
     * @param oaid               OAID
     */
    void onOaidResult(boolean isOaidTrackLimited, String oaid);

    /**
     * 获取OAID异常
     */
    void onOaidError(String errMsg);
}
