// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.PlayerEvent;
import com.bytedance.playerkit.player.PlayerException;
import com.bytedance.playerkit.utils.event.Event;

public class StateError extends Event {
    public final PlayerException e;

    public StateError(Object owner, PlayerException e) {
        super(PlayerEvent.State.ERROR, owner);
        this.e = e;
    }
}
