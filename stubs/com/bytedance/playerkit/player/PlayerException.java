// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves.
package com.bytedance.playerkit.player;

public class PlayerException extends Exception {
    /** The source has no URL the player can open; the app answers it by fetching a fresh play URL. */
    public static final int CODE_SOURCE_UNPLAYABLE = -499897;

    private final int code;

    public PlayerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "PlayerException{code=" + code + ", message=" + getMessage() + "}";
    }
}
