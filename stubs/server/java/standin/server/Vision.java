// Stand-in for the app's backend: plain colour statistics of a photo in place of recognition.
package standin.server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.zip.CRC32;

/**
 * Decodes the bytes as an image; when decoding fails it keeps only their CRC32, and sick() then
 * falls back to crc mod 3. It samples every step-th pixel, so the longer side gives about 200
 * samples, and counts green pixels and non-white lower-half pixels with their bounding boxes. It
 * then counts reddish pixels per cell of a 3×3 grid inside the green box, and the other methods
 * turn these counts into verdicts and centre/size boxes.
 */
final class Vision {
    final long crc;
    boolean image;
    int w, h, step = 1;
    long green, warm, pot, lower;
    final long[] cellWarm = new long[9], cellAll = new long[9];
    int gx0 = Integer.MAX_VALUE, gy0 = Integer.MAX_VALUE, gx1 = -1, gy1 = -1;
    int px0 = Integer.MAX_VALUE, py0 = Integer.MAX_VALUE, px1 = -1, py1 = -1;

    Vision(byte[] bytes) {
        CRC32 c = new CRC32();
        c.update(bytes);
        crc = c.getValue();
        BufferedImage im;
        try {
            im = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            im = null;
        }
        if (im == null) return;
        image = true;
        w = im.getWidth();
        h = im.getHeight();
        step = Math.max(1, Math.max(w, h) / 200);
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int p = im.getRGB(x, y), r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
                boolean low = y >= h / 2;
                if (low) lower++;
                if (g > r + 10 && g > b + 10) {
                    green++;
                    gx0 = Math.min(gx0, x); gy0 = Math.min(gy0, y); gx1 = Math.max(gx1, x); gy1 = Math.max(gy1, y);
                } else if (low && r + g + b < 690) {
                    pot++;
                    px0 = Math.min(px0, x); py0 = Math.min(py0, y); px1 = Math.max(px1, x); py1 = Math.max(py1, y);
                }
            }
        }
        boolean leaves = green > 0;
        for (int y = leaves ? gy0 : 0; y <= (leaves ? gy1 : h - 1); y += step) {
            for (int x = leaves ? gx0 : 0; x <= (leaves ? gx1 : w - 1); x += step) {
                int p = im.getRGB(x, y), r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
                int cell = Math.min(2, 3 * y / h) * 3 + Math.min(2, 3 * x / w);
                cellAll[cell]++;
                if (r >= g && r > b + 30) {
                    warm++;
                    cellWarm[cell]++;
                }
            }
        }
    }

    boolean plant() {
        return !image || green + warm > 0;
    }

    boolean sick() {
        return image ? warm * 100 > (green + warm) * 35 : crc % 3 == 0;
    }

    int worstCell() {
        int best = 4;
        double top = -1;
        for (int i = 0; i < 9; i++) {
            double ratio = cellAll[i] == 0 ? -1 : cellWarm[i] / (double) cellAll[i];
            if (ratio > top) {
                top = ratio;
                best = i;
            }
        }
        return best;
    }

    boolean hasPot() {
        return image && pot * 50 >= lower && lower > 0;
    }

    String potResult() {
        float plantW = green > 0 ? gx1 - gx0 + step : w, ratio = (px1 - px0 + step) / plantW;
        return ratio < 0.6f ? "Pot is too small" : ratio > 1.5f ? "Pot is oversized" : "Pot is well suited";
    }

    static float[] box(int x0, int y0, int x1, int y1) {
        return new float[]{(x0 + x1) / 2f, (y0 + y1) / 2f, x1 - x0 + 1, y1 - y0 + 1};
    }

    float[] plantBox() {
        return green > 0 ? box(gx0, gy0, gx1 + step - 1, gy1 + step - 1) : box(0, 0, w - 1, h / 2 - 1);
    }

    float[] potBox() {
        return box(px0, py0, px1 + step - 1, py1 + step - 1);
    }

    float[] cellBox(int cell) {
        int cw = w / 3, ch = h / 3, x0 = cell % 3 * cw, y0 = cell / 3 * ch;
        return box(x0, y0, x0 + cw - 1, y0 + ch - 1);
    }

    static double[] weather(double lat, double lon, java.time.ZonedDateTime utc) {
        double season = Math.cos((utc.getDayOfYear() - 196) * 2 * Math.PI / 365) * Math.signum(lat) * Math.abs(lat) / 90 * 14;
        double t = Math.round((28 - 0.4 * Math.abs(lat) + season) * 10) / 10.0, spread = 3 + Math.floorMod((long) Math.abs(lon), 5);
        double hour = Math.floorMod((long) Math.floor(utc.getHour() + lon / 15), 24);
        return new double[]{t, Math.round((t + spread) * 10) / 10.0, Math.round((t - spread) * 10) / 10.0, hour, Math.floorMod((long) (Math.abs(lat) * 10 + Math.abs(lon) * 10), 6)};
    }
}
