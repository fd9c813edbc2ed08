// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// an event with its code and the object (player or controller) that sent it.
package com.bytedance.playerkit.utils.event;

public class Event {
    private final int code;
    private final Object owner;

    public Event(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    public int code() {
        return code;
    }

    public <T> T owner(Class<T> clazz) {
        return clazz.cast(owner);
    }

    public <T extends Event> T cast(Class<T> clazz) {
        return clazz.cast(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + "}";
    }
}
