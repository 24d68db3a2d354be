// Stand-in for the Luban image compression library (top.zibin.luban). Luban.with(context)
// .load(file).ignoreBy(kb).setTargetDir(dir).filter(predicate).setCompressListener(l).launch()
// compresses each loaded image on a background thread: an image the predicate rejects is handed
// back unchanged, one no larger than ignoreBy KB is copied byte for byte into the target dir, any
// other one is decoded with a power-of-two sample size (long side kept near 1280 px) and written
// to the target dir as a JPEG at quality 60. onStart is called at once on the calling thread;
// onSuccess / onError are posted to the main looper, one call per input.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "luban-compress");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static final int MAX_LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private final Context context;
    private final List<File> inputs = new ArrayList<>();
    private int ignoreByKb = 100;
    private String targetDir;
    private CompressionPredicate predicate;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        inputs.add(file);
        return this;
    }

    /** Files of at most this many kilobytes are not recompressed. */
    public Luban ignoreBy(int size) {
        this.ignoreByKb = size;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final OnCompressListener l = listener;
        final Handler main = new Handler(Looper.getMainLooper());
        if (l != null) {
            // onStart runs once, right away, on the calling thread; Luban instead posts onStart to
            // the main thread once for each input, from the worker.
            l.onStart();
        }
        // inputs is copied and kept, so a second launch compresses the same files again, whereas
        // Luban empties its input list while queueing; with no inputs this stub only calls
        // onStart, where Luban reports an error.
        final List<File> files = new ArrayList<>(inputs);
        for (final File input : files) {
            WORKER.execute(() -> {
                File out = null;
                Throwable error = null;
                try {
                    out = compressOne(input);
                } catch (Throwable t) {
                    error = t;
                }
                if (l == null) {
                    return;
                }
                final File result = out;
                final Throwable failure = error;
                main.post(() -> {
                    if (failure != null) {
                        l.onError(failure);
                    } else {
                        l.onSuccess(result);
                    }
                });
            });
        }
    }

    private File compressOne(File input) throws IOException {
        if (input == null) {
            throw new IOException("no input file");
        }
        String path = input.getAbsolutePath();
        if (predicate != null && !predicate.apply(path)) {
            return input;
        }
        if (!input.isFile() || !input.canRead()) {
            throw new IOException("cannot read " + path);
        }
        File dir = resolveTargetDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create target dir " + dir);
        }
        // A file no larger than ignoreBy is copied into the target dir here, while Luban hands
        // such a file back unchanged.
        if (input.length() <= (long) ignoreByKb * 1024L) {
            File copy = new File(dir, newName(extensionOf(input.getName())));
            copyFile(input, copy);
            return copy;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a decodable image: " + path);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The power-of-two rule around 1280 px is this stub's own, not Luban's size calculation.
        opts.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            throw new IOException("not a decodable image: " + path);
        }
        File out = new File(dir, newName(".jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                throw new IOException("JPEG encoding failed for " + path);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private File resolveTargetDir() {
        if (targetDir != null && !targetDir.isEmpty()) {
            return new File(targetDir);
        }
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "luban_disk_cache");
    }

    static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int sample = 1;
        while (longSide / (sample * 2) >= MAX_LONG_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static String newName(String ext) {
        return System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ext;
    }

    private static String extensionOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : ".jpg";
    }

    private static void copyFile(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
