package app.pdf;

import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A PDF opened for reading text, over OpenPDF (com.lowagie.text.pdf).
 */
public final class PdfReader {
    public final com.lowagie.text.pdf.PdfReader reader;
    public final PageTree pageTree;

    /**
     * The page list of the document: one PdfPage per page, in order.
     */
    public static final class PageTree {
        public final ArrayList<PdfPage> pages = new ArrayList<>();
        public int pageCount;
    }

    public PdfReader(InputStream stream) throws IOException {
        reader = new com.lowagie.text.pdf.PdfReader(stream);
        pageTree = new PageTree();
        pageTree.pageCount = reader.getNumberOfPages();
        for (int i = 1; i <= pageTree.pageCount; i++) {
            pageTree.pages.add(new PdfPage(i));
        }
    }

    /**
     * The text of one page; page numbers start at 1.
     */
    public String getTextFromPage(int page) throws IOException {
        return new PdfTextExtractor(reader).getTextFromPage(page);
    }

    public void close() {
        reader.close();
    }
}
