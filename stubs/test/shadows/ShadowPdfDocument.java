// Stand-in for android.graphics.pdf.PdfDocument under Robolectric (a shadow); see the class comment.
package shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for android.graphics.pdf.PdfDocument, which Robolectric does not implement (its
 * startPage throws "document is closed"). A Robolectric shadow: each page is a white bitmap of the
 * page's size that the page's Canvas draws into (real pixels under NATIVE graphics), and writeTo
 * writes a plain PDF with one full-page image (RGB, Flate-compressed) per finished page.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    @RealObject
    private PdfDocument realDocument;
    private final List<PdfDocument.PageInfo> pageInfos = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private Bitmap current;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (closed || current != null) {
            throw new IllegalStateException(closed ? "document is closed!" : "current page not finished!");
        }
        current = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        current.eraseColor(Color.WHITE);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    /**
     * Unlike PdfDocument, nothing checks that the document is open or that the page passed is the
     * current one, and the current bitmap is stored under the passed page's info.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (current == null) {
            throw new IllegalStateException("no current page");
        }
        pageInfos.add(page.getInfo());
        bitmaps.add(current);
        current = null;
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return new ArrayList<>(pageInfos);
    }

    /**
     * Each finished page is written as one RGB image of its bitmap, so text and shapes become
     * pixels and alpha is dropped, unlike the vector output of PdfDocument.
     */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        Pdf pdf = new Pdf();
        int count = bitmaps.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < count; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        pdf.object("<< /Type /Catalog /Pages 2 0 R >>");
        pdf.object("<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>");
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = bitmaps.get(i);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int page = 3 + 3 * i;
            pdf.object("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (page + 2) + " 0 R >> >> /Contents " + (page + 1) + " 0 R >>");
            pdf.stream("", ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII));
            pdf.stream("/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", rgb(bitmap));
        }
        out.write(pdf.finish());
        out.flush();
    }

    /**
     * Unlike PdfDocument, close does not check for an unfinished page, and the page bitmaps stay
     * held.
     */
    @Implementation
    protected void close() {
        closed = true;
        ((dalvik.system.CloseGuard) ReflectionHelpers.getField(realDocument, "mCloseGuard")).close();
    }

    private static byte[] rgb(Bitmap bitmap) throws IOException {
        int w = bitmap.getWidth();
        int[] row = new int[w];
        byte[] line = new byte[w * 3];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(bytes)) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                bitmap.getPixels(row, 0, w, 0, y, w, 1);
                for (int x = 0; x < w; x++) {
                    line[3 * x] = (byte) (row[x] >> 16);
                    line[3 * x + 1] = (byte) (row[x] >> 8);
                    line[3 * x + 2] = (byte) row[x];
                }
                deflate.write(line);
            }
        }
        return bytes.toByteArray();
    }

    /** Numbered objects with their offsets for the cross-reference table. */
    private static final class Pdf {
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private final List<Integer> offsets = new ArrayList<>();

        Pdf() throws IOException {
            body.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        }

        void object(String dictionary) throws IOException {
            begin();
            ascii(dictionary + "\nendobj\n");
        }

        void stream(String entries, byte[] data) throws IOException {
            begin();
            ascii("<< " + entries + " /Length " + data.length + " >>\nstream\n");
            body.write(data);
            ascii("\nendstream\nendobj\n");
        }

        byte[] finish() throws IOException {
            int xref = body.size();
            ascii("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                ascii(String.format("%010d 00000 n \n", offset));
            }
            ascii("trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            return body.toByteArray();
        }

        private void begin() throws IOException {
            offsets.add(body.size());
            ascii(offsets.size() + " 0 obj\n");
        }

        private void ascii(String text) throws IOException {
            body.write(text.getBytes(StandardCharsets.US_ASCII));
        }
    }
}
