// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves.
package com.bytedance.playerkit.player;

public class PlayerException extends Exception {
    /** The source has no URL the player can open, so no request is made for it. */
    public static final int CODE_SOURCE_UNPLAYABLE = 1;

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
