/*
 * Armor slots that can hang, each with a downward offset from the chain.
 */
package oq.clothesline;

public enum  BodyPart {
    CHEST(1), LEGS(0.5), FEET(-0.2);

    public final double yOffset;
    BodyPart(double yOffset) {
        this.yOffset = yOffset;
    }

}
