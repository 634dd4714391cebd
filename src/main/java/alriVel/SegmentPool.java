/*
 * Hands out a new BufferSegment on every take. recycle keeps nothing and only rejects a segment
 * that is still linked to a neighbour.
 */
package alriVel;

/**
 * BufferSegment的获取与回收
 */
final class SegmentPool {

    private SegmentPool() {
    }

    static BufferSegment take() {
        return new BufferSegment();
    }

    static void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
    }
}
