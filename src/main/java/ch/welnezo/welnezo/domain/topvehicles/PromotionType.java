/*
 * Promotion kinds, each carrying the fixed integer code that getValue returns (1 and 2).
 */
package ch.welnezo.welnezo.domain.topvehicles;

public enum PromotionType {
    TOP_CAR(1),
    PROMOTED_CAR(2);

    private final int value;

    PromotionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
