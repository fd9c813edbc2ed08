// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.PlayerEvent;
import com.bytedance.playerkit.utils.event.Event;

public class InfoProgressUpdate extends Event {
    public final long currentPosition;
    public final long duration;

    public InfoProgressUpdate(Object owner, long currentPosition, long duration) {
        super(PlayerEvent.Info.PROGRESS_UPDATE, owner);
        this.currentPosition = currentPosition;
        this.duration = duration;
    }
}
