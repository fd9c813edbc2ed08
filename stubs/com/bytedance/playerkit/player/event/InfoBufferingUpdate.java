// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.PlayerEvent;
import com.bytedance.playerkit.utils.event.Event;

public class InfoBufferingUpdate extends Event {
    public final int percent;

    public InfoBufferingUpdate(Object owner, int percent) {
        super(PlayerEvent.Info.BUFFERING_UPDATE, owner);
        this.percent = percent;
    }
}
