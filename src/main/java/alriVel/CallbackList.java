package alriVel;

import java.util.AbstractList;
import java.util.RandomAccess;

import okio.ByteString;

public final class CallbackList extends AbstractList<ByteString> implements RandomAccess {
    final ByteString[] callbacks;

    private CallbackList(ByteString[] callbacks) {
        this.callbacks = callbacks;
    }

    public static CallbackList of(ByteString... callbacks) {
        return new CallbackList(callbacks.clone());
    }

    public ByteString getCallback(int index) {
        return callbacks[index];
    }

    @Override
    public int size() {
        return callbacks.length;
    }

    @Override
    public ByteString get(int i) {
        return getCallback(i);
    }
}
