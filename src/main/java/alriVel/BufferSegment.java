package alriVel;

import javax.annotation.Nullable;

final class BufferSegment {
    static final int SIZE = 8192;

    static final int SHARE_MINIMUM = 1024;

    final byte[] data;

    int pos;

    int limit;

    boolean shared;

    boolean owner;

    BufferSegment next;

    BufferSegment prev;

    BufferSegment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    BufferSegment sharedCopy() {
        shared = true;
        return new BufferSegment(data, pos, limit, true, false);
    }

    BufferSegment unsharedCopy() {
        return new BufferSegment(data.clone(), pos, limit, false, true);
    }

    /**
     * 从环形链表中移除当前段，返回后继段（若链表中只剩自身则返回null）
     */
    @Nullable
    public BufferSegment pop() {
        BufferSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * 将segment插入到当前段之后
     */
    public BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }


    /**
     * 拆出前byteCount个字节作为新段，插入到当前段之前；较大的数据共享底层数组，较小的数据复制
     */
    public BufferSegment split(int byteCount) {
        if (byteCount <= 0 || byteCount > limit - pos) {
            throw new IllegalArgumentException();
        }

        BufferSegment prefix;

        if (byteCount >= SHARE_MINIMUM) {
            prefix = sharedCopy();
        } else {
            prefix = SegmentPool.take();
            System.arraycopy(data, pos, prefix.data, 0, byteCount);
        }

        prefix.limit = prefix.pos + byteCount;
        pos += byteCount;
        prev.push(prefix);
        return prefix;
    }

    /**
     * 若前一段剩余空间足够，则把当前段数据并入前一段并回收当前段
     */
    public void compact() {
        if (prev == this) throw new IllegalStateException();
        if (!prev.owner) {
            return;
        }
        int byteCount = limit - pos;
        int availableByteCount = SIZE - prev.limit + (prev.shared ? 0 : prev.pos);
        if (byteCount > availableByteCount) {
            return;
        }
        writeTo(prev, byteCount);
        pop();
        SegmentPool.recycle(this);
    }

    /**
     * 将byteCount个字节移到sink末尾，空间不足时先把sink的数据挪到数组开头
     */
    public void writeTo(BufferSegment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalArgumentException();
        }
        if (sink.limit + byteCount > SIZE) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            if (sink.limit + byteCount - sink.pos > SIZE) {
                throw new IllegalArgumentException();
            }
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
