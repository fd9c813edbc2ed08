/*
 * Mutable box around one float; it reads 0.0 until setValue is called.
 */
package app.player;

public class FloatHolder {

    private float value;

    public void setValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }


}
