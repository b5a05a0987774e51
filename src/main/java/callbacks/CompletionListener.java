package callbacks;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/** Loads MMKV's native libraries for MMKV.initialize. */
public final class CompletionListener implements MMKV.LibLoader {
    private final Context context;

    public CompletionListener(Context context) {
        this.context = context;
    }

    @Override
    public void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }
}
