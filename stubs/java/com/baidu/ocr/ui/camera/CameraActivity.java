// Stand-in for the Baidu OCR UI library's camera screen (com.baidu.ocr.ui.camera.CameraActivity).
// There is no camera here: on start it "takes" the picture by writing a small generated image
// (a 160x100 PNG showing a card-like shape; PNG whatever the file name says, image decoders
// recognise it by content) to the path in KEY_OUTPUT_FILE_PATH, creating parent folders, then
// finishes with RESULT_OK and a result Intent that carries back KEY_CONTENT_TYPE and
// KEY_OUTPUT_FILE_PATH as they were given. A missing path or a failed write gives RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    private static final int WIDTH = 160;
    private static final int HEIGHT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String path = in.getStringExtra(KEY_OUTPUT_FILE_PATH);
        String contentType = in.getStringExtra(KEY_CONTENT_TYPE);
        if (path == null || path.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File out = new File(path);
            File dir = out.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream os = new FileOutputStream(out)) {
                os.write(encodePng(renderCard(contentType)));
            }
            Intent result = new Intent();
            result.putExtra(KEY_CONTENT_TYPE, contentType);
            result.putExtra(KEY_OUTPUT_FILE_PATH, path);
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** RGB pixels of a light background with a card shape and two stripes on it. */
    private static int[] renderCard(String contentType) {
        int[] px = new int[WIDTH * HEIGHT];
        int card = CONTENT_TYPE_BANK_CARD.equals(contentType) ? 0x2E5AAC : 0x3C8D6E;
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                int c = 0xE8E8E8;
                if (x >= 12 && x < WIDTH - 12 && y >= 10 && y < HEIGHT - 10) {
                    c = card;
                    if (y >= 30 && y < 40) {
                        c = 0x202020;
                    } else if (y >= 60 && y < 66 && x >= 24 && x < WIDTH - 40) {
                        c = 0xF0F0F0;
                    }
                }
                px[y * WIDTH + x] = c;
            }
        }
        return px;
    }

    private static byte[] encodePng(int[] rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < HEIGHT; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < WIDTH; x++) {
                    int c = rgb[y * WIDTH + x];
                    z.write((c >> 16) & 0xFF);
                    z.write((c >> 8) & 0xFF);
                    z.write(c & 0xFF);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(WIDTH);
        h.writeInt(HEIGHT);
        h.writeByte(8); // bit depth
        h.writeByte(2); // colour type: RGB
        h.writeByte(0);
        h.writeByte(0);
        h.writeByte(0);
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        out.flush();
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
