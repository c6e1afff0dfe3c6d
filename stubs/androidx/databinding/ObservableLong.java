// Stand-in for androidx.databinding.ObservableLong (databinding-runtime, not served here).
package androidx.databinding;

public class ObservableLong extends BaseObservable {
    private long mValue;

    /**
     * Only this constructor here; the library class also has a no-argument one.
     */
    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
