// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.InnerMediaVideoMgr): one exchange video ad and its bid.
package com.tp.adx.sdk;

import com.tp.adx.sdk.bean.TPPayloadInfo;

public class InnerMediaVideoMgr {
    public final TPPayloadInfo.SeatBid.Bid bid;

    public InnerMediaVideoMgr(TPPayloadInfo.SeatBid.Bid bid) {
        this.bid = bid;
    }
}
