package ads.animation;

/**
 * An edge of the holder that a flying view starts from or ends at.
 */
public enum AnimationDirection {
    TOP,
    BOTTOM;

    /**
     * The view's y just outside this edge of a holder of the given height.
     */
    public float edgeY(int holderHeight, int viewSize) {
        return this == TOP ? -viewSize : holderHeight;
    }
}
