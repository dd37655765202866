/*
 * Only stores the dp flag, which nothing here reads, unlike AndroidAutoSize, where it decides
 * whether dp is adapted.
 */
package me.jessyan.autosize.unit;

/**
 * Stand-in for AndroidAutoSize's UnitsManager, which no registry serves: it keeps whether dp is
 * a supported unit of the screen adaptation, and nothing else.
 */
public class UnitsManager {
    private boolean supportDP = true;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }
}
