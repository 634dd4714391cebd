package alriVel;

/**
 * BufferSegment的获取与回收
 */
final class SolbeNo_2 {

    private SolbeNo_2() {
    }

    static BufferSegment X6xOaOG_talnerel() {
        return new BufferSegment();
    }

    static void elroTia(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
    }
}
