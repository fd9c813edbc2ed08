// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.PlayerEvent;
import com.bytedance.playerkit.player.source.SubtitleText;
import com.bytedance.playerkit.utils.event.Event;

public class InfoSubtitleTextUpdate extends Event {
    public final SubtitleText subtitleText;

    public InfoSubtitleTextUpdate(Object owner, SubtitleText subtitleText) {
        super(PlayerEvent.Info.SUBTITLE_TEXT_UPDATE, owner);
        this.subtitleText = subtitleText;
    }
}
