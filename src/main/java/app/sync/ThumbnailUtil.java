/*
 * Produces thumbnails whose longer side is at most 240 pixels. renderPdfCover writes the PDF bytes
 * to a uniquely named file under cache/shared and renders page 0 through PdfRenderer. It deletes
 * that file on success and on failure alike. decodeThumbnail reads only the image bounds first,
 * decodes with a power-of-two sample size and scales down if the result is still too large. It
 * then copies the image onto a white bitmap.
 */
package app.sync;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Миниатюры до 240px на белом фоне: первая страница PDF (через временный файл в кэше)
 * и картинка из байтов.
 */
public abstract class ThumbnailUtil {
    public static Bitmap renderPdfCover(Context context, byte[] pdf) throws IOException {
        File cacheDirJoin = new File(context.getCacheDir(), "shared");
        cacheDirJoin.mkdirs();
        // A random UUID in the file name keeps concurrent calls from writing the same file.
        File file = new File(cacheDirJoin, "cover-" + UUID.randomUUID() + ".pdf");
        try {
            k4.j_2.G(file, pdf);
            // The file is opened read-only. The page, renderer and descriptor are closed in that
            // order on both the normal path and the exception path.
            final ParcelFileDescriptor parcelFileDescriptorOpen = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            Bitmap bitmapCreateBitmap = null;
            try {
                PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptorOpen);
                try {
                    // A PDF with no pages leaves the result null, and null is returned after
                    // cleanup.
                    if (pdfRenderer.getPageCount() != 0) {
                        final PdfRenderer.Page pageOpenPage = pdfRenderer.openPage(0);
                        n4.j_2.e(pageOpenPage, "openPage(...)");
                        try {
                            // The scale maps the longer side to 240: a 612x792 page gives f of
                            // about 0.303 and a bitmap of about 185x240. iMax and both sides are
                            // kept at 1 or more, because createBitmap rejects a zero size.
                            int iMax = Math.max(pageOpenPage.getWidth(), pageOpenPage.getHeight());
                            if (iMax < 1) {
                                iMax = 1;
                            }
                            float f = 240.0f / iMax;
                            int width = (int) (pageOpenPage.getWidth() * f);
                            if (width < 1) {
                                width = 1;
                            }
                            int height = (int) (pageOpenPage.getHeight() * f);
                            if (height < 1) {
                                height = 1;
                            }
                            bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            n4.j_2.e(bitmapCreateBitmap, "createBitmap(...)");
                            // The bitmap is filled with -1, opaque white in ARGB, before
                            // rendering, so transparent page areas come out white. Mode 1 is
                            // PdfRenderer.RENDER_MODE_FOR_DISPLAY.
                            bitmapCreateBitmap.eraseColor(-1);
                            pageOpenPage.render(bitmapCreateBitmap, null, null, 1);
                        } catch (Throwable th) {
                            pageOpenPage.close();
                            throw th;
                        }
                        pageOpenPage.close();
                    }
                } catch (Throwable th2) {
                    pdfRenderer.close();
                    throw th2;
                }
                pdfRenderer.close();
            } catch (Throwable th4) {
                N4.l_2.f(parcelFileDescriptorOpen, th4);
                throw th4;
            }
            N4.l_2.f(parcelFileDescriptorOpen, null);
            // The temporary file is deleted here on success. On failure the outer catch deletes it
            // and rethrows the same throwable.
            file.delete();
            return bitmapCreateBitmap;
        } catch (Throwable th3) {
            file.delete();
            throw sneakyThrow(th3);
        }
    }

    public static Bitmap decodeThumbnail(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes bounds only, so no pixels are allocated. Bytes that cannot be
        // decoded leave outWidth and outHeight negative, and the method returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int iMax = Math.max(options.outWidth, options.outHeight);
        if (iMax <= 0) {
            return null;
        }
        int i = 1;
        // The sample size doubles while the halved side is still at least 240. For a 4000 px side
        // the steps 2000, 1000, 500 and 250 all pass and 125 fails, so i becomes 16 and about 250
        // px is decoded.
        while (iMax / (i * 2) >= 240) {
            i *= 2;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = i;
        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options2);
        if (bitmapDecodeByteArray == null) {
            return null;
        }
        // When fMax is at least 1 the decoded image already fits and is used unscaled. Otherwise
        // it is scaled, so a 250 px side becomes 240 with fMax 0.96, and each side stays at 1 or
        // more.
        float fMax = 240.0f / Math.max(bitmapDecodeByteArray.getWidth(), bitmapDecodeByteArray.getHeight());
        Bitmap bitmapCreateScaledBitmap = bitmapDecodeByteArray;
        if (!(fMax >= 1.0f)) {
            bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeByteArray, Math.max(1, (int) (bitmapDecodeByteArray.getWidth() * fMax)), Math.max(1, (int) (bitmapDecodeByteArray.getHeight() * fMax)), true);
            n4.j_2.e(bitmapCreateScaledBitmap, "createScaledBitmap(...)");
        }
        // Drawing onto an ARGB_8888 bitmap painted white flattens any transparency onto a white
        // background.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapCreateScaledBitmap.getWidth(), bitmapCreateScaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        n4.j_2.e(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        canvas.drawColor(-1);
        canvas.drawBitmap(bitmapCreateScaledBitmap, 0.0f, 0.0f, null);
        return bitmapCreateBitmap;
    }

    // Пробрасывает любое исключение без объявления в throws.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
