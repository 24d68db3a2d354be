// Stand-in for the Luban image compression library (top.zibin.luban): callbacks of one
// compression run, all delivered on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    /** Called before the work starts. */
    void onStart();

    /** Called once per input with the compressed (or passed-through) file. */
    void onSuccess(File file);

    /** Called when an input cannot be read, decoded or written. */
    void onError(Throwable e);
}
