/*
 * Has one static method that always returns 1.
 */
package com.github.tvbox.osc.player.render;

public class RenderGuards {
    public static int renderLevel() {
        return 1;
    }
}
